/*
 * Holds what scanning a seat QR code returns: the seat's building, floor, area and number, its
 * state, the scanner's permissions and, when the seat is reserved, the reservation's holder, day,
 * times and sign-in window. DataBean implements Serializable and has only primitive and String
 * fields, so it can be written out with Java serialization as one object.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;

/**
 * 扫座位二维码得到的座位及其当前预约信息
 */
public class SeatQrCodeInfoBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public int buildId;
        public String floor;
        public String areaName;
        public int number;
        public String serial;
        /**
         * 2 专升本专座
         */
        public int type;
        /**
         * 1 空闲，2 待签到，3 使用中，4 暂离，5 监督中
         */
        public int status;
        /**
         * statusName is the display text of status.
         */
        public String statusName;
        public boolean myReservation;
        /**
         * 2 禁用，3 暂停
         */
        public int reservePerm;
        /**
         * Same codes as ReservePermissionBean.specialSeatPerm.
         */
        public int specialSeatPerm;
        public String reserveNo;
        public String reserveNickname;
        public String reserveDay;
        public String startTime;
        public String endTime;
        /**
         * Hours as a double, e.g. 2.5 for two and a half hours.
         */
        public double durationHour;
        /**
         * 是否已到签到时间
         */
        public boolean arriveSignTime;
        public String signStartTime;
        public String signEndTime;
        /**
         * 剩余秒数
         */
        public long remainingTime;
    }
}
