/*
 * Renders selectable floor chips by the same rules as SelectAreaAdapter, using the floor's open
 * flag instead of areaOpen and the floor name as the label.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.GetSeatOpenInfoByDateAndTimeBean;

import java.util.List;

public class SelectFloorAdapter extends BaseQuickAdapter<GetSeatOpenInfoByDateAndTimeBean.DataBean, BaseViewHolder> {
    public SelectFloorAdapter(int layoutResId, @Nullable List<GetSeatOpenInfoByDateAndTimeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetSeatOpenInfoByDateAndTimeBean.DataBean item) {
        helper.setText(R.id.tv_name, item.floor);
        helper.setTextColor(R.id.tv_name, (item.open == 0 || !item.isSelect()) ? 0xFF222222 : 0xFF1BAFA2);
        // A closed floor gets the filled grey background whatever its selection, so a selected
        // closed floor looks the same as an unselected one.
        if (item.open == 0) {
            helper.setBackgroundRes(R.id.ll_bg, R.drawable.bg_f4f4f4_4);
        } else {
            helper.setBackgroundRes(R.id.ll_bg, item.isSelect() ? R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2);
        }
    }

}
