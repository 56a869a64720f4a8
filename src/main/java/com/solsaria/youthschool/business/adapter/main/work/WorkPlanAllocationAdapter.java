/*
 * Lists a plan's allocation details, one row per mentor with the number of assigned interns.
 * btn_look clicks go to the host's item-child listener.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.PlanAllocationDetailBean;
import com.solsaria.youthschool.utils.AESEncryptionUtil;

import java.util.List;

public class WorkPlanAllocationAdapter extends BaseQuickAdapter<PlanAllocationDetailBean.DataBean.DetailsBean, BaseViewHolder> {
    public WorkPlanAllocationAdapter(int layoutResId, @Nullable List<PlanAllocationDetailBean.DataBean.DetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlanAllocationDetailBean.DataBean.DetailsBean item) {
        // teacherName passes through AESEncryptionUtil.decrypt, and stuCount is appended as
        // received.
        helper.setText(R.id.tv_content,"专业指导老师："+ AESEncryptionUtil.decrypt(item.teacherName)+"\n实习学生数："+item.stuCount);
        helper.addOnClickListener(R.id.btn_look);
    }
}
