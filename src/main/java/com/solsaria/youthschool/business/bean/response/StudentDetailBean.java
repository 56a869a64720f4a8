/*
 * Combines a student's profile, run totals and per-month data in one response under DataBeanX.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class StudentDetailBean {

    public int code;
    public String msg;
    public DataBeanX data;

    public static class DataBeanX {

        public StudentBean student;
        public SportDateBean sportDate;
        /**
         * Reuses the DataBeanX type nested in MonthDataBean, so a change there changes this list's
         * element shape.
         */
        public List<MonthDataBean.DataBeanX> monthData;

        public static class StudentBean {

            public String avatar;
            public int class_id;
            public String class_name;
            public int depart_id;
            public String depart_name;
            public int grade_id;
            public String grade_name;
            public int has_real_name_auth;
            public String name;
            /**
             * need_sport is an int flag, so an absent value reads 0.
             */
            public int need_sport;
            public String phone;
            public int sex;
            public String sex_text;
            public String sport_class_name;
            public String sport_teacher_name;
            public String student_number;
            public String type_text;

        }

        public static class SportDateBean {

            public int error_num;
            public double error_run;
            public String mark;
            /**
             * rate is a String while the other run figures are doubles, so it must be parsed
             * before any arithmetic.
             */
            public String rate;
            public double target_run;
            public double today_run;
            public double total_run;
            public int valid_num;

        }
    }
}
