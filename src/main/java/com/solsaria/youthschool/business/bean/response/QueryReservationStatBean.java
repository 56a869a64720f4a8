/*
 * Holds a list of per-floor entries, each with a floor string, a reservation count and a user
 * count.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 座位预约数据中心：各楼层预约单数、人数
 */
public class QueryReservationStatBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String floor;
        public int reservationCount;
        public int reservationUserCount;
    }
}
