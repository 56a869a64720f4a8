/*
 * Shows one student per row in a teacher's attendance view as a single seven-line text block, and
 * hides the status badge of the shared row layout.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.SignPersonListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class WorkCheckInPersonTeacherAdapter extends BaseQuickAdapter<SignPersonListBean.DataBean, BaseViewHolder> {

    public WorkCheckInPersonTeacherAdapter(int layoutId, @Nullable List<SignPersonListBean.DataBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SignPersonListBean.DataBean bean) {
        // Name and student number are passed through AESEncryptionUtil.decrypt; the other fields
        // are shown as received, and string concatenation prints a null field as "null".
        String name = AESEncryptionUtil.decrypt(bean.nickname);
        String xuehao = AESEncryptionUtil.decrypt(bean.username);
        String gradeName = bean.gradeName;
        String deptName = bean.deptName;
        String className = bean.className;
        String companyName = bean.companyName;
        // attendanceDays gets the suffix 天, e.g. 12 becomes "12天".
        String day = bean.attendanceDays + "天";

        holder.setGone(R.id.tv_status, false);
        holder.setText(R.id.tv_content, "姓名：" + name + "\n" + "学号：" + xuehao + "\n" + "年级：" + gradeName + "\n" + "学院：" + deptName + "\n" +
                "班级：" + className + "\n" + "实习企业：" + companyName + "\n" + "累计出勤：" + day);
    }
}
