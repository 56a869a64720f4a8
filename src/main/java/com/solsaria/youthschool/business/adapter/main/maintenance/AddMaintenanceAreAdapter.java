/*
 * Binds repair areas as round buttons labeled with each area's repair_address and highlighted when
 * selected. Selection lives in each item's isSelect flag. This adapter only reads the flag, so
 * changing a selection means updating the flag and binding the row again.
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.RepairAreaListBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

/**
 * 维修区域选择
 */
public class AddMaintenanceAreAdapter extends BaseQuickAdapter<RepairAreaListBean.Data, BaseViewHolder> {

    public AddMaintenanceAreAdapter(int layoutResId, List<RepairAreaListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairAreaListBean.Data item) {
        helper.setText(R.id.tv, item.repair_address);

        QMUIRoundButton tv = helper.getView(R.id.tv);

        // Selected rows get color_26444E with white text and the rest get color_f5f5f5 with
        // color_222222. Both properties are set on each bind so that a recycled view is fully
        // overwritten.
        tv.setBackgroundColor(ColorUtils.getColor(item.isSelect?R.color.color_26444E:R.color.color_f5f5f5));
        tv.setTextColor(ColorUtils.getColor(item.isSelect?R.color.white:R.color.color_222222));
    }

}
