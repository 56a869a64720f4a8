/*
 * Bundles, in one DataBean, two time strings, a reservation record and a seat description. The
 * outer class is not Serializable, but DataBean and both nested beans are, so DataBean can be
 * serialized on its own.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;

//学生续签合同相关信息
public class GetContractRenewalInfoBean {

    public int code;
    public DataBean data;
    public int total;
    public String msg;


    public static class DataBean implements Serializable {
        public String latestTime;
        public String openEndTime;
        public ReservationRecordBean reservationRecord;
        public SeatVoBean seatVo;

        public static class ReservationRecordBean implements Serializable {

            public String continueTime;
            public int createId;
            public String createTime;
            public int delFlag;
            public String endTime;
            /**
             * hasContinue and hasViolation are ints, not booleans, so reads must compare values,
             * and an absent field reads as 0.
             */
            public int hasContinue;
            public int hasViolation;
            public int id;
            public String reserveDay;
            public String reserveNo;
            public int reserveUserId;
            /**
             * seatSerial here and serial on SeatVoBean are both plain strings, and nothing in
             * these classes links or checks them.
             */
            public String seatSerial;
            public String startTime;
            public int status;
            public int type;
            public int updateId;
            public String updateTime;
        }

        public static class SeatVoBean implements Serializable {

            public int areaId;
            public String areaName;
            public int buildId;
            public String buildName;
            public String coordinateCode;
            public int createId;
            public String createTime;
            public int delFlag;
            public String deskCode;
            /**
             * Several SeatVoBean codes carry a label beside them: enable with enableName,
             * relationState with relationStateName, status with statusName and type with typeName.
             */
            public int enable;
            public String enableName;
            public String floor;
            public int id;
            public int number;
            public String qrImage;
            public int relationState;
            public String relationStateName;
            public String serial;
            public int status;
            public String statusName;
            public int type;
            public String typeName;
            public int updateId;
            public String updateTime;
        }
    }
}
