/*
 * Binds volunteer service activities to cards that show a title, a description, a time window, a
 * count and up to two buttons. Which buttons show, and their labels, depend on the item's flags
 * and state. The list type is fixed at construction. The user type is read from saved preferences
 * on every bind, defaults to 1, and splits the layout into two branches. Clicks on btn_1 and btn_2
 * are registered as child clicks of the adapter.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.VolunteerStudentListBean;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class VolunteerServiceAdapter extends BaseQuickAdapter<VolunteerStudentListBean.RowsBean, BaseViewHolder> {
    /**
     * List kind given by the creator; only the value 3, together with user type 1, is tested here,
     * to show the sign-state badge.
     */
    private int type;

    public VolunteerServiceAdapter(int type, int layoutResId, List<VolunteerStudentListBean.RowsBean> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, VolunteerStudentListBean.RowsBean item) {
        int userType = SPUtils.getInt("user_type", 1);
        helper.addOnClickListener(R.id.btn_1);
        helper.addOnClickListener(R.id.btn_2);
        LinearLayout lLBg = helper.getView(R.id.ll_bg);
        FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) lLBg.getLayoutParams();
        // Type 3 with user type 1 gives the card a 28 dp top margin to leave room for the badge,
        // otherwise 16 dp; the bottom margin is always 4 dp.
        lParams.setMargins(0, type == 3 && userType == 1 ? Utils.dp2px(mContext, 28) : Utils.dp2px(mContext, 16),
                0, Utils.dp2px(mContext, 4));
        lLBg.setLayoutParams(lParams);
        helper.setGone(R.id.error_img, type == 3 && userType == 1);
        // signState 1 is 缺勤, 2 迟到, 3 早退, 4 请假, 5 未完成; any other value, including 0, reads 完成.
        helper.setText(R.id.error_img, item.signState == 2 ? "迟到" : item.signState == 4 ? "请假" : item.signState == 1 ? "缺勤" : item.signState == 3 ? "早退" : item.signState == 5 ? "未完成" : "完成");
        // User type 1 gets action buttons (报名 or 签到, 取消 or 二维码); every other user type gets info
        // buttons in the else branch.
        if (userType == 1) {
            // The count row shows only in states 1 and 2.
            helper.setGone(R.id.ll_num, item.state == 1 || item.state == 2);
            boolean flag0 = item.applyFlagBt || item.signFlagBt;
            boolean flag1 = item.cancelApplyFlagBt || item.showQRCodeBt;
            helper.setGone(R.id.btn_1, flag0);
            // setVisible leaves view_bottom invisible but still taking up space, while setGone
            // removes re_button from the layout.
            helper.setVisible(R.id.view_bottom, flag0 || flag1);
            helper.setGone(R.id.re_button, flag0 || flag1);
            helper.setGone(R.id.btn_2, flag1);
            helper.setText(R.id.btn_2, item.cancelApplyFlagBt ? "取消" : "二维码");
            helper.setText(R.id.btn_1, item.applyFlagBt ? "报名" : "签到");
            // In state 2 with no cancel option the count is signed-in over applied
            // (qdNum/signNum); otherwise it shows seats left, e.g. maxSignNum 20 and signNum 15
            // give "余5/20".
            helper.setText(R.id.num_des, item.state == 2 && !item.cancelApplyFlagBt ? "签到" : "名额");
            helper.setText(R.id.tv_num, item.state == 2 && !item.cancelApplyFlagBt ? (item.qdNum + "/" + item.signNum) : ("余" + (item.maxSignNum - item.signNum) + "/" + item.maxSignNum));
            if (item.state == 1) {
                helper.setText(R.id.tv_time, Utils.getDayTime1(item.signStartTime) + " - " + Utils.getDayTime1(item.signEndTime));
            } else if (item.state == 2) {
                // In state 2, while cancelling is still offered, the sign-up window shows;
                // otherwise the clock-in window shows.
                helper.setText(R.id.tv_time, item.cancelApplyFlagBt ? (Utils.getDayTime1(item.signStartTime) + " - " + Utils.getDayTime1(item.signEndTime)) :
                        (Utils.getDayTime1(item.clockStartTime) + " - " + Utils.getDayTime1(item.clockEndTime)));
            } else {
                helper.setText(R.id.tv_time, Utils.getDayTime1(item.taskStartTime) + " - " + Utils.getDayTime1(item.taskEndTime));
            }
        } else {
            helper.setGone(R.id.ll_num, true);
            boolean flag0 = item.applyInfoFlagBt || item.showQRCodeBt;
            boolean flag1 = item.signInfoFlagBt;
            helper.setGone(R.id.btn_1, flag0);
            helper.setVisible(R.id.view_bottom, flag0 || flag1);
            helper.setGone(R.id.re_button, flag0 || flag1);
            helper.setGone(R.id.btn_2, flag1);
            helper.setText(R.id.btn_2, "签到信息");
            helper.setText(R.id.btn_1, item.applyInfoFlagBt ? "报名信息" : "二维码");
            // num_des by state: 1 is 报名中, 2 is 签到, 3 is 已完成, any other state is blank; tv_num
            // shows seats left only in state 1.
            helper.setText(R.id.num_des, item.state == 1 ? "报名中" : item.state == 2 ? "签到" : item.state == 3 ? "已完成" : "");
            helper.setText(R.id.tv_num, item.state == 1 ? ("余" + (item.maxSignNum - item.signNum) + "/" + item.maxSignNum) : (item.qdNum + "/" + item.signNum));
            if (item.state == 1) {
                helper.setText(R.id.tv_time, Utils.getDayTime1(item.signStartTime) + " - " + Utils.getDayTime1(item.signEndTime));
            } else if (item.state == 2) {
                helper.setText(R.id.tv_time, Utils.getDayTime1(item.clockStartTime) + " - " + Utils.getDayTime1(item.clockEndTime));
            } else {
                helper.setText(R.id.tv_time, Utils.getDayTime1(item.taskStartTime) + " - " + Utils.getDayTime1(item.taskEndTime));
            }
        }
        helper.setText(R.id.tv_name, item.title);
        helper.setText(R.id.volunteerServiceDesc, item.volunteerServiceDesc);
    }

}
