/*
 * Holds a list of reservation results. Each result is Serializable and carries the date, week,
 * times, length, location, reservation number, serial and user.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 座位预约结果（快速匹配 / 选座预约），code 60002 表示时段冲突
 */
public class QuickMatchSeatBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String nickName;
        /**
         * 0 替他人预约
         */
        public int isSelf;
        public String reserveDate;
        public String week;
        public String startTime;
        public String endTime;
        /**
         * 时长（小时）
         */
        public String timeInterval;
        /**
         * 座位位置描述
         */
        public String location;
        /**
         * 预约单号（取消预约用）
         */
        public String reserveNo;
        /**
         * 座位编码、预约人（确认快速匹配结果时原样提交）
         */
        public String serial;
        public int userId;
    }
}
