/*
 * Holds one response (a code, a message and data): the student's profile and class placement, the
 * target, total and today's distance, today's rank, totalNum, the run count and the term mark,
 * which is kept as a string.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 学生本学期阳光跑成绩详情
 */
public class MyInfoBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String nickname;
        public String username;
        public String phone;
        public String avatar;
        public String gradeName;
        public String deptName;
        public String className;
        public String sportClassName;
        public String sportTeacher;
        public String studentType;
        /**
         * 3 免测
         */
        public int status;
        public double targetKm;
        public double totalKm;
        public double todayKm;
        public int todayRank;
        public int totalNum;
        public int runNum;
        /**
         * 本学期得分
         */
        public String mark;
    }
}
