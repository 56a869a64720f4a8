/*
 * Holds the current opening window of the building given by buildId, as two HH:mm strings.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 图书馆（楼栋）当前开放时间
 */
public class ReserveGetLibraryOpenInfoBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public int buildId;
        /**
         * HH:mm
         */
        public String currOpenStartTime;
        /**
         * Same HH:mm form as currOpenStartTime.
         */
        public String currOpenEndTime;
    }
}
