/*
 * Renders the child position tags inside the right-hand picker panel, with each tag's background
 * showing its isSelect flag, which the parent adapter toggles before refreshing.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.GangWeiListBean;

import java.util.List;

public class WorkChooseGangWeiRightSonAdapter extends BaseQuickAdapter<GangWeiListBean.Data.Children.ChildrenSon, BaseViewHolder> {

    public WorkChooseGangWeiRightSonAdapter(int layoutId, @Nullable List<GangWeiListBean.Data.Children.ChildrenSon> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GangWeiListBean.Data.Children.ChildrenSon bean) {
        holder.setText(R.id.tv, bean.name);
        // Every bind sets one of the two backgrounds, so a recycled tag never keeps the previous
        // bean's selection look.
        holder.setBackgroundRes(R.id.tv, bean.isSelect ? R.drawable.bg_1bafa2_line_4_2 : R.drawable.bg_white_4);
    }
}
