/*
 * Holds a month's total distance as a double and a dayList of date strings with status codes. Here
 * DataBeanX is a single day entry, unlike the day group of the same name in MonthDataBean.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 跑步日历：本月总里程和每天是否有有效记录
 */
public class MonthDataBean2 {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public double totalKm;
        public List<DataBeanX> dayList;

        public static class DataBeanX {
            /**
             * yyyy-MM-dd
             */
            public String day;
            /**
             * 1 当天有记录
             */
            public int status;
        }
    }
}
