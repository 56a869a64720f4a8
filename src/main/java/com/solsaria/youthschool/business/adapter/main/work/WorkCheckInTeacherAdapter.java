/*
 * Renders one student's sign-in state for a date: a status badge plus a six-line block of name,
 * number, grade, college, class and company, with name and number passed through
 * AESEncryptionUtil.decrypt.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SignDateListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class WorkCheckInTeacherAdapter extends BaseQuickAdapter<SignDateListBean.DataBean.DetailVoListBean, BaseViewHolder> {

    public WorkCheckInTeacherAdapter(int layoutId, @Nullable List<SignDateListBean.DataBean.DetailVoListBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SignDateListBean.DataBean.DetailVoListBean bean) {
        String name = AESEncryptionUtil.decrypt(bean.nickname);
        String xuehao = AESEncryptionUtil.decrypt(bean.username);
        String gradeName = bean.gradeName;
        String deptName = bean.deptName;
        String className = bean.classname;
        String companyName = bean.companyName;

        StringBuilder builder = new StringBuilder();
        builder.append("姓名：" + name + "\n");
        builder.append("学号：" + xuehao + "\n");
        builder.append("年级：" + gradeName + "\n");
        builder.append("学院：" + deptName + "\n");
        builder.append("班级：" + className + "\n");
        // The last line has no trailing newline, so the block ends without a blank line.
        builder.append("实习企业：" + companyName);

        // Status codes 1 to 6 map to fixed labels; any other code, including 0, leaves the badge
        // text empty.
        String status = bean.status == 1 ? "未签到" : bean.status == 2 ? "完成签到" : bean.status == 3 ? "外勤签到" : bean.status == 4 ? "请假签到" : bean.status == 5 ? "上班未签到" : bean.status == 6 ? "下班未签到" : "";
        holder.setText(R.id.tv_status, status);
        // Only statuses 2 and 3 take bg_1bafa2_8_2; every other code, unknown ones included, takes
        // bg_fdb006_8_2.
        holder.setBackgroundRes(R.id.tv_status, bean.status == 2 || bean.status == 3 ? R.drawable.bg_1bafa2_8_2 : R.drawable.bg_fdb006_8_2);
        holder.setText(R.id.tv_content, builder.toString());
    }
}
