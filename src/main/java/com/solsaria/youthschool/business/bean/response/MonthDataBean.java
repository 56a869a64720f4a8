/*
 * Holds run records grouped by day: the outer data list has one DataBeanX per date, and each
 * DataBeanX holds its own data list of runs. Each run has a distance, time, pace, pass status,
 * remark and track points.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 按月查询的跑步记录，data 每项是一天
 */
public class MonthDataBean {

    public int code;
    public String msg;
    public List<DataBeanX> data;

    public static class DataBeanX {
        /**
         * yyyy-MM-dd
         */
        public String date;
        public List<DataBean> data;

        public static class DataBean {
            public String run_day;
            public String day_of_week;
            public String start_at;
            /**
             * actual_run_km is a double while time and pace are strings, so only the distance can
             * be summed without parsing.
             */
            public double actual_run_km;
            public String time;
            public String pace;
            /**
             * 0 成绩不合格，其它合格
             */
            public int status;
            /**
             * 不合格原因，逗号分隔
             */
            public String remark;
            /**
             * Each run keeps its own list of latitude and longitude pairs as doubles.
             */
            public List<TrackPointsBean> track_points;

            public static class TrackPointsBean {
                public double latitude;
                public double longitude;
            }
        }
    }
}
