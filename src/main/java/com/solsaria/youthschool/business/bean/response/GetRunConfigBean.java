/*
 * Holds one running configuration whose fields use snake_case names. It has mirrored boy_ and
 * girl_ sets of pace, distance and run count, plus time-window and face-check settings.
 */
package com.solsaria.youthschool.business.bean.response;

public class GetRunConfigBean {

    public int code;
    public DataBean data;
    public String msg;


    public static class DataBean {

        public int id;
        public String created_at;
        public String updated_at;
        public String end_at;
        public String start_at;
        public int status;
        public String run_time_start;
        public String run_time_end;
        public int max_run_person;
        public double boy_min_pace;
        public double boy_max_pace;
        public double boy_target_km;
        public double boy_max_km;
        public double boy_min_km;
        /**
         * Run counts are doubles, like the pace and distance values, not ints.
         */
        public double boy_run_num;
        public double girl_min_pace;
        public double girl_max_pace;
        public double girl_target_km;
        public double girl_max_km;
        public double girl_min_km;
        public double girl_run_num;
        /**
         * holiday_close and the three face_ fields are ints, so an absent value reads as 0.
         */
        public int holiday_close;
        public int face_running;
        public int face_before_run;
        public int face_after_running;
    }
}
