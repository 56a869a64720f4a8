/*
 * Binds the selectable top filter chips, each with a highlight colour that follows selection and a
 * count badge.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class VisitorTopSelectAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public VisitorTopSelectAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        QMUIRoundButton tvTitle = helper.getView(R.id.tv_title);
        // Selected chips get the teal tint and text, while unselected chips get a grey tint with
        // dark text.
        tvTitle.setBackgroundColor(item.isSelect() ? 0x1A1BAFA2 : 0x1A707777);
        tvTitle.setTextColor(item.isSelect() ? 0xFF1BAFA2 : 0xFF222222);
        tvTitle.setText(item.getStr1());
        // The count is converted to text, and the badge is removed when num2 is 0 or negative.
        helper.setText(R.id.tv_num, item.getNum2() + "");
        helper.setGone(R.id.tv_num, item.getNum2() > 0);
    }


}
