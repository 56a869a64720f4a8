/*
 * Lists rows typed as InternshipAchievementDetailBean.DataBean, with code, total and msg.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

public class InternshipAchievementListBean {

    public int code;
    public int total;
    public String msg;
    public List<InternshipAchievementDetailBean.DataBean> data;


}
