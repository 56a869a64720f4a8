/*
 * Binds one teacher task row with its title and start-end time, showing the QR image only for type
 * SM with status JXZ; clicks on the QR image and the button go to the adapter's child-click
 * handling.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.CheckTaskListBean;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class AppealTeacherAdapter extends BaseQuickAdapter<CheckTaskListBean.RowsBean, BaseViewHolder> {

    public AppealTeacherAdapter(int layoutResId, @Nullable List<CheckTaskListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckTaskListBean.RowsBean item) {
        holder.addOnClickListener(R.id.qr_img);
        holder.addOnClickListener(R.id.btn_commit);
        holder.setText(R.id.title, item.title);
        holder.setText(R.id.tv_time, Utils.getDayTime3(item.startTime) + "-" + Utils.getDayTime3(item.endTime));
        // The constant is the receiver of equals, so a null type or status hides the QR image
        // instead of throwing.
        holder.setGone(R.id.qr_img, "SM".equals(item.type) && "JXZ".equals(item.status));
    }

}
