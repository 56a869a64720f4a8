/*
 * Binds read-only teacher review summaries: the term as title, and four body lines with the
 * decrypted name and staff number, the reviewed-student count and the overall score.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.TeacherReviewInfoBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class WorkTeacherEvaluateTeacherAdapter extends BaseQuickAdapter<TeacherReviewInfoBean.DataBean, BaseViewHolder> {

    public WorkTeacherEvaluateTeacherAdapter(int layoutResId, List<TeacherReviewInfoBean.DataBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeacherReviewInfoBean.DataBean item) {
        baseViewHolder.setText(R.id.tv_title, item.termName);
        String one = "姓名：" + AESEncryptionUtil.decrypt(item.teacherNickname);
        String two = "教工号：" + AESEncryptionUtil.decrypt(item.teacherUsername);
        String three = "评价学生数：" + item.reviewNumber;
        String four = "总评分：" + item.evaluateGrade;
        baseViewHolder.setText(R.id.tv_content, one + "\n" + two + "\n" + three + "\n" + four);
        // convert runs on recycled holders, so setting both views GONE on every bind keeps the
        // button and status tag hidden whatever state the holder had before.
        baseViewHolder.setGone(R.id.btn_1, false);
        baseViewHolder.setGone(R.id.tv_status, false);

    }
}
