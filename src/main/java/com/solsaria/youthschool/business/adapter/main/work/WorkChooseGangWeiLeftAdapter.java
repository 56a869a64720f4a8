/*
 * Renders the left-hand category list of a position picker and highlights each bean whose isSelect
 * flag is set. Selection lives in the beans, so the caller toggles the flags and refreshes.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.GangWeiListBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import java.util.List;

public class WorkChooseGangWeiLeftAdapter extends BaseQuickAdapter<GangWeiListBean.Data, BaseViewHolder> {

    public WorkChooseGangWeiLeftAdapter(int layoutId, @Nullable List<GangWeiListBean.Data> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GangWeiListBean.Data bean) {
        holder.setText(R.id.tv, bean.name);
        // setVisible hides the marker as INVISIBLE, so it keeps its space and selected and
        // unselected rows line up.
        holder.setVisible(R.id.view, bean.isSelect);
        QMUIRoundRelativeLayout rl = holder.getView(R.id.rl);
        rl.setBackgroundColor(ColorUtils.getColor(bean.isSelect ? R.color.color_f7f7f7 : R.color.white));
    }
}
