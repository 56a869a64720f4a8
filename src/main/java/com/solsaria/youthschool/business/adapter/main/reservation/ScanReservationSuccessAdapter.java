/*
 * Binds reservation rows built from seat QR code info, in a mode fixed at construction by
 * reservationType. The mode sets the label of the single tappable btn_2, whether it shows, and the
 * status text after the decrypted reserver name. Taps go to the adapter's child-click listener.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SeatQrCodeInfoBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class ScanReservationSuccessAdapter extends BaseQuickAdapter<SeatQrCodeInfoBean.DataBean, BaseViewHolder> {
    /**
     * 1, 2 and 3 choose the button label and status text; other values leave the button label
     * empty and show the item's statusName.
     */
    private int reservationType;

    public ScanReservationSuccessAdapter(int reservationType, int layoutResId, List<SeatQrCodeInfoBean.DataBean> data) {
        super(layoutResId, data);
        this.reservationType = reservationType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatQrCodeInfoBean.DataBean item) {
        helper.setGone(R.id.re_button, true);
        helper.setGone(R.id.btn_1, false);
        // In mode 1 the button appears only when myReservation is true; in every other mode it is
        // always shown.
        helper.setGone(R.id.btn_2, reservationType != 1 || item.myReservation);
        helper.setGone(R.id.btn_3, false);

        // Registered regardless of visibility, so the listener is in place whenever a rebind shows
        // the button.
        helper.addOnClickListener(R.id.btn_2);
        switch (reservationType) {
            case 1:
                helper.setText(R.id.btn_2, "取消");
                break;
            case 2:
            case 3:
                helper.setText(R.id.btn_2, "再次预约");
                break;
            default:
                helper.setText(R.id.btn_2, "");
                break;
        }

        helper.setText(R.id.reserveNickname, AESEncryptionUtil.decrypt(item.reserveNickname) + "  " + (reservationType == 1 ? "待签到" : reservationType == 2 ? "已取消" : reservationType == 3 ? "已退座" : item.statusName));
        // The day-of-week number of the reserve day minus one indexes Utils.getWeekDay, followed
        // by the time span and the floor-area-number seat.
        helper.setText(R.id.seatSerial, Utils.getWeekDay(Utils.getDayOfWeek(Utils.dateToTimestamp2(item.reserveDay)) - 1) + " " + item.startTime + "-" + item.endTime + "      " + item.floor + "-" + item.areaName + "-" + item.number);
        // The date is formatted through a timestamp string, and durationHour passes through
        // Utils.doubleNoZero before the hours unit is added.
        helper.setText(R.id.reserveDay, Utils.stampToDateDay4(Utils.dateToTimestamp2(item.reserveDay) + "") + "  " + Utils.doubleNoZero(item.durationHour) + "小时");
    }
}
