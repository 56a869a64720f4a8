/*
 * Holds four int counts, firstTimeCount through forthTimeCount, in one data object beside code and
 * message.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 座位预约数据中心：各使用时长段的次数
 */
public class QuerySeatUseTimeStatBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public int firstTimeCount;
        public int secondTimeCount;
        public int thirdTimeCount;
        public int forthTimeCount;
    }
}
