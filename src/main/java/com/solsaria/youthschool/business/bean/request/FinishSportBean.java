/*
 * Request body for ending a run; the snake_case names match the JSON keys listed below, and the
 * body ends in a list of track points.
 */
package com.solsaria.youthschool.business.bean.request;

import java.util.List;

public class FinishSportBean {


    /**
     * record_id : 0
     * status : 0
     * start_at :
     * end_at :
     * actual_run_km : 0
     * valid_time : 0
     * track_points : [{"longitude":0,"latitude":0,"time":""}]
     * error_code : 0
     */

    public int record_id;
    public int status;
    public String start_at;
    public String end_at;
    /**
     * Distance is a String while valid_time and error_code are ints, so the caller turns any
     * numeric distance into text itself.
     */
    public String actual_run_km;
    public int valid_time;
    public int error_code;
    public List<TrackPointsBean> track_points;

    public static class TrackPointsBean {
        /**
         * longitude : 0
         * latitude : 0
         * time :
         */

        public double longitude;
        public double latitude;
        public String time;

        /**
         * This is the only constructor, so Java supplies no no-argument form and every point needs
         * all three values.
         */
        public TrackPointsBean(double longitude, double latitude, String time) {
            this.longitude = longitude;
            this.latitude = latitude;
            this.time = time;
        }

    }
}
