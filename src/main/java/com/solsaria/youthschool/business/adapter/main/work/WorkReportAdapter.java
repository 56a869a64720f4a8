/*
 * Binds report rows from ReportDetailBean.DataBean, showing type, company, date, submit time and a
 * status badge. The author's decrypted name is shown only for some user types, and an action
 * button appears only for rows that can be marked.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ReportDetailBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;

import java.util.List;

public class WorkReportAdapter extends BaseQuickAdapter<ReportDetailBean.DataBean, BaseViewHolder> {
    /**
     * Read from SPUtils once when the adapter is created, with 1 as the fallback, so a later
     * change to the stored user_type does not reach this adapter.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    public WorkReportAdapter(int layoutResId, @Nullable List<ReportDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportDetailBean.DataBean item) {
        helper.addOnClickListener(R.id.btn_1);
        // btn_1 shows only when canMarking is true and status is 0; any other combination hides
        // it.
        helper.setGone(R.id.btn_1, item.canMarking && item.status == 0);
        // Users whose userType is 1 do not see the name line; any other value shows it.
        helper.setGone(R.id.tv_username, userType != 1);
        helper.setText(R.id.tv_username, "姓名：" + AESEncryptionUtil.decrypt(item.nickname));
        helper.setText(R.id.tv_title, item.reportTypeDesc);
        helper.setText(R.id.tv_name, item.companyName);
        helper.setText(R.id.tv_time, item.dateStr);
        helper.setText(R.id.tv_content, "提交时间：" + item.createTimeStr);
        helper.setText(R.id.tv_status, item.statusName);
        // Status 0 uses the bg_fdb006_8_2 badge, and every other status uses bg_1bafa2_8_2.
        helper.setBackgroundRes(R.id.tv_status, item.status == 0 ? R.drawable.bg_fdb006_8_2 : R.drawable.bg_1bafa2_8_2);
    }
}
