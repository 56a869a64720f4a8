/*
 * Binds activity rows with two action buttons whose labels and visibility depend on the stored
 * user type and on the list type passed in. Each row then shows name, address, remaining places,
 * time range and points. Clicks on both buttons are passed to the adapter's item-child click
 * listener.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ActivityStudentListBean;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class SecondClassroomAdapter extends BaseQuickAdapter<ActivityStudentListBean.RowsBean, BaseViewHolder> {
    /**
     * Fixed at construction. For user type 1, a value of 1 shows the sign-up button; any other
     * value shows the view button, plus the sign-code button only when showSignCode is 1.
     */
    private int type;

    public SecondClassroomAdapter(int type, int layoutResId, List<ActivityStudentListBean.RowsBean> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityStudentListBean.RowsBean item) {
        // Read on every bind with 1 as the default, so a missing preference is treated as user
        // type 1.
        int userType = SPUtils.getInt("user_type", 1);
        helper.addOnClickListener(R.id.btn_1);
        helper.addOnClickListener(R.id.btn_2);
        if (userType == 1) {
            helper.setGone(R.id.btn_1, type == 1 || item.showSignCode == 1);
            helper.setGone(R.id.btn_2, type != 1);
            helper.setText(R.id.btn_2,  "查看");
            helper.setText(R.id.btn_1, type == 1 ? "报名" : "签到码");
        } else {
            helper.setGone(R.id.btn_1, item.showSignCode == 1 && item.isOrganizerOrCreator == 1);
            helper.setGone(R.id.btn_2, item.isOrganizerOrCreator == 1);
            helper.setText(R.id.btn_2,  "报名信息");
            helper.setText(R.id.btn_1, "签到码");
            // The condition reduces to isOrganizerOrCreator being 1, because the sign-code clause
            // already requires it. When hidden, view_bottom becomes INVISIBLE while re_button is
            // set to GONE.
            helper.setVisible(R.id.view_bottom, (item.showSignCode == 1 && item.isOrganizerOrCreator == 1) || item.isOrganizerOrCreator == 1);
            helper.setGone(R.id.re_button, ((item.showSignCode == 1 && item.isOrganizerOrCreator == 1) || item.isOrganizerOrCreator == 1) ? true : false);
        }
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.volunteerServiceDesc, item.address);
        // Remaining places are maxNum minus joinNum, so 30 places with 12 joined shows 余18/30.
        helper.setText(R.id.tv_num, "余" + (item.maxNum - item.joinNum) + "/" + item.maxNum);
        helper.setText(R.id.tv_time, Utils.getDayTime1(item.startTime)+" - "+Utils.getDayTime1(item.endTime));
        helper.setText(R.id.tv_score, Utils.doubleNoZero(item.point));

    }


}
