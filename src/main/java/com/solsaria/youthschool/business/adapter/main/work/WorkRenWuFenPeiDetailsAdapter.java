/*
 * Binds each row's left and right text and text colors directly from a StringBean. A divider
 * between rows appears only after setIsShowLine(true) has been called.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class WorkRenWuFenPeiDetailsAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    /**
     * Defaults to false, so no divider appears until setIsShowLine(true). A change only shows on
     * rows when they are bound again.
     */
    private boolean isShowLine;

    public WorkRenWuFenPeiDetailsAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    public void setIsShowLine(boolean isShowLine) {
        this.isShowLine = isShowLine;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, StringBean stringBean) {
        baseViewHolder.setTextColor(R.id.tv_left, stringBean.getNum1());
        baseViewHolder.setTextColor(R.id.tv_right, stringBean.getNum2());
        baseViewHolder.setText(R.id.tv_left, stringBean.getStr1());
        baseViewHolder.setText(R.id.tv_right, stringBean.getStr2());
        // The divider shows on every row but the last: with three items, positions 0 and 1 show it
        // and position 2 hides it.
        baseViewHolder.setGone(R.id.view, isShowLine && baseViewHolder.getLayoutPosition() != getItemCount() - 1);
    }
}
