/*
 * Holds one page of material records, using InternshipMaterialInfoBean.DataBean as items, with
 * total kept apart from the list.
 */
package com.solsaria.youthschool.business.bean.response;

import java.util.List;

/**
 * 实习材料审批分页列表
 */
public class InternshipMaterialInfoPageListBean {

    public int code;
    public int total;
    public String msg;
    public List<InternshipMaterialInfoBean.DataBean> data;
}
