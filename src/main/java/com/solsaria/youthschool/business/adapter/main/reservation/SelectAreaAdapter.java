/*
 * Renders selectable area chips for one floor, colouring text and background from whether the area
 * is open and whether it is selected. Selection lives in the item's isSelect(), so changing the
 * highlight means changing the item and rebinding it.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.GetSeatOpenInfoByDateAndTimeBean;

import java.util.List;

public class SelectAreaAdapter extends BaseQuickAdapter<GetSeatOpenInfoByDateAndTimeBean.DataBean.FloorAreaMsgVosBean, BaseViewHolder> {
    public SelectAreaAdapter(int layoutResId, @Nullable List<GetSeatOpenInfoByDateAndTimeBean.DataBean.FloorAreaMsgVosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetSeatOpenInfoByDateAndTimeBean.DataBean.FloorAreaMsgVosBean item) {
        helper.setText(R.id.tv_name, item.areaName);
        // A closed area (areaOpen 0) always gets the dark text colour even when marked selected;
        // only an open, selected area gets 0xFF1BAFA2.
        helper.setTextColor(R.id.tv_name, (item.areaOpen == 0 || !item.isSelect()) ? 0xFF222222 : 0xFF1BAFA2);
        if (item.areaOpen == 0) {
            helper.setBackgroundRes(R.id.ll_bg, R.drawable.bg_f4f4f4_4);
        } else {
            helper.setBackgroundRes(R.id.ll_bg, item.isSelect() ? R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2);
        }
    }

}
