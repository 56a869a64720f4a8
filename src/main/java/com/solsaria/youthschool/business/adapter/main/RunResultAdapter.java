/*
 * Shows run check results, one per row. num1 equal to 1 selects the success styling; any other
 * value selects the error styling.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

/**
 * To do : 跑步结果
 **/
public class RunResultAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public RunResultAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {

        helper.setText(R.id.tv_title, item.getStr1());
        // With num1 == 1 the title, background, marker color and icon all take the success set;
        // otherwise all four take the error set.
        helper.setTextColor(R.id.tv_title, item.getNum1() == 1 ? ColorUtils.getColor(R.color.color_1BAFA2) : ColorUtils.getColor(R.color.color_d91b1b));
        helper.setBackgroundRes(R.id.re_bg, item.getNum1() == 1 ? R.drawable.bg_005dd3c8_b35dd3c8 : R.drawable.bg_00d91b1b_b3d91b1b);
        helper.setBackgroundColor(R.id.success_img, item.getNum1() == 1 ? ColorUtils.getColor(R.color.color_5dd3c8) : ColorUtils.getColor(R.color.color_d91b1b));
        // The icon follows the same num1 == 1 test as the colors above it, so icon and colors
        // always agree.
        helper.setImageResource(R.id.image, item.getNum1() == 1 ? R.mipmap.icon_run_success : R.mipmap.icon_run_error);

    }
}
