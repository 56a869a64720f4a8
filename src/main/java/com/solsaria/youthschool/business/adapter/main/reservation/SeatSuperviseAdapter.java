/*
 * Binds supervision records into cards showing the record number, the reserved weekday, time and
 * seat location, the date with its duration, the description, and a status label whose text and
 * colour depend on superviseStatus.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.PageListByFilterBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class SeatSuperviseAdapter extends BaseQuickAdapter<PageListByFilterBean.DataBean, BaseViewHolder> {
    public SeatSuperviseAdapter(int layoutResId, @Nullable List<PageListByFilterBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageListByFilterBean.DataBean item) {
        helper.setText(R.id.superviseNo, "监督单号  " + item.superviseNo);
        helper.setText(R.id.seatSerial, Utils.getWeekDay(Utils.getDayOfWeek(Utils.dateToTimestamp2(item.reserveDay)) - 1) + " "
                + item.reserveStartTime + "-" + item.reserveEndTime + "      "
                + item.floor + "-" + item.areaName + "-" + item.seatNumber);
        // durationTime is formatted by Utils.doubleNoZero before the hour suffix is added.
        helper.setText(R.id.reserveDay, Utils.stampToDateDay4(Utils.dateToTimestamp2(item.reserveDay) + "") + "  " + Utils.doubleNoZero(item.durationTime) + "小时");
        helper.setText(R.id.tv_reason, item.superviseDesc);
        // Only superviseStatus 1 counts as active; every other value, including 0 or unknown
        // codes, shows the ended label in the grey colour.
        helper.setText(R.id.tv_status, item.superviseStatus == 1 ? "监督中" : "已结束");
        helper.setTextColor(R.id.tv_status, ColorUtils.getColor(item.superviseStatus == 1 ? R.color.color_1BAFA2 : R.color.color_aab2b1));
    }

}
