/*
 * Lists ReportDetailBean.DataBean records with a separate total, under the usual code and message.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 教师查看的实习报告分页列表
 */
public class ListOfTeacherListBean {

    public int code;
    public int total;
    public String msg;
    public List<ReportDetailBean.DataBean> data;
}
