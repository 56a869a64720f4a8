/*
 * Holds one page of records, with currentPageIndex and pageSize next to total, where each record
 * describes a seat reservation and its supervision outcome and any violation.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class PageListByFilterBean {

    public int code;
    public int total;
    public int currentPageIndex;
    public int pageSize;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int areaId;
        public String areaName;
        public int buildId;
        public String buildName;
        /**
         * floor and id are Strings, while areaId and buildId are ints.
         */
        public String floor;
        public String id;
        public String nickname;
        public String picFiles;
        public String reserveDay;
        public String reserveEndTime;
        public String reserveNo;
        public String reserveStartTime;
        public String seatInfo;
        public int seatNumber;
        public String submitTime;
        public String superviseDesc;
        public String superviseEndTime;
        public String superviseNo;
        public String superviseResult;
        public int superviseStatus;
        public String username;
        public int violationFlag;
        public String violationReason;
        /**
         * durationTime is the only double; picFiles is a single String, while superviseImgList
         * holds image strings as a list.
         */
        public double durationTime;
        public List<String> superviseImgList;
    }
}
