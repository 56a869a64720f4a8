/*
 * Lists the user's consultation bookings, one row each. A row shows the decrypted counselor name
 * and location, a date and weekday with a start–end time range, and either a cancel button or a
 * status label. Clicks on btn_status reach the host through the adapter's child-click listener.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ConsultReservationMyListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

/**
 * To do : 我的咨询
 **/
public class MyConsultListAdapter extends BaseQuickAdapter<ConsultReservationMyListBean.RowsBean, BaseViewHolder> {

    public MyConsultListAdapter(int layoutResId, List<ConsultReservationMyListBean.RowsBean> mList) {
        super(layoutResId, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultReservationMyListBean.RowsBean item) {
        // Lets the screen that owns this adapter receive btn_status taps as item child clicks.
        helper.addOnClickListener(R.id.btn_status);

        helper.setText(R.id.tv_des, "咨询师：" + AESEncryptionUtil.decrypt(item.teacherName) +
                "\n地点：" + item.location);
        // Built as month-day, two spaces, weekday name, two spaces, start-end time. The weekday
        // index passed in is getDayOfWeek minus one.
        helper.setText(R.id.tv_time, Utils.stampToDateMd("" + Utils.dateToTimestamp2(item.beginTime))
                +   "  " + Utils.getWeekDay(Utils.getDayOfWeek(Utils.dateToTimestamp2(item.beginTime)) - 1)
                + "  " + Utils.getDayTime3(item.beginTime)
                + "-" + Utils.getDayTime3(item.endTime));
        // Status 3 shows completed, 4 shows missed, 2 shows cancelled, and any other value shows
        // awaiting consultation.
        helper.setText(R.id.tv_status, item.status == 3 ? "已完成" :
                item.status == 4 ? "已爽约" : item.status == 2 ? "已取消" : "待咨询");

        // Exactly one of the button and the status label is visible: the button when cancelling is
        // allowed, the label otherwise.
        helper.setGone(R.id.btn_status, item.canCancelReserve);
        helper.setGone(R.id.tv_status, !item.canCancelReserve);

    }

}
