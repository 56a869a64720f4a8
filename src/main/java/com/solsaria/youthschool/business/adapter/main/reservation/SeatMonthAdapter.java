/*
 * Binds a user's seat reservations into cards showing a decrypted nickname with the status name
 * and any violation or appeal note, the weekday, time and seat location, the date with its hours,
 * and up to three action buttons. The integer status picks which buttons show and what they read,
 * so a child click on btn_1 can mean different actions depending on the item's status.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.IndexPageListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class SeatMonthAdapter extends BaseQuickAdapter<IndexPageListBean.DataBean, BaseViewHolder> {
    public SeatMonthAdapter(int layoutResId, @Nullable List<IndexPageListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexPageListBean.DataBean item) {
        // The nickname is decrypted with AESEncryptionUtil before display, and two spaces separate
        // it from the status name.
        String name = AESEncryptionUtil.decrypt(item.reserveNickname) + "  " + item.statusName;

        // A note is added only for status 5 with hasViolation 1: hasAppeal 0 gives the violation
        // note, otherwise appealStatus 1, 2 or 3 picks the note, and any other appealStatus adds
        // nothing.
        if (item.status == 5 && item.hasViolation == 1) {
            if (item.hasAppeal == 0) {
                name = name + "（存在违约）";
            } else if (item.appealStatus == 1) {
                name = name + "（申诉中）";
            } else if (item.appealStatus == 2) {
                name = name + "（申诉通过）";
            } else if (item.appealStatus == 3) {
                name = name + "（驳回）";
            }
        }
        helper.setText(R.id.reserveNickname, name);
        // The weekday index is lowered by one before the lookup, and floor, area name and seat
        // number are joined with hyphens.
        helper.setText(R.id.seatSerial, Utils.getWeekDay(Utils.getDayOfWeek(Utils.dateToTimestamp2(item.reserveDay)) - 1) + " "
                + item.startTime + "-" + item.endTime + "      " + item.floor + "-" + item.areaName + "-" + item.number);
        helper.setText(R.id.reserveDay, Utils.stampToDateDay4(Utils.dateToTimestamp2(item.reserveDay) + "") + "  " + item.durationTime + "小时");

        // All three buttons are registered on every bind, even hidden ones, so their clicks reach
        // the item-child click listener.
        helper.addOnClickListener(R.id.btn_1);
        helper.addOnClickListener(R.id.btn_2);
        helper.addOnClickListener(R.id.btn_3);

        // Reservations for someone else hide re_button and view_bottom and leave each button's own
        // visibility untouched.
        if (!item.isSelfReserve) {
            helper.setGone(R.id.re_button, false);
            helper.setGone(R.id.view_bottom, false);
        } else if (item.status == 1) { //待签到
            // setGone with true shows a view and with false removes it, so sign-in appears only
            // when hasSignInTime is 1, while cancel always shows.
            helper.setGone(R.id.btn_1, item.hasSignInTime == 1);
            helper.setGone(R.id.btn_2, true);
            helper.setGone(R.id.btn_3, false);
            helper.setText(R.id.btn_1, "签到");
            helper.setText(R.id.btn_2, "取消");
            helper.setGone(R.id.re_button, true);
            helper.setGone(R.id.view_bottom, true);
        } else if(item.status == 2) { //使用中
            helper.setGone(R.id.btn_1, true);
            helper.setGone(R.id.btn_2, true);
            helper.setGone(R.id.btn_3, true);
            helper.setText(R.id.btn_1, "退座");
            helper.setText(R.id.btn_2, "暂离");
            helper.setText(R.id.btn_3, "续约");
            helper.setGone(R.id.re_button, true);
            helper.setGone(R.id.view_bottom, true);
        } else if (item.status == 3) {//暂离  显示签到  退座
            helper.setGone(R.id.btn_1, true);
            helper.setGone(R.id.btn_2, true);
            helper.setGone(R.id.btn_3, false);
            helper.setText(R.id.btn_1, "签到");
            helper.setText(R.id.btn_2, "退座");
            helper.setGone(R.id.re_button, true);
            helper.setGone(R.id.view_bottom, true);
        } else if (item.status == 4) { //已暂离
            helper.setGone(R.id.btn_1, true);
            helper.setGone(R.id.btn_2, false);
            helper.setGone(R.id.btn_3, false);
            helper.setText(R.id.btn_1, "签到");
            helper.setGone(R.id.re_button, true);
            helper.setGone(R.id.view_bottom, true);
        } else if (item.status == 5) {
            helper.setGone(R.id.btn_1, true);
            // The appeal button shows only for a violation that is not yet appealed or whose
            // appeal was rejected; hasViolation 1, hasAppeal 1, appealStatus 2 hides it.
            helper.setGone(R.id.btn_2, (item.hasViolation == 1) && (item.hasAppeal == 0 || (item.hasAppeal == 1 && item.appealStatus == 3)));
            helper.setGone(R.id.btn_3, false);
            helper.setText(R.id.btn_1, "再次预约");
            helper.setText(R.id.btn_2, "申诉");
            helper.setGone(R.id.re_button, true);
            helper.setGone(R.id.view_bottom, true);
        } else if (item.status == 6) { //已超时   再次预约
            helper.setGone(R.id.btn_1, true);
            helper.setGone(R.id.btn_2, false);
            helper.setGone(R.id.btn_3, false);
            helper.setText(R.id.btn_1, "再次预约");
            helper.setGone(R.id.re_button, true);
            helper.setGone(R.id.view_bottom, true);
        } else {
            helper.setGone(R.id.re_button, false);
            helper.setGone(R.id.view_bottom, false);
        }
    }

}
