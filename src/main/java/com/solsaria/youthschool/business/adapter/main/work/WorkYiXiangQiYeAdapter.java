/*
 * Binds company rows showing name, nature and address, plus an optional selection tick and an
 * optional yes/no line. Whether those two optional parts appear is fixed by values passed at
 * construction.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.WorkPageListByFilterListBean;

import java.util.List;

public class WorkYiXiangQiYeAdapter extends BaseQuickAdapter<WorkPageListByFilterListBean.Data, BaseViewHolder> {
    private boolean isEdit;//是否可选
    private int type;//来源类型

    public WorkYiXiangQiYeAdapter(int layoutResId, List<WorkPageListByFilterListBean.Data> data, boolean isEdit, int type) {
        super(layoutResId, data);
        this.isEdit = isEdit;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkPageListByFilterListBean.Data item) {
        // isEdit hides the tick icon entirely. The icon itself follows item.isSelect, so a
        // selection change shows only after the row is rebound.
        helper.setGone(R.id.iv, isEdit);
        helper.setBackgroundRes(R.id.iv, item.isSelect ? R.mipmap.icon_gou_true_1 : R.mipmap.icon_gou_false_1);
        helper.setText(R.id.tv_name, item.companyName);
        helper.setText(R.id.tv_xinzhi, item.erpNatureName);
        helper.setText(R.id.tv_address, item.companyAddress);
        // The yes/no line appears only when type is 3; interestedFlag 1 shows yes and any other
        // value shows no.
        helper.setGone(R.id.ll_yixiang, type == 3);
        helper.setText(R.id.tv_yixiang, item.interestedFlag == 1 ? "是" : "否");
    }
}
