/*
 * Holds one page of a student's leave rows under rows rather than data, with total beside them.
 * Each row has a type, a time span, a length in days and hours, xjFlag and a reason text.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 学生请假列表
 */
public class LearnInfoListBean {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {
        public int id;
        public String leaveType;
        public String startTime;
        public String endTime;
        public double day;
        public double hours;
        /**
         * 销假状态，取值见字典 learn_leave
         */
        public String xjFlag;
        /**
         * 驳回信息（JSON 字符串）
         */
        public String reason;
    }
}
