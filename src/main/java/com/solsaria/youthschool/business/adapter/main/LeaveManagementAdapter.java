/*
 * Binds the student's own leave records. Each row shows the start and end times, each split into a
 * day line and an hour-minute line, the duration, a state label and up to two action buttons. The
 * state label is looked up in the dictionary set by setValueData. Which buttons show, and their
 * labels, depend on the xjFlag state string. Clicks on btn_1 and btn_2 both go to the child-click
 * listener, so the host must tell actions apart by view id and by the row's xjFlag.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.DataTypeBean;
import com.solsaria.youthschool.business.bean.response.LearnInfoListBean;
import com.solsaria.youthschool.utils.ToValueUtils;
import com.solsaria.youthschool.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理考勤-请假信息的adapter
 */
public class LeaveManagementAdapter extends BaseQuickAdapter<LearnInfoListBean.RowsBean, BaseViewHolder> {
    /**
     * Dictionary of leave-state codes to labels; it is read on every bind and setValueData
     * replaces it.
     */
    public List<DataTypeBean.DataBean> learnLeaveList = new ArrayList<>();
    public LeaveManagementAdapter(int layoutResId, List<LearnInfoListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnInfoListBean.RowsBean item) {
        helper.addOnClickListener(R.id.btn_1);
        helper.addOnClickListener(R.id.btn_2);
        // The date string is turned into a timestamp string by Utils.dateToTimestamp3 once, then
        // formatted twice, as a day and as hour-minute. This step is skipped when the start time
        // is empty.
        if (!TextUtils.isEmpty(item.startTime)){
            String timeStamp = Utils.dateToTimestamp3(item.startTime);
            String stampToDateDay = Utils.stampToDateDay(timeStamp);
            helper.setText(R.id.start_time, Utils.stampToDateHM(timeStamp));
            helper.setText(R.id.start_day, stampToDateDay);
        }
        // The end time is handled the same way as the start time.
        if (!TextUtils.isEmpty(item.endTime)){
            String timeStamp = Utils.dateToTimestamp3(item.endTime);
            String stampToDateDay = Utils.stampToDateDay(timeStamp);
            helper.setText(R.id.end_time, Utils.stampToDateHM(timeStamp));
            helper.setText(R.id.end_day, stampToDateDay);
        }
        // More than 24 hours shows item.day followed by 天; otherwise the hours are shown followed
        // by h. For example, hours 30 shows the day value, and hours 8 shows the hour value.
        // Because both other branches print hours, zero or negative hours still produce an "h"
        // text.
        if (item.hours > 0){
            if (item.hours > 24){
                helper.setText(R.id.learnTime, Utils.doubleNoZero(item.day) + "天");
            }else {
                helper.setText(R.id.learnTime, Utils.doubleNoZero(item.hours) + "h");
            }
        }else {
            helper.setText(R.id.learnTime, Utils.doubleNoZero(item.hours) + "h");
        }
        helper.setText(R.id.learnStatus, ToValueUtils.getValue(learnLeaveList,item.xjFlag));
        // State "99" shows only btn_2, labelled 修改, plus the reject panel. The reason field is
        // JSON, and its rejectReason value fills the panel. A malformed string makes convert throw
        // a RuntimeException.
        if ("99".equals(item.xjFlag)){
            helper.setGone(R.id.btn_1,false);
            helper.setGone(R.id.view_1,false);
            helper.setGone(R.id.btn_2,true);
            helper.setGone(R.id.view_2,true);
            helper.setGone(R.id.btn_3,true);
            helper.setGone(R.id.ll_reject,true);
            helper.setText(R.id.btn_2,"修改");
            if (!TextUtils.isEmpty(item.reason)){
                try {
                    JSONObject jsonObject = new JSONObject(item.reason);
                    helper.setText(R.id.reject_reason, jsonObject.optString("rejectReason",""));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }else if ("0".equals(item.xjFlag) || "2".equals(item.xjFlag)){
            helper.setGone(R.id.btn_1,true);
            helper.setGone(R.id.view_1,true);
            helper.setGone(R.id.btn_2,true);
            helper.setGone(R.id.view_2,true);
            helper.setGone(R.id.btn_3,true);
            helper.setGone(R.id.ll_reject,false);
            helper.setText(R.id.btn_1,"续假");
            helper.setText(R.id.btn_2,"销假");
        }else {
            helper.setGone(R.id.btn_1,false);
            helper.setGone(R.id.view_1,false);
            helper.setGone(R.id.btn_2,false);
            helper.setGone(R.id.view_2,false);
            helper.setGone(R.id.btn_3,true);
            helper.setGone(R.id.ll_reject,false);
        }
        // State "1" greys the start time, end time and state label. Otherwise the label is
        // color_d91b1b for "99" or "2" and color_FDB006 for the rest.
        helper.setTextColor(R.id.start_time, "1".equals(item.xjFlag) ? ColorUtils.getColor(R.color.color_999999) : ColorUtils.getColor(R.color.color_222222));
        helper.setTextColor(R.id.end_time, "1".equals(item.xjFlag) ? ColorUtils.getColor(R.color.color_999999) : ColorUtils.getColor(R.color.color_222222));
        helper.setTextColor(R.id.learnStatus, "1".equals(item.xjFlag) ? ColorUtils.getColor(R.color.color_999999) : ColorUtils.getColor("99".equals(item.xjFlag) || "2".equals(item.xjFlag) ? R.color.color_d91b1b : R.color.color_FDB006));

    }

    public void setValueData(List<DataTypeBean.DataBean> data){
        this.learnLeaveList = data;
    }
}
