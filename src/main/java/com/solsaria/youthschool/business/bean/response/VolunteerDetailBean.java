/*
 * Holds the detail reply for one volunteer service record: code, message and a data block with its
 * sign-up, task and clock windows, ranges of teachers, students and classes, a sign-up limit, six
 * boolean action flags, a list of sign-in records and a list of clock time slots. The same field
 * set appears on each row of VolunteerStudentListBean, but several counters, remarks and scopes
 * here are typed Object rather than int or String.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class VolunteerDetailBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String signStartTime;
        public String signEndTime;
        public String taskStartTime;
        public String taskEndTime;
        public String clockTime;
        public String studentRange;
        public String teachersRange;
        public String signRange;
        public int state;
        public int maxSignNum;
        public String createTime;
        public String volunteerServiceDesc;
        public String updateTime;
        public String updateBy;
        /**
         * scope, remark and the count fields below are declared Object, so they accept any value
         * type and callers must check the runtime type before casting or doing arithmetic.
         */
        public Object scope;
        public String clockStartTime;
        public String clockEndTime;
        public String signClassRange;
        public String createName;
        public Object completeNum;
        public Object signState;
        public Object signNum;
        public Object qdNum;
        public Object remark;
        public String delFlag;
        public String title;
        public int id;
        public String dutyTeacher;
        public String dutyStudent;
        /**
         * These six booleans stay false when not set, the same value as an explicit false.
         */
        public boolean applyFlagBt;
        public boolean cancelApplyFlagBt;
        public boolean applyInfoFlagBt;
        public boolean signFlagBt;
        public boolean signInfoFlagBt;
        public boolean showQRCodeBt;
        /**
         * Both nested lists stay null when not set, so check for null before iterating.
         */
        public List<ErrorSignDataVOListBean> errorSignDataVOList;//志愿者服务签到信息
        public List<SignTimeListBean> signTimeList;


        public static class ErrorSignDataVOListBean {

            public int id;
            public int volunteerId;
            public String signTime;
            public int userId;
            public String createTime;
            public String updateTime;
            public String delFlag;
            public String createBy;
            public String updateBy;
            public String changeReason;
            public Object remark;
            public String scanSource;
            public Object scope;
            public String clockStartTime;
            public String clockEndTime;
            /**
             * signTimeId and signType are Object here but int in the matching sign record of
             * VolunteerStudentListBean.
             */
            public Object signTimeId;
            public Object signType;
            public int state;//0：正常  1：补签  2：待审核
        }

        public static class SignTimeListBean {

            public int id;
            public int volunteerId;
            public String clockStartTime;
            public String clockEndTime;
            /**
             * An unset commitState stays 0, the same value as the unsubmitted state.
             */
            public int commitState;//0未提交或未保存
            public String delFlag;
            public String createTime;
            public String updateBy;
            public String createBy;
            public Object remark;
            public Object scope;
            public String updateTime;
        }
    }
}
