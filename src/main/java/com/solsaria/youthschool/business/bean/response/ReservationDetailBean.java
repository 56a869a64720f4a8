/*
 * Wraps a single IndexPageListBean.DataBean under the usual code and msg.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 座位预约详情（也用于当前进行中的预约），data 同预约列表的一项
 */
public class ReservationDetailBean {

    public int code;
    public String msg;
    public IndexPageListBean.DataBean data;
}
