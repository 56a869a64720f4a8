/*
 * Binds monthly attendance summaries: a month title, a text block of name, number and day counts,
 * and a submission status. The user type read from preferences controls whether the submit button
 * and status are shown.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ListOfMineDetailBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class MonthCheckAdapter extends BaseQuickAdapter<ListOfMineDetailBean.DataBean, BaseViewHolder> {

    /**
     * Read once in the constructor, so a later change to the stored user type is not picked up
     * until a new adapter is built.
     */
    public int userType;

    public MonthCheckAdapter(int layoutResId, List<ListOfMineDetailBean.DataBean> data) {
        super(layoutResId, data);
        // If "user_type" is absent, the default 1 applies, and that value enables the status badge
        // and submit button.
        userType = SPUtils.getInt("user_type", 1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListOfMineDetailBean.DataBean item) {
        // statMonth is turned into a timestamp and reformatted; for example, a March 2024 value
        // would give "2024年03月考勤表".
        helper.setText(R.id.tv_title, Utils.getDayTime2(Utils.dateToTimestampYMLong(item.statMonth), "yyyy年MM月") + "考勤表");

        StringBuilder sb = new StringBuilder();
        sb.append("姓名：");
        // Empty fields leave just the label, so the row shape stays the same; blank values are
        // never passed to decrypt.
        if (!TextUtils.isEmpty(item.nickname)) sb.append(AESEncryptionUtil.decrypt(item.nickname));
        sb.append("\n");
        sb.append("学号：");
        if (!TextUtils.isEmpty(item.username)) sb.append(AESEncryptionUtil.decrypt(item.username));
        sb.append("\n");
        sb.append("出勤天数：");
        if (!TextUtils.isEmpty(item.attendanceDays)) sb.append(item.attendanceDays);
        sb.append("\n");
        sb.append("请假天数：");
        if (!TextUtils.isEmpty(item.leaveDays)) sb.append(item.leaveDays);

        helper.setText(R.id.tv_content, sb.toString());
        helper.setText(R.id.tv_status, item.status == 1 ? "待提交" : "已提交");
        helper.setBackgroundRes(R.id.tv_status, item.status == 1 ? R.drawable.bg_fdb006_8_2 : R.drawable.bg_1bafa2_8_2);
        // The submit button appears only for a pending row (status 1) when userType is 1.
        helper.setGone(R.id.btn_1, item.status == 1 && userType == 1);
        // For any other user type, the status badge is removed.
        helper.setGone(R.id.tv_status, userType == 1);
        helper.addOnClickListener(R.id.btn_1);
    }

}
