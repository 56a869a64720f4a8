/*
 * Holds the reservable days as a date and a week label, the same pair the
 * ReserveDateListBean.DataBean constructor takes.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 可预约的日期
 */
public class ReserveGetDateListBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * yyyy-MM-dd
         */
        public String date;
        public String week;
    }
}
