package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * Page of visit rows. total and rows are separate fields, so total need not equal rows.size().
 */
public class MyVisitListOneBean {

    public int code;
    public int total;
    public String msg;

    public List<RowsBean> rows;

    public static class RowsBean {

        public String userName; // 操作人用户名
        public String phone; // 手机号
        public int id;
        public int visitingChannels; // 业务渠道  1：扫码报名 2：线下报名 3：接待登记（同行人员） 4：邀约访客
        public int visitTypeId; // 访问类型
        public String visitTypeName;  // 访问类型名称
        /**
         * Declared Object, not int, so check the runtime type before treating it as one of the
         * listed codes.
         */
        public Object type; // 访客类型  1：外部访客 2：实习生
        public String visitorTypeName; // 访客类型  1：外部访客 2：实习生
        public int number; // 人数
        public String carNumber; // 车牌号
        public int departmentId; // 接待部门Id
        public String departmentName; // 部门名称
        public String receptionUserName; // 接待人员
        public String receptionPhone;
        public int approverStatus; // 报名审核   1：待审核 2：已通过 3：已驳回 4：已过期
        public String approverStatusName; // 报名审核
        public String rejectReason; // 驳回原因
        public String chargeOpinion; //班主任意见
        public String retentionStatus;
        public String warningTime; //预警时间
        public String temporaryTime; //暂存时间
        public String approvalTime; //审批到期时间

        /**
         * These flags are Strings, not booleans, so compare with equals("Y"). Using == compares
         * references.
         */
        public String isOverdue; // 是否逾期   Y：是 N：否
        public String isInvitation; // 是否移动端访客  Y：是 N：否

        public String approvalTimeStr; //  审批到期时间

        /**
         * Uses the same element type as fixedTimes below.
         */
        public List<VisitMenuTimesBean> visitMenuTimes;

        public String fixedDate;  // 固定日期
        public List<VisitMenuTimesBean> fixedTimes; // 固定时间
        public int cycleType;  // 固定循环  1：每天  2：工作日  3：周末  4：自定义
        /**
         * Uses 1 and 2, not 0 and 1, so an unset field reads 0 and matches neither value.
         */
        public int isFixedCycle; //是否固定循环; 1 - 是, 2 - 否

        public String carNumberAndOpinion;
        /**
         * An unset field reads 0, which is the 离校 value.
         */
        public int isVisiting; //0：离校；1：在校
        public int enterSchoolInfo;
        public int strandedStatus; //订车状态  1：待审批 2：已审批 3：已作废 4：已过期
        public String strandedStatusName; //订车状态  1：待审批 2：已审批 3：已作废 4：已过期

        public String strandedCarOpinion;

        public int isEliminatePolice; //是否需要排除交警：0:否，1:是

        public String strandedCar;
        /**
         * The same id name also appears on each VisitStrand entry. Nothing here keeps the two in
         * step.
         */
        public int strandedId;

        public String strandedPersonOrCar;
        public String strandedPersonName;

        public List<VisitStrand> visitStrand;
        /**
         * 子表拦截订车关联的数据
         */
        public static class VisitStrand {
            public int isWarning; //是否预警！ 0：否，1：是
            public String strandedCarNumber; //车牌号
            public int strandedId; //拦截订车主表id
            public String strandedPersonName; //拦截订车人名字
            public String strandedPersonPhone; //手机号
            public String strandedCarFee; //车费
            public String isStrandedPerson; //是否拦截订车人   Y：是 N：否

        }



        /**
         * ======================================== 子表的结构 ========================================
         */

        public static class VisitMenuTimesBean {

            public String cycleName; // 固定循环
            /**
             * Declared Object here, while the row-level fixedDate is a String.
             */
            public Object fixedDate;  // 固定日期
            public String fixedTime; // 固定时间
        }


    }
}
