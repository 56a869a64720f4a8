/*
 * Renders each blocked time range of one day as one text line, created per day by
 * SeatInfoTimeAdapter with that day's range list.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SeatUseBySerialAndTimeListBean;

import java.util.List;

public class SeatInfoTimeGAdapter extends BaseQuickAdapter<SeatUseBySerialAndTimeListBean.Data.DaySeatVos.TimeRangeLinesForbiddenList, BaseViewHolder> {
    public SeatInfoTimeGAdapter(int layoutResId, @Nullable List<SeatUseBySerialAndTimeListBean.Data.DaySeatVos.TimeRangeLinesForbiddenList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatUseBySerialAndTimeListBean.Data.DaySeatVos.TimeRangeLinesForbiddenList item) {
        // Joins the two bounds with a hyphen, so a startTime of 08:00 and an endTime of 10:00
        // display as 08:00-10:00.
        helper.setText(R.id.tv, item.startTime + "-" + item.endTime);
    }

}
