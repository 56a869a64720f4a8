/*
 * Lists internship achievements with a title and an info text whose lines depend on the stored
 * user type.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.InternshipAchievementDetailBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;

import java.util.List;

public class WorkAchievementAdapter extends BaseQuickAdapter<InternshipAchievementDetailBean.DataBean, BaseViewHolder> {
        /**
         * Read once from SPUtils when the adapter is created, defaulting to 1; a later change in
         * preferences only reaches a newly created adapter.
         */
        public int userType = SPUtils.getInt("user_type", 1);

    public WorkAchievementAdapter(int layoutId, @Nullable List<InternshipAchievementDetailBean.DataBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InternshipAchievementDetailBean.DataBean bean) {
        holder.setText(R.id.tv_title, bean.achievementName);
        StringBuilder builder = new StringBuilder();
        // Any user type other than 1 gets the decrypted student name and number first. For
        // example, type 2 yields three lines ending with the submit time, while type 1 yields only
        // the submit-time line.
        if (userType != 1) {
            builder.append("学生：" + AESEncryptionUtil.decrypt(bean.studentName));
            builder.append("\n");
            builder.append("学号：" + AESEncryptionUtil.decrypt(bean.studentNumber));
            builder.append("\n");
        }
        holder.setText(R.id.tv_time, builder.append("提交时间：" + bean.submitTime).toString());
    }
}
