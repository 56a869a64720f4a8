/*
 * Shows a student's material groups. Each row shows a document list and submission note chosen by
 * materialType, and a status badge derived from approveStatus. A submit or edit button appears
 * only when the student can act. Clicks on that button go to the adapter's item-child listener.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.InternshipMaterialHomeStudentBean;

import java.util.List;

/**
 * 学生的资料审核页面 老师带队
 **/
public class WorkMaterialsAdapter extends BaseQuickAdapter<InternshipMaterialHomeStudentBean.DataBean, BaseViewHolder> {
    public WorkMaterialsAdapter(int layoutResId, @Nullable List<InternshipMaterialHomeStudentBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InternshipMaterialHomeStudentBean.DataBean item) {
        helper.addOnClickListener(R.id.btn_1);
        // materialType 1 selects icon_material2, the three-document list and the "start of
        // internship" note. Every other type selects icon_dinggang, the two-report list and the
        // "within one week before the end" note.
        helper.setImageResource(R.id.icon_img,item.materialType==1?R.mipmap.icon_material2:R.mipmap.icon_dinggang);

        StringBuilder builder = new StringBuilder();
        if (item.materialType==1){  //跟岗实践资料
            builder.append("1.实习协议书\n2.安全告知书\n3.家长知情书");
            helper.setText(R.id.tv_content,"*说明：实习开始前提交");
        }else {
            builder.append("1.跟岗实践报告\n2.顶岗实践报告");
            helper.setText(R.id.tv_content,"*说明：实习结束前1周内提交");
        }
        helper.setText(R.id.tv_title,builder.toString());
//        approveStatus 0未提交、1待审核、2审核通过、3已驳回、4待提交
        //该条记录的审核状态
        helper.setGone(R.id.btn_1,item.approveStatus==3||item.approveStatus==4);
        helper.setText(R.id.btn_1,item.approveStatus==3?"修改":"去提交");
        // No branch matches status 0, so it falls through to "待提交" with bg_fdb006_8_2, the same as
        // status 4. For example, status 1 gives "待审核" on bg_fdb006_8_2.
        helper.setText(R.id.tv_status,item.approveStatus==3?"已驳回":(item.approveStatus==2?"审核通过":(item.approveStatus==1?"待审核":"待提交")));
        helper.setBackgroundRes(R.id.tv_status,item.approveStatus==3?R.drawable.bg_d91b1b_8_2:(item.approveStatus==2?R.drawable.bg_1bafa2_8_2:R.drawable.bg_fdb006_8_2));



    }
}
