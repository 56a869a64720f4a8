/*
 * Holds one leave-school or return-school registration: type, check-in state, address, travel
 * mode, times, emergency contact and check-in photo, plus the paired registration of the other
 * type.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 离返校登记详情；referenceInfo 是与之对应的另一条（离校 / 返校）登记
 */
public class SchoolRecordDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * 0 离校，1 返校
         */
        public int type;
        /**
         * 0 待打卡，1 已打卡，小于 0 未登记
         */
        public int status;
        public String address;
        public String addressDetail;
        /**
         * 出行方式，取值见字典
         */
        public String transWay;
        public String checkTime;
        public String preGoTime;
        public String preArriveTime;
        /**
         * 1 已入校
         */
        public int schoolStatus;
        public String urgentContact;
        public String urgentRelation;
        public String urgentMobile;
        /**
         * clockImg holds the check-in image as a String.
         */
        public String clockImg;
        /**
         * Typed as this same DataBean, so the paired record has every field above, including its
         * own referenceInfo.
         */
        public DataBean referenceInfo;
    }
}
