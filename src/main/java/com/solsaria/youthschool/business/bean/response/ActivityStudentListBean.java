/*
 * Page response of activities: an int code, a message, a standalone total, and a rows list. Each
 * row gives an activity's name, status, place, activity and registration windows, join count,
 * capacity, points, creator and two int flags.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class ActivityStudentListBean {

    /**
     * code : 0
     * msg :
     * total : 0
     * rows : [{"id":0,"name":"","statusName":"","address":"","startTime":"","endTime":"","reportingUnit":"","joinNum":0,"point":0,"isOrganizerOrCreator":0,"createTime":"","createId":0,"showSignCode":0,"maxNum":0,"registerStartTime":"","registerEndTime":"","status":0,"updateTime":""}]
     */

    public int code;
    public String msg;
    public int total;
    /**
     * Null until assigned, since no list is created here.
     */
    public List<RowsBean> rows;

    public static class RowsBean {
        /**
         * id : 0
         * name :
         * statusName :
         * address :
         * startTime :
         * endTime :
         * reportingUnit :
         * joinNum : 0
         * point : 0.0
         * isOrganizerOrCreator : 0
         * createTime :
         * createId : 0
         * showSignCode : 0
         * maxNum : 0
         * registerStartTime :
         * registerEndTime :
         * status : 0
         * updateTime :
         */

        public int id;
        public String name;
        public String statusName;
        public String address;
        public String startTime;
        public String endTime;
        public String reportingUnit;
        public int joinNum;
        /**
         * A double, so fractional point values are kept.
         */
        public double point;
        /**
         * isOrganizerOrCreator and showSignCode are ints used as flags, so tests compare them with
         * a number rather than reading a boolean.
         */
        public int isOrganizerOrCreator;
        public String createTime;
        public int createId;
        public int showSignCode;
        public int maxNum;
        public String registerStartTime;
        public String registerEndTime;
        public int status;
        public String updateTime;
    }
}
