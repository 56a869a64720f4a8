/*
 * Binds repair-order rows for a manager. status, is_urgent, is_timeout and has_refer together
 * decide the flag icon, the timer or status text, and which action buttons appear, and the two
 * buttons' taps go to the adapter's child-click listener.
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderListBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

/**
 * 维修管理人员取消单
 */
public class MaintenanceManagerOrderListAdapter extends BaseQuickAdapter<TeacherMaintenanceOrderListBean.Data, BaseViewHolder> {

    public MaintenanceManagerOrderListAdapter(int layoutResId, List<TeacherMaintenanceOrderListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherMaintenanceOrderListBean.Data item) {
        // Urgency is checked before timeout, so a pending order that is both urgent and timed out
        // shows only the urgent icon. Orders with any other status show no icon.
        if (item.status == 0 && item.is_urgent > 0) {
            helper.setGone(R.id.iv_status, true);
            helper.setBackgroundRes(R.id.iv_status, R.mipmap.icon_jinji);
        } else if (item.status == 0 && item.is_timeout > 0) {
            helper.setGone(R.id.iv_status, true);
            helper.setBackgroundRes(R.id.iv_status, R.mipmap.icon_chaoshi);
        } else {
            helper.setGone(R.id.iv_status, false);
        }

        helper.setText(R.id.tv_quyu, item.repair_area_full_address);
        helper.setText(R.id.tv_xiangmu, item.category_name);

        // The elapsed-time block appears only for status 0 and the status text only for other
        // statuses, so exactly one of the two is visible.
        helper.setGone(R.id.ll_time, item.status == 0);

        helper.setGone(R.id.tv_status, item.status != 0);
        helper.setText(R.id.tv_status, item.status_text);

        // && binds tighter than ||, so this reads as (status 0 and urgent or timed out) or status
        // 1 or (status 3 with has_refer 1). For example, status 3 with has_refer 0 hides the
        // divider and both buttons.
        helper.setGone(R.id.view, item.status == 0 && (item.is_urgent > 0 || item.is_timeout > 0) || item.status == 1 || item.status == 3 && item.has_refer == 1);
        // The left button never appears for status 0, so a pending flagged order shows only the
        // right button.
        helper.setGone(R.id.tv_left, item.status == 1 || item.status == 3 && item.has_refer == 1);

        helper.setText(R.id.tv_left, "联系报修员");
        helper.setGone(R.id.tv_right,item.status == 0 && (item.is_urgent > 0 || item.is_timeout > 0) || item.status == 1 || item.status == 3 && item.has_refer == 1);

        // The two branches match the conditions that make tv_right visible. When neither applies
        // the button is hidden and its text is left untouched.
        if (item.status == 0 && (item.is_urgent > 0 || item.is_timeout > 0)) {
            helper.setText(R.id.tv_right,"派单");
        } else if (item.status == 1 || item.status == 3 && item.has_refer == 1) {
            helper.setText(R.id.tv_right,"联系维修员");
        }


        //获取系统时间
        if (item.status == 0) {
            // Elapsed time since creation is split into total hours and minutes. For example,
            // 27h05m elapsed gives cha = 97,500,000 ms, which shows h=27, m=5, so whole days
            // are kept in the hours.
            long dt = Utils.dateToTimestampLong(item.created_at);
            long cha = (System.currentTimeMillis() - dt);

            int h = (int) (cha / 1000 / 3600);
            int m = (int) (cha / 1000 / 60 % 60);

            helper.setText(R.id.tv_time_hour, h + "");
            helper.setText(R.id.tv_time_m, m + "");
        }

        helper.addOnClickListener(R.id.tv_left);
        helper.addOnClickListener(R.id.tv_right);

    }
}
