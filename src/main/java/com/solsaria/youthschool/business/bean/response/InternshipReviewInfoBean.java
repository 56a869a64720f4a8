/*
 * Holds one review record: plan and company details, the student's details, a score with a level
 * code, and a log list with one entry per mentor type. DataBean extends RenWuFatherBean, so it
 * also carries whatever that class declares.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 实习评价详情
 */
public class InternshipReviewInfoBean {

    public int code;
    public String msg;
    public DataBean data;

    /**
     * Also the element type of InternshipReviewStudentListBean.data, so changes here reach that
     * list too.
     */
    public static class DataBean extends RenWuFatherBean {
        public int id;
        /**
         * 1 待评价，2 已评价
         */
        public int status;
        public String statusName;
        public int owner;
        public String planName;
        public String planStartDate;
        public String planEndDate;
        public String companyName;
        public String companyAddress;
        public String companyTeacher;
        public String companyTeacherPhone;
        public String typeName;
        public String department;
        public String positionName;
        public String studentName;
        public String studentNumber;
        /**
         * 1 男，其它女
         */
        public int sex;
        public String studentGrade;
        public String studentCollege;
        public String studentClass;
        public String phone;
        /**
         * evaluateGrade and evaluateLevel are separate fields. Nothing in this bean derives the
         * level from the grade, so each holds only what was assigned.
         */
        public double evaluateGrade;
        /**
         * 0 优秀，1 良好，2 中等，3 及格，其它不及格
         */
        public int evaluateLevel;
        public List<InternshipReviewLogVOListBean> internshipReviewLogVOList;

        public static class InternshipReviewLogVOListBean {
            /**
             * 1 专业指导教师，2 就业指导教师，3 企业指导教师
             */
            public int type;
            public int status;
            public String mark;
            public String content;
        }
    }
}
