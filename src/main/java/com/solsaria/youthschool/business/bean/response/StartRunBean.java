/*
 * Returns the settings for a newly started run: the record id, start time, face-check options,
 * target distance, pace bounds and the track points already recorded.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

public class StartRunBean {

    public int code;
    public String msg;
    public int total;
    public DataBean data;

    /**
     * DataBean and its TrackPointsBean items both implement Serializable, so the data object can
     * go through Java serialization together with its points.
     */
    public static class DataBean implements Serializable {

        public int recordId;
        public String startAt;
        public int faceTimeout;
        /**
         * faceRunning alone among the face options is boxed and may be null.
         */
        public Integer faceRunning;
        public double secondFaceKm;
        public int faceBeforeRun;
        public int faceAfterRunning;
        public double targetKm;
        public double maxPace;
        public double minPace;
        public int faceScheme;
        public List<TrackPointsBean> trackPoints;

        public static class TrackPointsBean implements Serializable {

            public double latitude;
            public double longitude;
            public String time;

        }
    }
}
