/*
 * Wraps one run result: DataBean holds the distances, pace, face-check images and statuses, times
 * and the nested StudentBean for the runner. Field names use snake_case, so any name-based mapping
 * matches keys written that way.
 */
package com.solsaria.youthschool.business.bean.response;

public class SportResultBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        /**
         * Distances are doubles; actual_run_km and target_km are separate values, and no
         * comparison between them is made here.
         */
        public double actual_run_km;
        public String created_at;
        public String end_at;
        public String entity;
        public int error_code;
        public String extra_remark;
        public int face_status;
        public String first_face_img;
        public int first_face_status;
        public int id;
        public String mark;
        public String name;
        public String pace;
        public int pace_status;
        public String remark;
        public String run_day;
        public int run_km_status;
        public int school_term_id;
        public String second_face_img;
        public int second_face_status;
        public int sex;
        public String sport_path_img;
        public int sport_status;
        public String start_at;
        public int status;
        /**
         * Holds the runner's own record, which is null when absent; student_id and student_number
         * repeat some of its values at this level.
         */
        public StudentBean student;
        public int student_id;
        public String student_number;
        public double target_km;
        public String third_face_img;
        public int third_face_status;
        public String updated_at;

        public static class StudentBean {

            public String avatar;
            public int class_id;
            /**
             * created_at is typed Object here but String in DataBean, so it must be cast or
             * converted before use.
             */
            public Object created_at;
            public int depart_id;
            public String entity_name;
            public String expire_at;
            public int grade_id;
            public int has_real_name_auth;
            public int id;
            public String name;
            public String password;
            public String phone;
            public String photo;
            public String remark;
            public int sex;
            public int specialities_id;
            public int status;
            public String student_number;
            public String token;
            public String updated_at;

        }
    }
}
