/*
 * Binds one repairer row showing nick_name and group_name. isSelect chooses a dark or light
 * background for fl and white or dark text for the name.
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.RepairerListBean;

import java.util.List;

public class MaintenancePaiDanAdapter extends BaseQuickAdapter<RepairerListBean.Data, BaseViewHolder> {
    public MaintenancePaiDanAdapter(int layoutResId, @Nullable List<RepairerListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairerListBean.Data item) {
        helper.setText(R.id.tv_name, item.nick_name);
        helper.setText(R.id.tv_type, item.group_name);
        helper.setBackgroundRes(R.id.fl, item.isSelect ? R.drawable.bg_26444e_4 : R.drawable.bg_f5f5f5_4);
        // Only tv_name changes colour; tv_type keeps its layout colour whether or not the repairer
        // is selected.
        helper.setTextColor(R.id.tv_name, ColorUtils.getColor(item.isSelect?R.color.white:R.color.color_222222));
    }
}
