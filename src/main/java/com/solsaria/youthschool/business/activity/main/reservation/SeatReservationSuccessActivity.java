/*
 * Result page for seats reserved from seat choosing, quick matching or scanning, built on
 * ReservationSuccessActivity with QuickMatchSeatBean.DataBean seats. Its success text adds the
 * sign-in window read from saved settings. Reserving again opens the seat list rather than a
 * specific seat.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.adapter.main.reservation.SeatReservationSuccessAdapter;
import com.solsaria.youthschool.business.bean.response.QuickMatchSeatBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.utils.SPUtils;

import java.util.List;

/**
 * 选座预约、快速选座、扫码预约后的结果页；reservationType 1 预约成功，2 取消成功
 */
public class SeatReservationSuccessActivity extends ReservationSuccessActivity<QuickMatchSeatBean.DataBean> {

    @Override
    protected String successText() {
        // Both values default to 0 when never saved. With 15 and 10 saved, the text asks for
        // sign-in from 15 minutes before the start to 10 minutes after it.
        int startMinutes = SPUtils.getInt(Constants.startMinutes, 0);
        int endMinutes = SPUtils.getInt(Constants.endMinutes, 0);
        return "预约成功！\n请在预约开始时间前" + startMinutes + "分钟至开始后\n" + endMinutes + "分钟内签到，否则座位将被释放且记录为\n违约！";
    }

    @Override
    protected BaseQuickAdapter<QuickMatchSeatBean.DataBean, BaseViewHolder> newAdapter(int reservationType, List<QuickMatchSeatBean.DataBean> list) {
        return new SeatReservationSuccessAdapter(reservationType, R.layout.view_seat_reservation2, list);
    }

    @Override
    protected String reserveNo(QuickMatchSeatBean.DataBean seat) {
        return seat.reserveNo;
    }

    // 已取消后重新选座
    @Override
    protected void reserveAgain(int position) {
        // position is not used; the user picks a seat anew from the list.
        startActivity(new Intent(this, SeatReservationListActivity.class));
    }
}
