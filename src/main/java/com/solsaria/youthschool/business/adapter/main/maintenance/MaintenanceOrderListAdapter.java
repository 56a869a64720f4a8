/*
 * Binds one repair-order row per TeacherMaintenanceOrderListBean.Data. It picks the badge, status
 * text, buttons and an elapsed-time readout from status, check_status, has_comment, has_refer,
 * is_timeout and is_urgent. convert sets every view on each bind, so a reused row never keeps
 * another order's state. Taps on tv_left and tv_right go as child clicks to whatever listener the
 * hosting screen attaches to the adapter.
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderListBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class MaintenanceOrderListAdapter extends BaseQuickAdapter<TeacherMaintenanceOrderListBean.Data, BaseViewHolder> {
    public MaintenanceOrderListAdapter(int layoutResId, @Nullable List<TeacherMaintenanceOrderListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherMaintenanceOrderListBean.Data item) {
        // setGone(id, true) makes the view visible. For a pending order the timeout badge wins
        // over the urgent one: status 0 with is_timeout 1 and is_urgent 1 shows icon_chaoshi. A
        // non-zero status always hides the badge.
        if (item.status == 0 && item.is_timeout > 0) {
            helper.setGone(R.id.iv_status, true);
            helper.setBackgroundRes(R.id.iv_status, R.mipmap.icon_chaoshi);
        } else if (item.status == 0 && item.is_urgent == 1) {
            helper.setGone(R.id.iv_status, true);
            helper.setBackgroundRes(R.id.iv_status, R.mipmap.icon_jinji);
        } else {
            helper.setGone(R.id.iv_status, false);
        }
        helper.setText(R.id.tv_quyu, item.repair_area_full_address);
        helper.setText(R.id.tv_xiangmu, item.category_name);
        helper.setGone(R.id.ll_time, item.status == 0);
        helper.setGone(R.id.tv_status, item.status != 0);
        helper.setText(R.id.tv_status, item.status_text);
        // The divider and tv_right use the same condition, so the divider appears only when there
        // is a right-hand action. For example, status 3 with has_comment 1 hides both.
        helper.setGone(R.id.view, item.status == 0 || item.status == 1 || (item.status == 2 && (item.check_status == -1 || item.check_status == 1)) || (item.status == 3 && item.has_comment == 0 && item.has_refer == 0));
        helper.setGone(R.id.tv_left, item.status == 0);
        helper.setGone(R.id.tv_right, item.status == 0 || item.status == 1 || (item.status == 2 && (item.check_status == -1 || item.check_status == 1)) || (item.status == 3 && item.has_comment == 0 && item.has_refer == 0));
        // Each branch matches a case where tv_right is shown. A status-2 order whose check_status
        // is neither -1 nor 1 has tv_right hidden, so no label is set for it.
        if (item.status == 0) {
            helper.setText(R.id.tv_right, "修改");
        } else if (item.status == 1 || (item.status == 2 && item.check_status == -1)) {
            helper.setText(R.id.tv_right, "联系维修员");
        } else if (item.status == 2 && item.check_status == 1) {
            helper.setText(R.id.tv_right, "去验收");
        } else if (item.status == 3 && item.has_comment == 0 && item.has_refer == 0) {
            helper.setText(R.id.tv_right, "去评价");
        }

        if(item.status == 0){//待接单状态的话需要根据创建时间算时间用过多久
            long mills = Utils.dateToTimestampLong(item.created_at);
            long mills2 = System.currentTimeMillis();
            long diff = mills2 - mills;
            // Example: an order created 5,430,000 ms ago gives 5430 s, so hour is 1 and m is 90 %
            // 60 = 30. Hours are not capped at 24, so an order 26 hours old shows 26. Leftover
            // seconds are dropped by integer division.
            long second = diff / 1000;
            int hour = (int) (second / 3600);
            int m = (int) ((second / 60) % 60);

           helper.setText(R.id.tv_time_hour,""+ hour);
           helper.setText(R.id.tv_time_m,""+m);
        }




        helper.addOnClickListener(R.id.tv_left);
        helper.addOnClickListener(R.id.tv_right);

    }
}
