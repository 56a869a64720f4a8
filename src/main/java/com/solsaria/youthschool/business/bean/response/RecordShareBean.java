/*
 * Holds the data for sharing one run: runner identity, distance, pace, valid time, today's rank
 * and the GPS track.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 跑步记录分享信息
 */
public class RecordShareBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String avatar;
        public String nickname;
        public String className;
        public double actualRunKm;
        public String pace;
        public String validTime;
        public int todayRank;
        public List<TrackPointsBean> trackPoints;

        /**
         * Not the same type as RecordDetailBean's TrackPointsBean despite identical fields.
         */
        public static class TrackPointsBean {
            public double latitude;
            public double longitude;
        }
    }
}
