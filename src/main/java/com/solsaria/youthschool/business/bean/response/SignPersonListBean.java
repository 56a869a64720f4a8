/*
 * Holds a list response with a code, a separate total count and a message, each entry giving a
 * student's id, profile fields, company and attendance-day count.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 教师查看学生的累计签到天数
 */
public class SignPersonListBean {

    public int code;
    public int total;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int userId;
        public String nickname;
        public String username;
        public String gradeName;
        public String deptName;
        public String className;
        public String companyName;
        public int attendanceDays;
    }
}
