/*
 * Renders selectable text chips from StringBean items and styles each one by its isSelect flag;
 * selection lives in the beans, so whoever toggles a flag must notify the adapter to redraw.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class ShiXiBaoMingTypeAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public ShiXiBaoMingTypeAdapter(int layoutId, @Nullable List<StringBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StringBean o) {
        holder.setText(R.id.tv, o.getStr1());
        // Resource id 0 removes the background, so an unselected chip drops any highlight left
        // from a recycled selected row.
        holder.setBackgroundRes(R.id.fl, o.isSelect() ? R.drawable.bg_e2f0ef_100 : 0);
        holder.setTextColor(R.id.tv, ColorUtils.getColor(o.isSelect() ? R.color.color_1BAFA2 : R.color.color_707777));
    }
}
