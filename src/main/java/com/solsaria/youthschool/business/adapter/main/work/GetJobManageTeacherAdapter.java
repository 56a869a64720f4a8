/*
 * Builds each employment application row as a multi-line summary of the decrypted student details.
 * It then adds a destination label, a status background, and a report button shown only under a
 * set of conditions.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.EmploymentApplyPageBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;
import java.util.Objects;

public class GetJobManageTeacherAdapter extends BaseQuickAdapter<EmploymentApplyPageBean.DataBean, BaseViewHolder> {

    public GetJobManageTeacherAdapter(int layoutResId, List<EmploymentApplyPageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmploymentApplyPageBean.DataBean item) {
        helper.setGone(R.id.tv_title, false);
        StringBuilder sb = new StringBuilder();
        sb.append("姓名：").append(AESEncryptionUtil.decrypt(item.studentName)).append("\n");
        sb.append("学号：").append(AESEncryptionUtil.decrypt(item.studentNumber)).append("\n");
        // Objects.equals treats a null sex like any other value that is not "1", so both display
        // "女".
        sb.append("性别：").append(Objects.equals(item.sex, "1")?"男":"女").append("\n");
        sb.append("年级：").append(item.studentGrade).append("\n");
        sb.append("学院：").append(item.studentCollege).append("\n");
        sb.append("班级：").append(item.studentClass);
        // The employer line is added only when selfEmpName is non-empty, and the teacher line
        // always follows it.
        if (!TextUtils.isEmpty(item.selfEmpName))
            sb.append("\n").append("就业单位：").append(item.selfEmpName);
        sb.append("\n").append("专业指导老师：").append(AESEncryptionUtil.decrypt(item.teacherNickname));
        helper.setText(R.id.tv_content, sb.toString());
        // Types 1 to 4 map to fixed labels, and any other value (including 0) shows "未填写".
        helper.setText(R.id.tv_status, item.type == 1 ? "原实习单位" : (item.type == 2 ? "自主择业" : (item.type == 3 ? "升学" : (item.type == 4 ? "入伍" : "未填写"))));
        helper.setBackgroundRes(R.id.tv_status, item.status == 4 ? R.drawable.bg_999999_8_2 : R.drawable.bg_1bafa2_8_2);
        // The "对口填报" button needs all of these at once: type 1 or 2, status 2, majorRelevant 1,
        // and owner true.
        helper.setGone(R.id.btn_1, (item.type == 1 || item.type == 2) && item.status == 2 && item.majorRelevant == 1 && item.owner);
        helper.setText(R.id.btn_1, "对口填报");
    }

}
