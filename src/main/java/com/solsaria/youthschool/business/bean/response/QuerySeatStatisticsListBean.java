/*
 * Holds a list of entries per building floor. Each has buildId, buildName, a floor string and int
 * counts of total, free and in-use seats.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 各楼层座位数、空闲数、使用中数
 */
public class QuerySeatStatisticsListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int buildId;
        public String buildName;
        public String floor;
        public int totalSeats;
        public int freeSeats;
        public int inUse;
    }
}
