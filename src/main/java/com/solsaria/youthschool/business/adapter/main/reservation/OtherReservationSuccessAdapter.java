/*
 * Binds reservation rows for a list whose mode is fixed at construction by reservationType. The
 * mode picks the label of the single action button, btn_2, and decides whether it shows. It also
 * picks the status text placed after the decrypted reserver name. Taps on btn_2 go to the
 * adapter's child-click listener.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.IndexPageListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class OtherReservationSuccessAdapter extends BaseQuickAdapter<IndexPageListBean.DataBean, BaseViewHolder> {
    /**
     * Compared with 1, 2 and 3 in convert; any other value gives btn_2 an empty label and falls
     * back to the item's own statusName.
     */
    private int reservationType;

    public OtherReservationSuccessAdapter(int reservationType, int layoutResId, List<IndexPageListBean.DataBean> data) {
        super(layoutResId, data);
        this.reservationType = reservationType;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexPageListBean.DataBean item) {
        // setGone with true shows a view and with false removes it from layout, so the button
        // strip is shown but only btn_2 can appear in it.
        helper.setGone(R.id.re_button, true);
        helper.setGone(R.id.btn_1, false);
        // In mode 1 the button shows only for the user's own reservations (isSelfReserve); in
        // every other mode it is always shown.
        helper.setGone(R.id.btn_2, reservationType != 1 || item.isSelfReserve);
        helper.setGone(R.id.btn_3, false);

        // Registered on every bind, even when btn_2 ends up hidden, so a recycled row whose button
        // becomes visible is already clickable.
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
        // The reserve day becomes a timestamp, and its day-of-week number minus one is the index
        // passed to Utils.getWeekDay; after it come the time span and the seat as
        // floor-area-number.
        helper.setText(R.id.seatSerial, Utils.getWeekDay(Utils.getDayOfWeek(Utils.dateToTimestamp2(item.reserveDay)) - 1) + " " + item.startTime + "-" + item.endTime + "      " + item.floor + "-" + item.areaName + "-" + item.number);
        helper.setText(R.id.reserveDay, Utils.stampToDateDay4(Utils.dateToTimestamp2(item.reserveDay) + "") + "  " + item.durationTime + "小时");
    }
}
