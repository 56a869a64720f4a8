/*
 * Holds, for each seat, one entry per chosen day. Each entry lists that day's time ranges, each
 * with its share of the opening hours and an occupied flag, plus the ranges that cannot be
 * reserved.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 座位在所选日期内各时段的占用情况
 */
public class SeatUseBySerialAndTimeListBean {

    public int code;
    public String msg;
    public List<Data> data;

    public static class Data {
        public String seatName;
        public List<DaySeatVos> daySeatVos;

        public static class DaySeatVos {
            /**
             * yyyy-MM-dd
             */
            public String reserveDate;
            public List<TimeRangeLines> timeRangeLines;
            /**
             * 不可预约的时段
             */
            public List<TimeRangeLinesForbiddenList> timeRangeLinesForbiddenList;

            public static class TimeRangeLines {
                public String startTime;
                public String endTime;
                /**
                 * 该时段占全天开放时长的百分比（0–100）
                 */
                public double percentage;
                /**
                 * 1 已被占用
                 */
                public int timeStatus;
            }

            /**
             * Only start and end, with no percentage, so drawing these beside timeRangeLines needs
             * the share worked out from the times.
             */
            public static class TimeRangeLinesForbiddenList {
                public String startTime;
                public String endTime;
            }
        }
    }
}
