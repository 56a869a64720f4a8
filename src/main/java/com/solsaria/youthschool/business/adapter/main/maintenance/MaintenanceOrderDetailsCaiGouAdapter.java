/*
 * Binds the steps of a purchase or claim record, each with a title, finish time, status text, an
 * optional reason and a status color. The constructor's type decides how the title is built.
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;

import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderDetailsBean;

import java.util.List;

/**
 * 工单详情 采购  申领记录
 */
public class MaintenanceOrderDetailsCaiGouAdapter extends BaseQuickAdapter<TeacherMaintenanceOrderDetailsBean.Data.FlowDetail, BaseViewHolder> {

    private int type;

    public MaintenanceOrderDetailsCaiGouAdapter(int layoutResId, List<TeacherMaintenanceOrderDetailsBean.Data.FlowDetail> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherMaintenanceOrderDetailsBean.Data.FlowDetail item) {

        // With type 0 only cloud_name is shown. For other types process_name is shown, and " - " +
        // cloud_name is appended when cloud_name is not empty, so P with C gives "P - C".
        if (type == 0) {
            helper.setText(R.id.tv_title, item.cloud_name);
        } else {
            if (TextUtils.isEmpty(item.cloud_name)) {
                helper.setText(R.id.tv_title, item.process_name);
            } else {
                helper.setText(R.id.tv_title, item.process_name + " - " + item.cloud_name);
            }
        }

        helper.setText(R.id.tv_time, item.finish_time);

        helper.setText(R.id.tv_status, item.status_text);

        // The reason line is shown only when opinion has text, and is hidden otherwise.
        if (!TextUtils.isEmpty(item.opinion)) {
            helper.setGone(R.id.tv_reason, true);
            helper.setText(R.id.tv_reason, item.opinion);
        } else {
            helper.setGone(R.id.tv_reason, false);
        }

        // DOING gets color_999999. DONE, INLINE and OT_DONE get color_15ae2e, and any other
        // non-empty status gets color_d91b1b. A null or empty status leaves the text color as it
        // was.
        if (!TextUtils.isEmpty(item.status)) {
            helper.setTextColor(R.id.tv_status, item.status.equals("DOING") ? ColorUtils.getColor(R.color.color_999999) : (item.status.equals("DONE") || item.status.equals("INLINE") || item.status.equals("OT_DONE") ? ColorUtils.getColor(R.color.color_15ae2e) : ColorUtils.getColor(R.color.color_d91b1b)));
        }

    }
}
