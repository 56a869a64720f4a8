/*
 * Binds internship material records awaiting teacher review to rows. Each row shows the plan name,
 * a multi-line student summary and an approval status badge.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.InternshipMaterialInfoBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class WorkMaterialTeacherExamineAdapter extends BaseQuickAdapter<InternshipMaterialInfoBean.DataBean, BaseViewHolder> {
    public WorkMaterialTeacherExamineAdapter(int layoutResId, @Nullable List<InternshipMaterialInfoBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InternshipMaterialInfoBean.DataBean item) {
        helper.setText(R.id.tv_name,item.planName);
        // The student name and number pass through AESEncryptionUtil.decrypt. Grade, college and
        // class are shown as received. Each value goes on its own line after a Chinese label.
        helper.setText(R.id.tv_content,"姓名："+AESEncryptionUtil.decrypt(item.studentName)+"\n学号："+AESEncryptionUtil.decrypt(item.studentNumber)+"\n年级："+item.studentGrade+"\n学院："+item.studentCollege+"\n班级："+item.studentClass);
        helper.setText(R.id.tv_status,item.approveStatusName);
        // approveStatus 3 uses bg_d91b1b_8_2, 2 uses bg_1bafa2_8_2, and any other value uses
        // bg_fdb006_8_2. The badge text comes from approveStatusName, so the text and color can
        // disagree if the two fields do.
        helper.setBackgroundRes(R.id.tv_status,item.approveStatus==3?R.drawable.bg_d91b1b_8_2:(item.approveStatus==2?R.drawable.bg_1bafa2_8_2:R.drawable.bg_fdb006_8_2));


    }
}
