/*
 * Holds one leave request in four parts: who created it, the leave itself with its attachments, a
 * top-level list of approval steps, and a list of extension records. Each extension record carries
 * its own dates, attachments and approval steps. The same step class and the same attachment class
 * serve every part, so the top-level steps and each extension's steps share one shape.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 请假详情
 */
public class LearnInfoDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public BusinessDetailBean businessDetail;
        public LearnWorkLeaveInfoBean learnWorkLeaveInfo;
        public List<LearnWorkLeaveProgressionInfoBean.LearnProgressionTaskVOSBean> learnTaskVOS;
        /**
         * 续假记录
         */
        public List<LearnWorkLeaveProgressionInfoBean> learnWorkLeaveProgressionInfo;
        /**
         * 销假附件
         */
        public List<LearnWorkAttachmentsBean> xjAttachments;

        public static class BusinessDetailBean {
            public int id;
            public String createName;
            public String createTime;
            public String deptName;
        }

        public static class LearnWorkLeaveInfoBean {
            public String instanceId;
            public String name;
            public String studentNumber;
            public String avatar;
            public String departmentName;
            public String specialityName;
            public String className;
            public String leaveType;
            public String awayType;
            public String commentType;
            public int leaveSchoolType;
            public String startTime;
            public String endTime;
            /**
             * day and hours are independent doubles, and the bean converts neither into the other.
             * A day value of 1.5 tells nothing about the hours field.
             */
            public double day;
            public double hours;
            public String leaveText;
            public String location;
            /**
             * xjFlag and instanceState are Strings, so compare them with equals rather than ==.
             */
            public String xjFlag;
            /**
             * 老师端详情：instanceState "0" 为待当前老师审批，progressionFlag 1 为续假审批
             */
            public String instanceState;
            public int progressionFlag;
            public List<LearnWorkAttachmentsBean> learnWorkAttachments;
        }

        public static class LearnWorkLeaveProgressionInfoBean {
            public String startTime;
            public String endTime;
            public double day;
            public double hours;
            public String leaveText;
            public List<LearnWorkAttachmentsBean> learnWorkAttachments;
            public List<LearnProgressionTaskVOSBean> learnProgressionTaskVOS;

            /**
             * 审批流程节点
             */
            public static class LearnProgressionTaskVOSBean {
                public String taskName;
                public String createBy;
                public String createTime;
                public String taskState;
                /**
                 * 节点变量（JSON 字符串）
                 */
                public String variable;
            }
        }

        public static class LearnWorkAttachmentsBean {
            /**
             * This single-field class is shared by the leave info, by each extension record and by
             * the xjAttachments list, so changing it affects all three.
             */
            public String attachmentPath;
        }
    }
}
