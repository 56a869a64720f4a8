/*
 * Holds one page of reports plus total, reusing ReportDetailBean.DataBean for each row.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 实习报告分页列表（学生本人 / 教师查看）
 */
public class ReportMyListBean {

    public int code;
    public int total;
    public String msg;
    public List<ReportDetailBean.DataBean> data;
}
