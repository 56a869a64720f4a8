/*
 * Holds one teacher's review summary for a term, with a list of per-student review details.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class TeacherReviewInfoBean {

    public int code;
    public DataBean data;
    public String msg;
    public int total;

    public static class DataBean {

        public String deptName;
        public String evaluateGrade;
        /**
         * reviewNumber comes from the payload; it is not computed from teacherReviewDetailList, so
         * the two can differ.
         */
        public int reviewNumber;
        public int teacherId;
        public String teacherNickname;
        public int teacherType;
        public String teacherTypeName;
        public String teacherUsername;
        public int termId;
        public String termName;
        public List<TeacherReviewDetailListBean> teacherReviewDetailList;

        public static class TeacherReviewDetailListBean {

            /**
             * mark is a String in each detail entry.
             */
            public String mark;
            public int planId;
            public String planName;
            public int studentId;
            public String studentNickname;
            public String studentUsername;
        }
    }
}
