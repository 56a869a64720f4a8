/*
 * Binds selectable time rows, each with a title and a description. The item's isSelect flag
 * switches the whole row between a highlighted style and a plain one. Selection itself is held in
 * the items, and a row's look changes only when it is bound again.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class ConsultTimeAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public ConsultTimeAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_title, item.getStr1());
        helper.setText(R.id.tv_title_des, item.getStr2());
        // A selected row gets the color_26444E background with white text, and an unselected row
        // gets a white background with color_707777 text. Both text views are set on every bind,
        // so recycled rows do not keep an earlier style.
        helper.setBackgroundRes(R.id.ll_bg, item.isSelect() ? R.color.color_26444E : R.color.white);
        helper.setTextColor(R.id.tv_title, item.isSelect() ? ColorUtils.getColor(R.color.white) : ColorUtils.getColor(R.color.color_707777));
        helper.setTextColor(R.id.tv_title_des, item.isSelect() ? ColorUtils.getColor(R.color.white) : ColorUtils.getColor(R.color.color_707777));
    }
}
