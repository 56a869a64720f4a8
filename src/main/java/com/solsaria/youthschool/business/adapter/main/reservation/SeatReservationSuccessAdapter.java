/*
 * Shows the seats returned after a reservation action as result cards. reservationType is fixed at
 * construction and sets the status label and the action button for every row, and btn_2 is the
 * only button shown and wired for clicks.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.QuickMatchSeatBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class SeatReservationSuccessAdapter extends BaseQuickAdapter<QuickMatchSeatBean.DataBean, BaseViewHolder> {
    /**
     * Values outside 1 to 3 leave both the status label and the btn_2 text empty.
     */
    private int reservationType; //1:预约成功 2:取消成功 3:退座成功

    public SeatReservationSuccessAdapter(int reservationType, int layoutResId, @Nullable List<QuickMatchSeatBean.DataBean> data) {
        super(layoutResId, data);
        this.reservationType = reservationType;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickMatchSeatBean.DataBean item) {
        helper.setGone(R.id.re_button, true);
        helper.setGone(R.id.btn_1, false);
        // btn_2 is hidden only for type 1 when isSelf is 0; type 2 with isSelf 0, for example,
        // still shows it.
        helper.setGone(R.id.btn_2, !(reservationType == 1 && item.isSelf == 0));
        helper.setGone(R.id.btn_3, false);
        helper.addOnClickListener(R.id.btn_2);
        helper.setText(R.id.btn_2, reservationType == 1 ? "取消" : reservationType == 2 || reservationType == 3 ? "再次预约" : "");
        // The nickname is decrypted before display and followed by the status label derived from
        // reservationType.
        helper.setText(R.id.reserveNickname, AESEncryptionUtil.decrypt(item.nickName) + "  "
                + (reservationType == 1 ? "待签到" : reservationType == 2 ? "已取消" : reservationType == 3 ? "已退座" : ""));
        helper.setText(R.id.seatSerial, item.week + " "
                + item.startTime + "-" + item.endTime + "      " + item.location);
        helper.setText(R.id.reserveDay, Utils.stampToDateDay4(Utils.dateToTimestamp2(item.reserveDate) + "") + "  " + item.timeInterval + "小时");
    }

}
