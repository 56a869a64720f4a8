/*
 * Holds one monthly attendance record. Only the inner DataBean is Serializable, so it can go where
 * Serializable is required while the wrapper cannot. It is also the element type of
 * ListOfMineListBean.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;

/**
 * 月度考勤表详情
 */
public class ListOfMineDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public int id;
        /**
         * 考勤月份 yyyy-MM
         */
        public String statMonth;
        public String nickname;
        public String username;
        public String attendanceDays;
        public String leaveDays;
        /**
         * 1 待提交，其它已提交
         */
        public int status;
    }
}
