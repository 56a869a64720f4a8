/*
 * Holds one record with int and String ids, a status code and a school status code. It also has a
 * check window and clock time as strings, a clock image, addresses, and a location as latitude and
 * longitude doubles.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 我当前的离返校登记任务
 */
public class MySchoolRecordBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public int id;
        public int batchId;
        public String recordId;
        /**
         * 0、1 已打卡，3、4 未完成，-2、-1、2 待完成
         */
        public int status;
        /**
         * 1 已入校
         */
        public int schoolStatus;
        public String checkBeginTime;
        public String checkEndTime;
        public String clockTime;
        public String clockImg;
        public String clockAddress;
        public String address;
        public String addressDetail;
        public double latitude;
        public double longitude;
    }
}
