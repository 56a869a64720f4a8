/*
 * Renders one row per seat from a floor-map seat list and puts only the seat's name into the row,
 * while BaseQuickAdapter handles the layout and clicks.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SeatUseListBean;

import java.util.List;

public class SeatInfoSeatAdapter extends BaseQuickAdapter<SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos, BaseViewHolder> {
    public SeatInfoSeatAdapter(int layoutResId, @Nullable List<SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatUseListBean.Data.AppFloorMapVos.AppSeatMapVos item) {
        // Only seatName is bound, so every other view in the row layout keeps its inflated
        // default.
        helper.setText(R.id.tv_seat, item.seatName);
    }

}
