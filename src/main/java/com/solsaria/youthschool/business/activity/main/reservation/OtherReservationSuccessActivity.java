/*
 * Result page for reservations listed on the home card and in reservation records, built on
 * ReservationSuccessActivity with IndexPageListBean.DataBean seats. It supplies a plain success
 * text, its own row adapter and the seat's reserve number for cancelling. It also supplies a
 * reserve-again path that reopens seat choosing with the same seat's location.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.adapter.main.reservation.OtherReservationSuccessAdapter;
import com.solsaria.youthschool.business.bean.response.IndexPageListBean;

import java.util.List;

/**
 * 首页预约卡片、预约记录里取消预约、退座后的结果页；reservationType 1 待签到，2 已取消，3 已退座
 */
public class OtherReservationSuccessActivity extends ReservationSuccessActivity<IndexPageListBean.DataBean> {

    @Override
    protected String successText() {
        return "预约成功！";
    }

    @Override
    protected BaseQuickAdapter<IndexPageListBean.DataBean, BaseViewHolder> newAdapter(int reservationType, List<IndexPageListBean.DataBean> list) {
        return new OtherReservationSuccessAdapter(reservationType, R.layout.view_seat_reservation2, list);
    }

    @Override
    protected String reserveNo(IndexPageListBean.DataBean seat) {
        return seat.reserveNo;
    }

    // 已取消、已退座时再次预约同一座位
    @Override
    protected void reserveAgain(int position) {
        // buildId, floor and seatSerial are taken from the tapped row, so SeatChooseActivity
        // receives that seat's location.
        Intent intent = new Intent(this, SeatChooseActivity.class);
        intent.putExtra("buildId", matchSeatBean.get(position).buildId);
        intent.putExtra("floor", matchSeatBean.get(position).floor);
        intent.putExtra("seatSerial", matchSeatBean.get(position).seatSerial);
        startActivity(intent);
    }
}
