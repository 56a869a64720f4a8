/*
 * Holds one review of a teacher for a term and plan.
 */
package com.solsaria.youthschool.business.bean.response;

public class StudentTerTeacherReviewInfoBean {

    public int code;
    public DataBean data;
    public String msg;
    public int total;

    public static class DataBean {

        public int id;
        /**
         * mark is a double here but a String in StudentTerTeacherReviewListBean, so values do not
         * move between the two without conversion.
         */
        public double mark;
        public int planId;
        public String planName;
        public int status;
        public String statusName;
        public int teacherId;
        public String teacherNickName;
        public int teacherType;
        public String teacherTypeDesc;
        public int termId;
        public String termName;
    }
}
