/*
 * Wraps a code, a message and a list of per-day SignInfoDetailBean records.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 一段日期内每天的实习签到记录
 */
public class SignInfoDetailListBean {

    public int code;
    public String msg;
    public List<SignInfoDetailBean.DataBean> data;
}
