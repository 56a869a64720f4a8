/*
 * Renders the activities behind a points breakdown, one row each with name, address, points, and a
 * start-to-end time range.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ActivityPointDetailBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class SecondClassroomScoreInfoAdapter extends BaseQuickAdapter<ActivityPointDetailBean.DataBean.ListBean, BaseViewHolder> {
    public SecondClassroomScoreInfoAdapter(int layoutResId, List<ActivityPointDetailBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityPointDetailBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.volunteerServiceDesc, item.address);
        // Points are formatted with Utils.doubleNoZero, the same formatting the classroom activity
        // list uses.
        helper.setText(R.id.tv_score, Utils.doubleNoZero(item.point));
        // Start and end are each formatted with Utils.getDayTime1 and joined with " - ".
        helper.setText(R.id.tv_time, Utils.getDayTime1(item.startTime)+" - "+Utils.getDayTime1(item.endTime));

    }

}
