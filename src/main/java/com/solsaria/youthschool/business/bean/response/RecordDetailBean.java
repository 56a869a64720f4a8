/*
 * Holds a list of run records, each with start and end times, target and actual distance, pace,
 * per-rule results, failure reasons and the GPS track.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 阳光跑记录列表
 */
public class RecordDetailBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String startAt;
        public String endAt;
        public double targetKm;
        public double actualRunKm;
        public String validTime;
        public String pace;
        /**
         * 0 成绩不合格，其它合格
         */
        public int status;
        /**
         * 0 不展示规则校验结果
         */
        public int runKmStatus;
        /**
         * Per-rule results kept beside runKmStatus under the same names as in
         * RunResultBean.DataBean.
         */
        public int paceStatus;
        public int faceStatus;
        /**
         * 不合格原因
         */
        public List<String> errors;
        /**
         * Each point is a latitude and longitude pair as doubles.
         */
        public List<TrackPointsBean> trackPoints;
        /**
         * 本地：是否展开地图
         */
        public boolean mapShow;

        /**
         * A separate class from RecordShareBean's TrackPointsBean with the same two fields, so
         * points must be copied field by field to move between them.
         */
        public static class TrackPointsBean {
            public double latitude;
            public double longitude;
        }
    }
}
