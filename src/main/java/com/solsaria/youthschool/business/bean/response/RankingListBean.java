/*
 * Uses the same code and msg envelope as RankListBean and reuses its DataBean, so both ranking
 * responses share one row type.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 跑步排行榜（旧接口，地址由调用方传入）
 */
public class RankingListBean {

    public int code;
    public String msg;
    public List<RankListBean.DataBean> data;
}
