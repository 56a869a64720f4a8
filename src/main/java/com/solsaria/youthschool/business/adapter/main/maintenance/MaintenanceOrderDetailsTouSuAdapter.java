/*
 * Binds complaint reasons as round buttons that show their name and a selected or unselected color
 * pair. Only item.isSelect is read here. To change the look of a button, the flag must change and
 * the row must be bound again.
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ReferTypeListBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

/**
 * 学员维修  投诉
 */
public class MaintenanceOrderDetailsTouSuAdapter extends BaseQuickAdapter<ReferTypeListBean.Data, BaseViewHolder> {

    public MaintenanceOrderDetailsTouSuAdapter(int layoutResId, List<ReferTypeListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReferTypeListBean.Data item) {
        helper.setText(R.id.tv, item.name);

        QMUIRoundButton tv = helper.getView(R.id.tv);

        // Selected buttons use color_26444E with white text and the others use color_f5f5f5 with
        // color_222222. Setting both properties every time keeps recycled buttons from keeping
        // stale colors.
        tv.setBackgroundColor(ColorUtils.getColor(item.isSelect?R.color.color_26444E:R.color.color_f5f5f5));
        tv.setTextColor(ColorUtils.getColor(item.isSelect?R.color.white:R.color.color_222222));
    }

}
