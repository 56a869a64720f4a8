/*
 * Binds term evaluation rows: a title, a two-line body with the plan name and a teacher label with
 * the decrypted teacher name, a status tag whose background follows the status, and an evaluate
 * button offered only while evaluation is pending.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.StudentTerTeacherReviewListBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class WorkTeacherEvaluateAdapter extends BaseQuickAdapter<StudentTerTeacherReviewListBean.DataBean, BaseViewHolder> {
    public WorkTeacherEvaluateAdapter(int layoutResId, List<StudentTerTeacherReviewListBean.DataBean> dataBeans) {
        super(layoutResId, dataBeans);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StudentTerTeacherReviewListBean.DataBean item) {
        baseViewHolder.setText(R.id.tv_title, item.termName);
        String one = "实习计划：" + item.planName;
        String two = item.teacherTypeDesc + "：" + AESEncryptionUtil.decrypt(item.teacherNickName);
        baseViewHolder.setText(R.id.tv_content, one + "\n" + two);

        baseViewHolder.setText(R.id.tv_status, item.statusName);//1待评价 2已完成  3已超时
        // Status 2 and status 3 each get a distinct background; status 1 and any unknown value
        // fall through to the third.
        baseViewHolder.setBackgroundRes(R.id.tv_status, item.status == 2 ? R.drawable.bg_1bafa2_8_2 : item.status == 3 ? R.drawable.bg_999999_8_2 : R.drawable.bg_fdb006_8_2);
        // Only status 1 keeps the button visible; its taps reach the adapter's item-child click
        // listener.
        baseViewHolder.setGone(R.id.btn_1, item.status == 1);
        baseViewHolder.setText(R.id.btn_1, "评价");
        baseViewHolder.addOnClickListener(R.id.btn_1);
    }
}
