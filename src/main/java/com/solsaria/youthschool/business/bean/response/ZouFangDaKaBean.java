/*
 * Holds one punch record: code, message, total and a data block with arrival and departure times,
 * coordinates and addresses, plus the record, creator and task detail ids.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 建立之初返回数据
 */
public class ZouFangDaKaBean {
    public int code;
    public String msg;
    public int total;
    public Data data;

    /**
     * The same fields appear in ZouFangDetailsBean.PunchVoList, which is a separate class, so
     * objects of one cannot be assigned to the other.
     */
    public static class Data {
        public String arrivePunchAddress;
        /**
         * Coordinates are Strings and must be parsed before numeric use.
         */
        public String arrivePunchLat;
        public String arrivePunchLon;
        public String arrivePunchTime;
        public String leavePunchLat;
        public String leavePunchLon;
        public String leavePunchAddress;
        public String leavePunchTime;
        public String arrivePunchDetailedAddress;
        public String leavePunchDetailedAddress;
        public int id;
        public int createId;
        public int taskDetailId;
        public String createName;
    }
}
