/*
 * Binds student records from company-change lists into a single text block of six labelled lines:
 * name, student number, grade, college, class and change time.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.CompanyChangeTeacherListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class ReplaceBusinessTeacherAdapter extends BaseQuickAdapter<CompanyChangeTeacherListBean.DataBean, BaseViewHolder> {
    public ReplaceBusinessTeacherAdapter(int layoutResId, List<CompanyChangeTeacherListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyChangeTeacherListBean.DataBean item) {
        // Name and student number arrive encrypted and pass through AESEncryptionUtil.decrypt
        // before display. The other fields are appended as they are, and StringBuilder writes a
        // null reference as the text null. The builder goes straight to setText as a CharSequence.
        helper.setText(R.id.tv_content, new StringBuilder()
                .append("姓名：")
                .append(AESEncryptionUtil.decrypt(item.nickname))
                .append("\n")

                .append("学号：")
                .append(AESEncryptionUtil.decrypt(item.username))
                .append("\n")

                .append("年级：")
                .append(item.gradeName)
                .append("\n")

                .append("学院：")
                .append(item.deptName)
                .append("\n")

                .append("班级：")
                .append(item.className)
                .append("\n")


                .append("变更时间：")
                .append(item.changeTime)
        );
    }
}
