/*
 * Carries the count itself as the int data, beside code and message.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 访客待我审批的数量
 */
public class MyApprovalCountBean {

    public int code;
    public String msg;
    public int data;
}
