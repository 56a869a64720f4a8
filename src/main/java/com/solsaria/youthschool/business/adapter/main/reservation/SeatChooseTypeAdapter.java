/*
 * Renders choice buttons from StringBean items, with str1 as the label and the selected flag
 * choosing a highlighted or plain background and text colour. Both branches set both properties,
 * so a recycled button never keeps the other state's look.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class SeatChooseTypeAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    public SeatChooseTypeAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.bt, item.getStr1());
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.bt, R.drawable.bg_1bafa2_line_4_2);
            helper.setTextColor(R.id.bt, ColorUtils.getColor(R.color.color_1BAFA2));
        } else {
            helper.setBackgroundRes(R.id.bt, R.drawable.bg_aab2b1_line_4_3);
            helper.setTextColor(R.id.bt, ColorUtils.getColor(R.color.color_222222));
        }
    }
}
