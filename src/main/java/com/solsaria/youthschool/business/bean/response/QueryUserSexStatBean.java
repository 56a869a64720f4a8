/*
 * Holds two float rates, boyRate and girlRate, in one data object.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 座位预约数据中心：男女比例
 */
public class QueryUserSexStatBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public float boyRate;
        public float girlRate;
    }
}
