/*
 * Lists seat statistics per building floor, showing building and floor names run together plus
 * total, free and in-use seat counts, and forwards clicks on two buttons to the child-click
 * listener.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.QuerySeatStatisticsListBean;

import java.util.List;

/**
 * 座位 预约列表
 */
public class SeatReservationsListAdapter extends BaseQuickAdapter<QuerySeatStatisticsListBean.DataBean, BaseViewHolder> {

    public SeatReservationsListAdapter(int layoutResId, @Nullable List<QuerySeatStatisticsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuerySeatStatisticsListBean.DataBean item) {
        helper.addOnClickListener(R.id.btn_1);
        helper.addOnClickListener(R.id.btn_2);

        helper.setText(R.id.buildName, item.buildName + item.floor);
        // Each count is prefixed with an empty string so the CharSequence overload of setText is
        // used, because an int alone would be read as a string resource id.
        helper.setText(R.id.totalSeats, "" + item.totalSeats);
        helper.setText(R.id.freeSeats, "" + item.freeSeats);
        helper.setText(R.id.inUse, "" + item.inUse);
    }

}
