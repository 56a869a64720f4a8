/*
 * Wraps one page of teacher review summaries, reusing TeacherReviewInfoBean.DataBean, with a page
 * index and size.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class TeacherReviewPageListBean {

    public int total;
    public int currentPageIndex;
    public int pageSize;
    public int code;
    public String msg;
    public List<TeacherReviewInfoBean.DataBean> data;


}
