/*
 * Holds a list of classes, each with an id, type, name, student count and a double attainment
 * rate. Each class also carries a list of name-and-count pairs.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 我的班级（阳光跑统计）
 */
public class MyClassBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int classId;
        public int classType;
        public String className;
        public int studentCount;
        /**
         * 达标率（百分数）
         */
        public double attainmentRate;
        public List<ListBean> list;

        public static class ListBean {
            public String name;
            public int count;
        }
    }
}
