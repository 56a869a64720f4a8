/*
 * Renders one row per reserved day, each with a date heading and a nested list of that day's
 * blocked time ranges drawn by SeatInfoTimeGAdapter. Days whose range list is null or empty
 * collapse both views, so they take no space.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SeatUseBySerialAndTimeListBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class SeatInfoTimeAdapter extends BaseQuickAdapter<SeatUseBySerialAndTimeListBean.Data.DaySeatVos, BaseViewHolder> {
    public SeatInfoTimeAdapter(int layoutResId, @Nullable List<SeatUseBySerialAndTimeListBean.Data.DaySeatVos> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatUseBySerialAndTimeListBean.Data.DaySeatVos item) {
        // reserveDate is converted to a timestamp twice: once for the month-day text and once for
        // the weekday, whose index is lowered by one before the lookup.
        helper.setText(R.id.tv_time, Utils.stampToDateMd(Utils.dateToTimestamp2(item.reserveDate) + "")
                + "（" + Utils.getWeekDay(Utils.getDayOfWeek(Utils.dateToTimestamp2(item.reserveDate)) - 1)
                + "）" + "已被预约时间段");

        if (CollectionUtils.isNotEmpty(item.timeRangeLinesForbiddenList)) {
            ((RecyclerView) helper.getView(R.id.recycler_time_g)).setAdapter(new SeatInfoTimeGAdapter(R.layout.recycler_seat_info_time_g, item.timeRangeLinesForbiddenList));
        }

        // Visibility is set on every bind because holders are recycled; for an empty list the
        // previous nested adapter stays attached but hidden.
        helper.setGone(R.id.tv_time, CollectionUtils.isNotEmpty(item.timeRangeLinesForbiddenList));
        helper.setGone(R.id.recycler_time_g, CollectionUtils.isNotEmpty(item.timeRangeLinesForbiddenList));
    }

}
