/*
 * Binds order rows in the same way as MaintenanceOrderListAdapter, with four differences. type,
 * fixed at construction, widens when badges appear; tv_left is always hidden; and tv_right has
 * only two labels. iv_yuan shows for status 1 orders whose out_apply_status is true. Elapsed time
 * since creation is shown only for status 0.
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderListBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class MaintenancePersonOrderListAdapter extends BaseQuickAdapter<TeacherMaintenanceOrderListBean.Data, BaseViewHolder> {
    /**
     * Only the values -2 and 1 are tested. With either value, a row can show a badge whatever its
     * status.
     */
    private int type;

    public MaintenancePersonOrderListAdapter(int layoutResId, @Nullable List<TeacherMaintenanceOrderListBean.Data> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherMaintenanceOrderListBean.Data item) {
        // With type 1, a status-3 order with is_timeout 2 still shows icon_chaoshi. With any other
        // type, that same order shows no badge.
        if ((item.status == 0 || type == -2 || type == 1) && item.is_timeout > 0) {
            helper.setGone(R.id.iv_status, true);
            helper.setBackgroundRes(R.id.iv_status, R.mipmap.icon_chaoshi);
        } else if ((item.status == 0 || type == -2 || type == 1) && item.is_urgent == 1) {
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
        helper.setGone(R.id.view, item.status == 0 || item.status == 1 || (item.status == 2 && item.check_status == -1));
        helper.setGone(R.id.tv_left, false);
        // A status-2 order whose check_status is not -1 hides both tv_right and the divider and
        // gets no label.
        helper.setGone(R.id.tv_right, item.status == 0 || item.status == 1 || (item.status == 2 && item.check_status == -1));
        if (item.status == 0) {
            helper.setText(R.id.tv_right, "接单");
        } else if (item.status == 1 || (item.status == 2 && item.check_status == -1)) {
            helper.setText(R.id.tv_right, "联系报修人");
        }
        if(item.status == 0){//待接单状态的话需要根据创建时间算时间用过多久
            long mills = Utils.dateToTimestampLong(item.created_at);
            long mills2 = System.currentTimeMillis();
            long diff = mills2 - mills;
            // The arithmetic matches the other list: 7,260,000 ms elapsed is 7260 s, which gives
            // hour 2 and m 1.
            long second = diff / 1000;
            int hour = (int) (second / 3600);
            int m = (int) ((second / 60) % 60);

            helper.setText(R.id.tv_time_hour,""+ hour);
            helper.setText(R.id.tv_time_m,""+m);
        }
        // tv_left is always hidden, but its click listener is still registered.
        helper.addOnClickListener(R.id.tv_left);
        helper.addOnClickListener(R.id.tv_right);
        helper.setGone(R.id.iv_yuan, item.status == 1 && item.out_apply_status);
    }
}
