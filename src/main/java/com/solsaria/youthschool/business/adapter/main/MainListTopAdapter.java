/*
 * Draws a row of selectable title chips from StringBean items. str1 is the text, and the select
 * flag picks the style.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class MainListTopAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public MainListTopAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {

        helper.setText(R.id.tv_title, item.getStr1());

        // Background and text color both come from the same flag on every bind, so a chip that is
        // deselected and rebound goes back to the unselected style.
        helper.setBackgroundRes(R.id.tv_title, item.isSelect()? R.drawable.bg_26444e_166353_59: R.drawable.bg_e9e9e9_44);
        helper.setTextColor(R.id.tv_title, ColorUtils.getColor(item.isSelect()? R.color.white: R.color.color_222222));

    }

}
