/*
 * Draws a horizontal step indicator in which each item shows a number, a label and connector lines
 * on its left and right. Each item's colours come from comparing its layout position with its own
 * num1 value: positions up to num1 get the highlight colour, later ones grey.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class WorkQiYeLuRuAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    public WorkQiYeLuRuAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_num, item.getStr2());
        helper.setText(R.id.tv, item.getStr1());
        // The first item hides its left connector and the last hides its right one, so the line
        // starts and ends at the outer steps.
        helper.setVisible(R.id.view_left, helper.getLayoutPosition() != 0);
        helper.setVisible(R.id.view_right, helper.getLayoutPosition() != getItemCount() - 1);
        // For example, with num1 2, positions 0 to 2 get the highlighted number, label and left
        // line, while position 3 gets grey.
        helper.setBackgroundColor(R.id.tv_num, ColorUtils.getColor((helper.getLayoutPosition() <= item.getNum1() ? R.color.color_1BAFA2 : R.color.color_999999)));
        helper.setTextColor(R.id.tv, ColorUtils.getColor((helper.getLayoutPosition() <= item.getNum1() ? R.color.color_1BAFA2 : R.color.color_999999)));
        helper.setBackgroundColor(R.id.view_left, ColorUtils.getColor((helper.getLayoutPosition() <= item.getNum1() ? R.color.color_1BAFA2 : R.color.color_999999)));
        // The right line uses >=, so at the position equal to num1 it is grey; with num1 2, only
        // positions 0 and 1 have a highlighted right line.
        helper.setBackgroundColor(R.id.view_right, ColorUtils.getColor((helper.getLayoutPosition() >= item.getNum1() ? R.color.color_999999 : R.color.color_1BAFA2)));
    }
}
