/*
 * Wraps one MeBean.DataBean, select flag included, under the usual code and message.
 */
package com.solsaria.youthschool.business.bean.response;

/**
 * 座位预约：按学号查询人员信息
 */
public class QueryUserInfoBean {

    public int code;
    public String msg;
    public MeBean.DataBean data;
}
