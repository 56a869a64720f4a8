/*
 * Binds each seat with its name and a nested list of its days, drawn by SeatInfoTimeAdapter. tv_no
 * shows only when no day has a forbidden time range.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SeatUseBySerialAndTimeListBean;

import java.util.List;

public class SeatInfoAdapter extends BaseQuickAdapter<SeatUseBySerialAndTimeListBean.Data, BaseViewHolder> {
    public SeatInfoAdapter(int layoutResId, List<SeatUseBySerialAndTimeListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatUseBySerialAndTimeListBean.Data item) {
        helper.setText(R.id.tv_seat, item.seatName);

        RecyclerView recycler_time = helper.getView(R.id.recycler_time);
        if (CollectionUtils.isNotEmpty(item.daySeatVos)) {
            List<SeatUseBySerialAndTimeListBean.Data.DaySeatVos> daySeatVos = item.daySeatVos;
            recycler_time.setAdapter(new SeatInfoTimeAdapter(R.layout.recycler_seat_info_time, daySeatVos));
            // Stays true unless some day has a non-empty forbidden list, and the loop stops at the
            // first one found; e.g. days whose forbidden lists hold 0, 0 and 1 entries give false,
            // so tv_no is hidden.
            boolean isNo = true;
            for (SeatUseBySerialAndTimeListBean.Data.DaySeatVos vos : daySeatVos) {
                if (CollectionUtils.isNotEmpty(vos.timeRangeLinesForbiddenList)) {
                    isNo = false;
                    break;
                }
            }
            helper.setGone(R.id.tv_no, isNo);
        } else {
            // Clearing the adapter keeps a recycled row from showing the previous seat's days;
            // with no days at all, tv_no is shown.
            recycler_time.setAdapter(null);
            helper.setGone(R.id.tv_no, true);
        }
    }
}
