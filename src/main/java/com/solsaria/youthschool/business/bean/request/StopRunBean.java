/*
 * Request for ending a run: record id, pace as text, start and end times, distance, valid time,
 * remark, error code, and track points that add a strategy and a probability to their coordinates
 * and time.
 */
package com.solsaria.youthschool.business.bean.request;

import java.util.List;

public class StopRunBean {


    /**
     * recordId : 0
     * pace : 0
     * paceStr :
     * startAt :
     * endAt :
     * actualRunKm : 0
     * validTime : 0
     * extraRemark :
     * errorCode : 0
     * trackPointDtoList : [{"longitude":0,"latitude":0,"time":"","strategy":"","probability":""}]
     */

    public int recordId;
    public String pace;
    public String paceStr;
    public String startAt;
    public String endAt;
    public String actualRunKm;
    public int validTime;
    public String extraRemark;
    public int errorCode;
    public List<TrackPointDtoListBean> trackPointDtoList;

    /**
     * StopRunPostBean reuses this nested type for its track list, so a change here alters both
     * requests.
     */
    public static class TrackPointDtoListBean {
        /**
         * longitude : 0
         * latitude : 0
         * time :
         * strategy :
         * probability :
         */

        public double longitude;
        public double latitude;
        public String time;
        public String strategy;
        public String probability;

        /**
         * This is the only constructor, so there is no no-argument form and all five values are
         * supplied at once.
         */
        public TrackPointDtoListBean(double longitude, double latitude, String time, String strategy, String probability) {
            this.longitude = longitude;
            this.latitude = latitude;
            this.time = time;
            this.strategy = strategy;
            this.probability = probability;
        }

    }
}
