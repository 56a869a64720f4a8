/*
 * Holds one reservation configuration with building, address, coordinates, minute settings,
 * back-out limits, range and rule text.
 */
package com.solsaria.youthschool.business.bean.response;

public class GetReservationConfigBean {

    //获取预约配置

    public int code;
    public DataBean data;
    public int total;
    public String msg;


    public static class DataBean {

        public String address;
        public int backOutCycle;
        public String backOutCycleName;
        public int buildId;
        public String buildName;
        public int createId;
        public String createTime;
        public int cycleType;
        public int delFlag;
        public int disableDayNumber;
        /**
         * startMinutes, endMinutes, leaveMinutes and superviseMinutes are plain ints, and nothing
         * here checks their ranges or order.
         */
        public int endMinutes;
        public int id;
        /**
         * Strings here, not doubles as in GetFencePosition, so numeric use needs parsing.
         */
        public String latitude;
        public int leaveMinutes;
        public String longitude;
        public int maxBackOutNumber;
        public int maxRange;
        public String rulesExplanation;
        public int startMinutes;
        public int superviseMinutes;
        public int updateId;
        public String updateTime;
    }
}
