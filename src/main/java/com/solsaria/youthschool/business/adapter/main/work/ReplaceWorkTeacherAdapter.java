/*
 * Binds replacement students into a single text block of eight labelled lines: plan, name, student
 * number, grade, college, class, replacement type and confirmation time.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ReplacementTeacherListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class ReplaceWorkTeacherAdapter extends BaseQuickAdapter<ReplacementTeacherListBean.DataBean, BaseViewHolder> {
    public ReplaceWorkTeacherAdapter(int layoutResId, List<ReplacementTeacherListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplacementTeacherListBean.DataBean item) {
        // Name and student number are stored encrypted and pass through AESEncryptionUtil.decrypt;
        // every other field is appended unchanged, so a null reference prints as null. Lines are
        // joined by newlines with none after the last, and the whole builder goes to setText as a
        // CharSequence.
        helper.setText(R.id.tv_content, new StringBuilder()
                .append("实习计划：")
                .append(item.planName)
                .append("\n")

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


                .append("顶岗类型：")
                .append(item.typeName)
                .append("\n")

                .append("顶岗确认时间：")
                .append(item.confirmTime)
        );
    }
}
