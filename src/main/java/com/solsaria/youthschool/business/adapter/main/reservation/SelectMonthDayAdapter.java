/*
 * Renders day chips from StringBean items, with str1 as the label, isSelect() picking the text
 * colour and num1 marking unavailable days.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class SelectMonthDayAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    public SelectMonthDayAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_name, item.getStr1());
        helper.setTextColor(R.id.tv_name, item.isSelect() ? 0xFF1BAFA2 : 0xFF222222);
        // A num1 of -2 gives the filled grey background, but unlike the floor and area chips the
        // text still turns 0xFF1BAFA2 when selected.
        if (item.getNum1() == -2) {
            helper.setBackgroundRes(R.id.ll_bg, R.drawable.bg_f4f4f4_4);
        } else {
            helper.setBackgroundRes(R.id.ll_bg, item.isSelect() ? R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2);
        }
    }

}
