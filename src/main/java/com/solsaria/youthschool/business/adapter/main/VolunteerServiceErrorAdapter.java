/*
 * Lists the abnormal sign records of a volunteer activity, with the state label, the clock-in
 * window as hour and minute times, and the scan source when there is one.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.VolunteerDetailBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class VolunteerServiceErrorAdapter extends BaseQuickAdapter<VolunteerDetailBean.DataBean.ErrorSignDataVOListBean, BaseViewHolder> {
    public VolunteerServiceErrorAdapter(int layoutResId, List<VolunteerDetailBean.DataBean.ErrorSignDataVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VolunteerDetailBean.DataBean.ErrorSignDataVOListBean item) {
        // State 1 is 缺勤, 2 迟到, 3 早退, 4 请假, 5 未完成; any other value reads 完成.
        helper.setText(R.id.mark, item.state == 2 ? "迟到" : item.state == 4 ? "请假" : item.state == 1 ? "缺勤" : item.state == 3 ? "早退" : item.state == 5 ? "未完成" : "完成");
        // Each date string is parsed to a timestamp by dateToTimestamp3 and reformatted by
        // stampToDateHM; the two results are joined with "-".
        helper.setText(R.id.tv_time, Utils.stampToDateHM(Utils.dateToTimestamp3(item.clockStartTime)) + "-" + Utils.stampToDateHM(Utils.dateToTimestamp3(item.clockEndTime)));
        helper.setText(R.id.scanSource, "扫码来源：" + (!TextUtils.isEmpty(item.scanSource) ? item.scanSource : ""));
        // With no scan source the whole label is hidden, so the bare prefix never shows.
        helper.setGone(R.id.scanSource, !TextUtils.isEmpty(item.scanSource));
    }
}
