/*
 * Response envelope for one activity: an int code, a message, and a DataBean with name, category,
 * level, address, activity and registration windows, points, capacity, status and join details.
 */
package com.solsaria.youthschool.business.bean.response;

public class ActivityDetailBean {

    /**
     * code : 0
     * msg :
     * data : {"id":0,"name":"","categoryName":"","address":"","startTime":"","endTime":"","levelName":"","registerStartTime":"","registerEndTime":"","reportingUnit":"","point":0,"maxNum":0,"status":0,"createTime":"","statusName":"","createName":"","showJoinButton":0,"showUnJoinButton":0,"joinNum":0,"describes":""}
     */

    public int code;
    public String msg;
    public DataBean data;

    /**
     * All times are Strings, so ordering or comparing them needs parsing first; status comes both
     * as an int code and as the ready-made statusName text.
     */
    public static class DataBean {
        /**
         * id : 0
         * name :
         * categoryName :
         * address :
         * startTime :
         * endTime :
         * levelName :
         * registerStartTime :
         * registerEndTime :
         * reportingUnit :
         * point : 0.0
         * maxNum : 0
         * status : 0
         * createTime :
         * statusName :
         * createName :
         * showJoinButton : 0
         * showUnJoinButton : 0
         * joinNum : 0
         * describes :
         */

        public int id;
        public String name;
        public String categoryName;
        public String address;
        public String startTime;
        public String endTime;
        public String levelName;
        public String registerStartTime;
        public String registerEndTime;
        public String reportingUnit;
        /**
         * A double, so fractional points such as 0.5 are kept.
         */
        public double point;
        public int maxNum;
        public int status;
        public String createTime;
        public String statusName;
        public String createName;
        /**
         * Both button fields are ints rather than booleans, so callers test them against a number.
         */
        public int showJoinButton;
        public int showUnJoinButton;
        public int joinNum;
        public String describes;
    }
}
