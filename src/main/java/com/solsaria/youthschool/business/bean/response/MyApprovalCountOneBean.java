/*
 * Holds a response code, a message and a data object with two int counts, waitCount and
 * rejectCount.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 我发起的访客申请：待审批数、驳回数
 */
public class MyApprovalCountOneBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public int waitCount;
        public int rejectCount;
    }
}
