/*
 * Binds repair categories as round buttons whose colors show whether each one is selected. Only
 * the item's isSelect flag is read here. To change the highlight, the flag must be updated and the
 * row bound again, since convert runs only when a row is bound.
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.CategoryListBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

/**
 * 添加维修类型
 */
public class AddMaintenanceAdapter extends BaseQuickAdapter<CategoryListBean.Data, BaseViewHolder> {

    public AddMaintenanceAdapter(int layoutResId, List<CategoryListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryListBean.Data item) {
        helper.setText(R.id.tv, item.category_name);

        QMUIRoundButton tv = helper.getView(R.id.tv);

        // isSelect picks one of two color pairs, color_26444E background with white text or
        // color_f5f5f5 background with color_222222 text. Both the background and the text are set
        // on every bind, so a recycled button never keeps the previous row's look.
        tv.setBackgroundColor(ColorUtils.getColor(item.isSelect?R.color.color_26444E:R.color.color_f5f5f5));
        tv.setTextColor(ColorUtils.getColor(item.isSelect?R.color.white:R.color.color_222222));
    }
}
