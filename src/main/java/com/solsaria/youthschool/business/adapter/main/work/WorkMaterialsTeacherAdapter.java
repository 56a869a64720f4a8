/*
 * Teacher-side view of material groups. Each row shows the document list for its materialType and
 * a pending-approval count. The count and f_btn appear only when submissions are waiting. btn_1
 * clicks go to the adapter's item-child listener.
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
 *资料说明
 **/
public class WorkMaterialsTeacherAdapter extends BaseQuickAdapter<InternshipMaterialHomeStudentBean.DataBean, BaseViewHolder> {
    public WorkMaterialsTeacherAdapter(int layoutResId, @Nullable List<InternshipMaterialHomeStudentBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InternshipMaterialHomeStudentBean.DataBean item) {
        helper.addOnClickListener(R.id.btn_1);
        // materialType 1 gets icon_material2 and the three-document list. Any other type gets
        // icon_dinggang and the two-report list.
        helper.setImageResource(R.id.icon_img,item.materialType==1?R.mipmap.icon_material2:R.mipmap.icon_dinggang);

        StringBuilder builder = new StringBuilder();
        if (item.materialType==1){  //跟岗实践资料
            builder.append("1.实习协议书\n2.安全告知书\n3.家长知情书");

        }else {
            builder.append("1.跟岗实践报告\n2.顶岗实践报告");

        }
        helper.setText(R.id.tv_title,builder.toString());

        // num and f_btn show only when pendingApprovalTotal is above zero. num's text is set
        // either way, so with 0 it holds "0" but stays hidden.
        helper.setGone(R.id.num,item.pendingApprovalTotal>0);
        helper.setText(R.id.num,""+item.pendingApprovalTotal);
        // tv_content is always hidden here, unlike the student adapter, which fills it with a
        // submission note.
        helper.setGone(R.id.tv_content,false);
        helper.setGone(R.id.f_btn,item.pendingApprovalTotal>0);



    }
}
