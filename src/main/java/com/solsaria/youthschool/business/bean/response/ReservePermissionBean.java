/*
 * Holds the current user's seat reservation permissions as two int codes.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 当前用户的座位预约权限
 */
public class ReservePermissionBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * 2 禁用，3 暂停
         */
        public int reservePerm;
        /**
         * 0 无专升本专座权限
         */
        public int specialSeatPerm;
    }
}
