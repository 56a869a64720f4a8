/*
 * Holds one snapshot: a dataTime string, int seat and reservation counts, and six rates as
 * doubles. The bean computes none of the rates from the counts.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 座位预约数据中心：数据概览
 */
public class QueryDataOverviewBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String dataTime;
        public int totalSeatCount;
        public int freeSeatCount;
        public int reservationCount;
        public int reservationUserCount;
        public int occupySeatCount;
        public double vacancyRate;
        public double performanceRate;
        public double specialRate;
        public double specialPerRate;
        public double violationRate;
        public double occupancyRate;
    }
}
