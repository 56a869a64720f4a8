/*
 * Binds quick-match seat results as read-only rows: the action strip is removed, and each row
 * shows the decrypted nickname, the prebuilt week text with the time span and location, and the
 * reserve date with its length in hours.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.QuickMatchSeatBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class QuickMatchSeatAdapter extends BaseQuickAdapter<QuickMatchSeatBean.DataBean, BaseViewHolder> {
    public QuickMatchSeatAdapter(int layoutResId, List<QuickMatchSeatBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickMatchSeatBean.DataBean item) {
        helper.setGone(R.id.re_button, false);

        helper.setText(R.id.reserveNickname, AESEncryptionUtil.decrypt(item.nickName));
        helper.setText(R.id.seatSerial, item.week + " " + item.startTime + "-" + item.endTime + "      " + item.location);
        // The date string is turned into a timestamp, then into text, because stampToDateDay4
        // takes the timestamp as a string; timeInterval is appended with the hours unit.
        helper.setText(R.id.reserveDay, Utils.stampToDateDay4(Utils.dateToTimestamp2(item.reserveDate) + "") + "  " + item.timeInterval + "小时");
    }
}
