/*
 * Holds one day's record: the date, company and overall status, then two parallel groups of time,
 * type, coordinates and addresses, one for each sign-in of the day.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 某天的实习签到记录（上班、下班两次）
 */
public class SignInfoDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public int id;
        public String signDate;
        public String companyName;
        /**
         * 5 上班未签到，6 下班未签到
         */
        public int status;
        public String firstSignInTime;
        /**
         * 1 上班签到，2 下班签到，3 请假签到，4 外勤签到
         */
        public int firstSignInType;
        /**
         * Coordinates are primitive doubles, so a slot that was never filled reads 0.0, not null.
         */
        public double firstSignInLat;
        public double firstSignInLon;
        public String firstSignInAddress;
        public String firstSignInDetailedAddress;
        /**
         * The second group mirrors the first field for field; its type has no code table of its
         * own here.
         */
        public String secondSignInTime;
        public int secondSignInType;
        public double secondSignInLat;
        public double secondSignInLon;
        public String secondSignInAddress;
        public String secondSignInDetailedAddress;
    }
}
