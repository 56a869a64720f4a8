/*
 * Holds four counters for the user's seat reservations: total reservations, cancellations,
 * violations and violations this week.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 我的预约统计
 */
public class ReservationRecordBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public int reservationCount;
        public int cancelCount;
        public int violationCount;
        public int weekViolationCount;
    }
}
