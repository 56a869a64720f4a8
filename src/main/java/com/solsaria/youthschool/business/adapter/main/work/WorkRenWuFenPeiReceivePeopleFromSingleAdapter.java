/*
 * Binds a group row for DeptAndDutyTeacherListBean.Data that marks selection only through its
 * background color; the check icon is hidden, and the count is shown but not registered for child
 * clicks.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.DeptAndDutyTeacherListBean;

import java.util.List;

public class WorkRenWuFenPeiReceivePeopleFromSingleAdapter extends BaseQuickAdapter<DeptAndDutyTeacherListBean.Data, BaseViewHolder> {
    public WorkRenWuFenPeiReceivePeopleFromSingleAdapter(int layoutResId, @Nullable List<DeptAndDutyTeacherListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptAndDutyTeacherListBean.Data item) {
        helper.setBackgroundColor(R.id.ll, item.isSelect ? ColorUtils.getColor(R.color.color_f3fffe) : ColorUtils.getColor(R.color.white));
        helper.setText(R.id.tv, item.name);
        helper.setText(R.id.tv_num, item.count + "");
        // iv is set to GONE on each bind, so the row never shows a check icon and selection shows
        // only through the color_f3fffe background.
        helper.setGone(R.id.iv, false);
    }
}
