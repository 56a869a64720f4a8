/*
 * Lists notices by reusing NoticeDetailBean.DataBean as the element type of data.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class NoticeListBean {

    public int code;
    public int total;
    public String msg;


    public List<NoticeDetailBean.DataBean> data;


}
