/*
 * Shows only each part's name in tv_name and always hides the ll and ll_two sections. The result
 * is a read-only part row with no quantity input and no click handling.
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderDetailsBean;

import java.util.List;

public class MaintenanceOrderPeiJianAddOutAdapter extends BaseQuickAdapter<TeacherMaintenanceOrderDetailsBean.Data.Record.Part, BaseViewHolder> {
    public MaintenanceOrderPeiJianAddOutAdapter(int layoutResId, @Nullable List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherMaintenanceOrderDetailsBean.Data.Record.Part item) {
        // Reads name, whereas the editable part adapters show part_name.
        helper.setText(R.id.tv_name, item.name);
        helper.setGone(R.id.ll, false);
        helper.setGone(R.id.ll_two, false);

    }
}
