/*
 * Binds the spare parts of an order as rows with a name and a quantity. A delete icon appears
 * depending on each part's apply_status, and its taps are reported through the adapter's
 * child-click listener.
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderDetailsBean;

import java.util.List;

/**
 * 工单详情 配件
 */
public class MaintenanceOrderDetailsPeiJianAdapter extends BaseQuickAdapter<TeacherMaintenanceOrderDetailsBean.Data.Record.Part, BaseViewHolder> {

    private boolean canDelete = false;

    public MaintenanceOrderDetailsPeiJianAdapter(int layoutResId, List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> data) {
        super(layoutResId, data);
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherMaintenanceOrderDetailsBean.Data.Record.Part item) {
        helper.setText(R.id.tv_left, item.part_name);
        // The quantity is prefixed with "x", so a number of 3 shows as "x3".
        helper.setText(R.id.tv_right, "x" + item.number);
        // The delete icon is shown only when apply_status is 2, 5 or 6 and is hidden for every
        // other value.
        helper.setGone(R.id.iv_delete, item.apply_status == 2 || item.apply_status == 5 || item.apply_status == 6);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
