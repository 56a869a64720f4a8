/*
 * Wraps a list of InternshipReviewInfoBean.DataBean records under the usual code and message.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 学生在某实习计划下的评价列表
 */
public class InternshipReviewStudentListBean {

    public int code;
    public String msg;
    public List<InternshipReviewInfoBean.DataBean> data;
}
