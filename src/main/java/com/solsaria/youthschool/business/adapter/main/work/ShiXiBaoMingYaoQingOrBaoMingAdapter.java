/*
 * Shows internship postings for students as either an invitation list or a sign-up list, chosen by
 * the type passed at construction. The status colours the badge, and btn_1 is exposed only for
 * status 1; its taps reach the adapter's child-click listener.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.PageStudentListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class ShiXiBaoMingYaoQingOrBaoMingAdapter extends BaseQuickAdapter<PageStudentListBean.Data, BaseViewHolder> {
    /**
     * Type 1 selects the invitation layout, with the invitation time in tv_3. Any other value
     * selects the sign-up layout, with internship dates in tv_3 and the sign-up time in tv_4.
     */
    private int type;

    public ShiXiBaoMingYaoQingOrBaoMingAdapter(int type, int layoutResId, @Nullable List<PageStudentListBean.Data> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PageStudentListBean.Data item) {
        helper.setText(R.id.tv_title, item.positionName);
        helper.setText(R.id.tv_status, item.statusName);
        // Status 3 gets bg_1bafa2_2, status 4 gets bg_d91b1b_2, and every other status falls back
        // to bg_fdb006_2.
        if (item.status == 3) {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_1bafa2_2);
        } else if (item.status == 4) {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_d91b1b_2);
        } else {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_fdb006_2);
        }
        // Salaries are shown in thousands, e.g. salaryMin 5 and salaryMax 8 give "5K-8K".
        helper.setText(R.id.tv_money, item.salaryMin + "K-" + item.salaryMax + "K");
        helper.setText(R.id.tv_name, "学生姓名：" + AESEncryptionUtil.decrypt(item.nickname));
        helper.setText(R.id.tv_zhuanye, "专业：" + item.majorName);
        if (type == 1) {
            helper.setGone(R.id.tv_3, true);
            helper.setText(R.id.tv_3, "邀约时间：" + item.invitationTime);

        } else {
            helper.setGone(R.id.tv_3, true);
            helper.setText(R.id.tv_3, "实习时间：" + item.startDate + " - " +item.endDate);

            helper.setGone(R.id.tv_4, true);
            helper.setText(R.id.tv_4, "报名时间：" +item.registrationTime);

        }

        // The button is shown and labelled only for status 1 and hidden otherwise; the click
        // listener is registered on every row.
        if (item.status == 1) {
            helper.setGone(R.id.btn_1, true);
            helper.setText(R.id.btn_1, "录取邀约");

        } else {
            helper.setGone(R.id.btn_1, false);
        }
        helper.addOnClickListener(R.id.btn_1);
    }
}
