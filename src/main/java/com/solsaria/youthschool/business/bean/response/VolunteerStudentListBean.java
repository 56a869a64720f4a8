/*
 * Holds a paged list of volunteer service records with total, code and message; each row repeats
 * the fields of VolunteerDetailBean's data block, with the counters typed int and the remarks and
 * scopes typed String, plus nested lists of clock time slots and sign-in records.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class VolunteerStudentListBean {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String delFlag;
        public int id;
        public String title;
        public String signStartTime;
        public String signEndTime;
        public String taskStartTime;
        public String taskEndTime;
        public String clockStartTime;
        public String clockEndTime;
        public String clockTime;
        public String dutyTeacher;
        public String dutyStudent;
        public String teachersRange;
        public String studentRange;
        public String signRange;
        public String signClassRange;
        public int state;
        public String scope;
        public String remark;
        public String volunteerServiceDesc;
        /**
         * These counters are ints, so a missing value reads as 0, the same as a real count of
         * zero.
         */
        public int signState;
        public int signNum;
        public int completeNum;
        public int qdNum;
        public int maxSignNum;
        /**
         * The action flags stay false when not set.
         */
        public boolean applyFlagBt;
        public boolean cancelApplyFlagBt;
        public boolean applyInfoFlagBt;
        public boolean signFlagBt;
        public boolean signInfoFlagBt;
        public boolean showQRCodeBt;

        /**
         * Either list stays null when not set, so check for null before iterating.
         */
        public List<SignTimeListBean> signTimeList;
        public List<ErrorSignDataVOListBean> errorSignDataVOList;

        /**
         * A separate nested class from the detail bean's SignTimeListBean, so objects of one
         * cannot be assigned to the other even though their field names match.
         */
        public static class SignTimeListBean {

            public int id;
            public int volunteerId;
            public String clockStartTime;
            public String clockEndTime;
            public int commitState;
            public String delFlag;
            public String createTime;
            public String updateBy;
            public String createBy;
            public String remark;
            public String scope;
            public String updateTime;
        }

        /**
         * Likewise separate from the detail bean's sign record, and here signTimeId, signType,
         * remark and scope have fixed int and String types.
         */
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
            public String remark;
            public String scope;
            public String scanSource;
            public int signTimeId;
            public int signType;
            /**
             * No values are listed for state here; the detail bean's matching class lists them.
             */
            public int state;
        }
    }
}
