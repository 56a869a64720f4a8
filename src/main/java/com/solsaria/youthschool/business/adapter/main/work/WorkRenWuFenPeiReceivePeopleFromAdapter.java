/*
 * Binds a selectable group row for DeptAndDutyTeacherListBean.Data, showing its check state, its
 * plain-text name and its count, with taps on the count passed to the adapter's child-click
 * listener.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyTeacherListBean;

import java.util.List;

public class WorkRenWuFenPeiReceivePeopleFromAdapter extends BaseQuickAdapter<DeptAndDutyTeacherListBean.Data, BaseViewHolder> {
    public WorkRenWuFenPeiReceivePeopleFromAdapter(int layoutResId, @Nullable List<DeptAndDutyTeacherListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptAndDutyTeacherListBean.Data item) {
        // The icon and background are both recomputed from isSelect on each bind, so the host
        // changes selection by flipping the flag and refreshing the row.
        helper.setBackgroundRes(R.id.iv, item.isSelect ? R.mipmap.icon_gou_true_1 : R.mipmap.icon_gou_false_1);
        helper.setBackgroundColor(R.id.ll, item.isSelect ? ColorUtils.getColor(R.color.color_f3fffe) : ColorUtils.getColor(R.color.white));
        helper.setText(R.id.tv, item.name);
        // Concatenating an empty string avoids the setText overload that takes a string resource
        // id.
        helper.setText(R.id.tv_num, item.count + "");
        helper.addOnClickListener(R.id.tv_num);
    }
}
