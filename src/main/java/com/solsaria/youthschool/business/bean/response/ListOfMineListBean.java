/*
 * Lists ListOfMineDetailBean.DataBean records with a separate total, under the usual code and
 * message.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 月度考勤表列表（学生为全部，教师为分页）
 */
public class ListOfMineListBean {

    public int code;
    public int total;
    public String msg;
    public List<ListOfMineDetailBean.DataBean> data;
}
