/*
 * Binds each seat entry to a single text view holding its seatName, with no other state, nested
 * list or click handling.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SeatUseBySerialAndTimeListBean;

import java.util.List;

public class SeatInfo2Adapter extends BaseQuickAdapter<SeatUseBySerialAndTimeListBean.Data, BaseViewHolder> {
    public SeatInfo2Adapter(int layoutResId, List<SeatUseBySerialAndTimeListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatUseBySerialAndTimeListBean.Data item) {
        helper.setText(R.id.tv_seat, item.seatName);
    }
}
