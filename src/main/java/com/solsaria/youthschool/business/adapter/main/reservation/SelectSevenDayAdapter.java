/*
 * Binds one date cell per entry: the date string is turned into a timestamp through Utils and
 * shown as month and day, and the label is the today text when that timestamp is today, otherwise
 * the item's week name. The item's isSelect flag picks the text colours and the background; the
 * adapter never changes selection itself, so the caller sets the flag on the items and rebinds.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ReserveDateListBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class SelectSevenDayAdapter extends BaseQuickAdapter<ReserveDateListBean.DataBean, BaseViewHolder> {

    public SelectSevenDayAdapter(int layoutResId, @Nullable List<ReserveDateListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReserveDateListBean.DataBean item) {
        helper.setText(R.id.tv_day, Utils.getDayTime2(Utils.dateToTimestamp2(item.date), "MM.dd"));
        helper.setText(R.id.tv_name, Utils.isToday(Utils.dateToTimestamp2(item.date)) ? "今天" : item.week);

        helper.setTextColor(R.id.tv_day, item.isSelect() ? 0xff1bafa2 : 0xff666666);
        helper.setTextColor(R.id.tv_name, !item.isSelect() ? 0xff666666 : 0xff1bafa2);

        helper.setBackgroundRes(R.id.ll_bg, item.isSelect() ? R.drawable.bg_1bafa2_line_4 : R.drawable.bg_aab2b1_line_4_2);
    }
}
