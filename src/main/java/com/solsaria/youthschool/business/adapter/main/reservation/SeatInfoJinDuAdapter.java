/*
 * Binds one row per day for a seat: a month-day date with its weekday, and a coloured status bar
 * of that day's time ranges, with start and end labels and a centre label placed over the bar. The
 * range list is read in order: the first entry gives the start label and the last gives the end.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SeatUseBySerialAndTimeListBean;
import com.solsaria.youthschool.utils.ImageUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.custom.StatusBarChartView;

import java.util.List;

public class SeatInfoJinDuAdapter extends BaseQuickAdapter<SeatUseBySerialAndTimeListBean.Data.DaySeatVos, BaseViewHolder> {
    public SeatInfoJinDuAdapter(int layoutResId, List<SeatUseBySerialAndTimeListBean.Data.DaySeatVos> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatUseBySerialAndTimeListBean.Data.DaySeatVos item) {
        // The date is parsed once for the month-day text and again for the weekday, whose
        // day-of-week number minus one indexes Utils.getWeekDay.
        helper.setText(R.id.tv_data, Utils.stampToDateMd(Utils.dateToTimestamp2(item.reserveDate) + "") + Utils.getWeekDay(Utils.getDayOfWeek(Utils.dateToTimestamp2(item.reserveDate)) - 1));

        StatusBarChartView colorBar = helper.getView(R.id.colorBar);

        // With no time ranges the labels are cleared and the bar and centre label are hidden, so a
        // recycled row does not show the previous day's values.
        if (CollectionUtils.isNotEmpty(item.timeRangeLines)) {
            String startTime = item.timeRangeLines.get(0).startTime;
            // The non-empty check guarantees indexes 0 and size-1 exist; with a single range both
            // labels come from the same entry.
            String endTime = item.timeRangeLines.get(item.timeRangeLines.size() - 1).endTime;

            helper.setText(R.id.tv_startTime, startTime);

            TextView tv_centerTime = helper.getView(R.id.tv_centerTime);
            tv_centerTime.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_centerTime.getLayoutParams();
            // Screen width in px times calculateMidpoint's result, divided by density, gives dp;
            // subtracting 15 dp and converting back to px sets the left margin. E.g. 1080 px,
            // density 3, result 0.5: 1080 * 0.5 / 3 - 15 = 165 dp, about 495 px.
            params.setMargins(Utils.dp2px(mContext, ImageUtil.getScreenWidth(mContext) * Utils.calculateMidpoint(startTime, endTime, "12:00") / ImageUtil.getDensity(mContext) - 15.0F), 0, 0, 0);

            helper.setText(R.id.tv_endTime, endTime);
            // The bar gets the full range list, the same list the labels were taken from.
            colorBar.setData(item.timeRangeLines);
            colorBar.setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.tv_startTime, "");
            helper.setText(R.id.tv_endTime, "");
            // INVISIBLE rather than GONE keeps these views' space in the layout while hiding them.
            helper.getView(R.id.tv_centerTime).setVisibility(View.INVISIBLE);
            colorBar.setVisibility(View.INVISIBLE);
        }
    }
}
