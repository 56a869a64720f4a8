/*
 * Wraps one PageListByFilterBean.DataBean as data, under the usual code and message.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 座位督查记录详情
 */
public class QryDetailByIdBean {

    public int code;
    public String msg;
    public PageListByFilterBean.DataBean data;
}
