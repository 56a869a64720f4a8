/*
 * Holds a list of students, each with an id, name, avatar, sex code, class and teacher names,
 * totalKm and targetKm as doubles, a needSport code and a type name.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 班级学生的阳光跑完成情况
 */
public class MyStudentBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String name;
        public String avatar;
        /**
         * 2 女，其它男
         */
        public int sex;
        public String className;
        public String teacherName;
        public double totalKm;
        public double targetKm;
        /**
         * 1 需要运动
         */
        public int needSport;
        public String studentTypeName;
    }
}
