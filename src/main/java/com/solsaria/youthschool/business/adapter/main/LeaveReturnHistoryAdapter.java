/*
 * Shows one registration-history row per record: its title, plus the check begin and end times,
 * each formatted with Utils.getDayTime2 behind a fixed label.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SchoolRecordHistoryBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class LeaveReturnHistoryAdapter extends BaseQuickAdapter<SchoolRecordHistoryBean.RowsBean, BaseViewHolder> {

    public LeaveReturnHistoryAdapter(int layoutResId, List<SchoolRecordHistoryBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolRecordHistoryBean.RowsBean item) {
        helper.setText(R.id.tv_title, item.title);
        // Both times go through the same formatter, so changing that formatter changes both lines.
        helper.setText(R.id.checkBeginTime, "登记开始：" + Utils.getDayTime2(item.checkBeginTime));
        helper.setText(R.id.checkEndTime, "登记结束：" + Utils.getDayTime2(item.checkEndTime));



    }
}
