/*
 * Binds leave records in the teacher's view. Each row shows the same time, duration and state
 * fields as the student list, plus the student's avatar, the decrypted name and student number,
 * and a department, speciality and class line. Approve and reject buttons appear only for state
 * "10" while instanceState is "0". State labels come from the dictionary set through setValueData,
 * and clicks on btn_1 and btn_2 are reported through the child-click listener.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.DataTypeBean;
import com.solsaria.youthschool.business.bean.response.LearnInfoTeacherListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.ToValueUtils;
import com.solsaria.youthschool.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理考勤-请假信息(老师端)的adapter
 */
public class LeaveManagementTeacherAdapter extends BaseQuickAdapter<LearnInfoTeacherListBean.RowsBean, BaseViewHolder> {
    /**
     * Dictionary of leave-state codes to labels; setValueData replaces it.
     */
    public List<DataTypeBean.DataBean> learnLeaveList = new ArrayList<>();
    private int postXjFlag;
    public LeaveManagementTeacherAdapter(int postXjFlag,int layoutResId, List<LearnInfoTeacherListBean.RowsBean> data) {
        super(layoutResId, data);
        this.postXjFlag = postXjFlag;
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnInfoTeacherListBean.RowsBean item) {
        helper.addOnClickListener(R.id.btn_1);
        helper.addOnClickListener(R.id.btn_2);
        if (!TextUtils.isEmpty(item.startTime)){
            String timeStamp = Utils.dateToTimestamp3(item.startTime);
            String stampToDateDay = Utils.stampToDateDay(timeStamp);
            helper.setText(R.id.start_time, Utils.stampToDateHM(timeStamp));
            helper.setText(R.id.start_day, stampToDateDay);
        }
        if (!TextUtils.isEmpty(item.endTime)){
            String timeStamp = Utils.dateToTimestamp3(item.endTime);
            String stampToDateDay = Utils.stampToDateDay(timeStamp);
            helper.setText(R.id.end_time, Utils.stampToDateHM(timeStamp));
            helper.setText(R.id.end_day, stampToDateDay);
        }
        // More than 24 hours shows item.day followed by 天, and 1 to 24 hours shows hours followed
        // by h. When hours is zero or negative, learnTime is not set at all.
        if (item.hours > 0){
            if (item.hours > 24){
                helper.setText(R.id.learnTime, Utils.doubleNoZero(item.day) + "天");
            }else {
                helper.setText(R.id.learnTime, Utils.doubleNoZero(item.hours) + "h");
            }
        }
        helper.setText(R.id.status_text, ToValueUtils.getValue(learnLeaveList,item.xjFlag));
        // In state "10", the 驳回 (btn_1) and 同意 (btn_2) buttons and their dividers show only when
        // instanceState is "0"; any other instanceState hides them.
        if ("10".equals(item.xjFlag)){
            helper.setGone(R.id.btn_1,"0".equals(item.instanceState));
            helper.setGone(R.id.view_1,"0".equals(item.instanceState));
            helper.setGone(R.id.btn_2,"0".equals(item.instanceState));
            helper.setGone(R.id.view_2,"0".equals(item.instanceState));
            helper.setGone(R.id.btn_3,true);
            helper.setGone(R.id.ll_reject,false);
            helper.setText(R.id.btn_1,"驳回");
            helper.setText(R.id.btn_2,"同意");
        } else if ("99".equals(item.xjFlag)){
            helper.setGone(R.id.btn_1,false);
            helper.setGone(R.id.view_1,false);
            helper.setGone(R.id.btn_2,false);
            helper.setGone(R.id.view_2,false);
            helper.setGone(R.id.btn_3,true);
            helper.setGone(R.id.ll_reject,true);
            if (!TextUtils.isEmpty(item.reason)){
                try {
                    JSONObject jsonObject = new JSONObject(item.reason);
                    helper.setText(R.id.reject_reason, jsonObject.optString("rejectReason",""));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        } else {
            helper.setGone(R.id.btn_1,false);
            helper.setGone(R.id.view_1,false);
            helper.setGone(R.id.btn_2,false);
            helper.setGone(R.id.view_2,false);
            helper.setGone(R.id.btn_3,true);
            helper.setGone(R.id.ll_reject,false);
        }
        // The avatar loads through GlideUtil, with icon_user_default passed as the default image.
        GlideUtil.loadImg(mContext, item.avatar, helper.getView(R.id.userHead), R.mipmap.icon_user_default);
        // The name and the student number are each stored encrypted, decrypted separately, and
        // joined by two spaces.
        helper.setText(R.id.tv_name, AESEncryptionUtil.decrypt(item.name) + "  " + AESEncryptionUtil.decrypt(item.studentNumber));
        // Builds the class line. For example, department "A", an empty speciality and class "C"
        // give "A | C". When both are empty, only className is shown.
        String deptPrefix = "";
        if (!TextUtils.isEmpty(item.departmentName)){
            deptPrefix = item.departmentName + " | ";
        }
        if (!TextUtils.isEmpty(item.specialityName)){
            deptPrefix += item.specialityName + " | ";
        }
        helper.setText(R.id.class_name,deptPrefix + item.className);
        // State "1" greys the times and the label. Otherwise the label is color_d91b1b for "99" or
        // "2" and color_FDB006 for the rest.
        helper.setTextColor(R.id.start_time, "1".equals(item.xjFlag) ? ColorUtils.getColor(R.color.color_999999) : ColorUtils.getColor(R.color.color_222222));
        helper.setTextColor(R.id.end_time, "1".equals(item.xjFlag) ? ColorUtils.getColor(R.color.color_999999) : ColorUtils.getColor(R.color.color_222222));
        helper.setTextColor(R.id.status_text, "1".equals(item.xjFlag) ? ColorUtils.getColor(R.color.color_999999) : ColorUtils.getColor("99".equals(item.xjFlag) || "2".equals(item.xjFlag) ? R.color.color_d91b1b : R.color.color_FDB006));

    }

    public void setValueData(List<DataTypeBean.DataBean> data){
        this.learnLeaveList = data;
    }
}
