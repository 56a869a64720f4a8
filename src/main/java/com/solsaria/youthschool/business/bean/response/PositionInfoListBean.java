/*
 * Lists positions by reusing PositionInfoDetailBean.DataBean as the element type of data.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class PositionInfoListBean {

    public int code;
    public String msg;
    public int total;
    public List<PositionInfoDetailBean.DataBean> data;

}
