/*
 * Renders a detail list from generic StringBean rows. num1 picks one of two row sections, and the
 * string fields fill the section that was picked.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class LeaveReturnDetailAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public LeaveReturnDetailAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        // Only the section that matches num1 stays visible, so any value other than 1 or 2 hides
        // both.
        helper.setGone(R.id.re_type1, item.getNum1() ==1);
        helper.setGone(R.id.re_type2, item.getNum1() ==2);

        if (item.getNum1() ==1){
            helper.setText(R.id.tv_left, item.getStr1());
            helper.setText(R.id.tv_right, item.getStr2());
            // A positive num2 is used as a color resource id for the right-hand text. Otherwise
            // the default color is set again, so a recycled row drops an earlier color.
            if (item.getNum2()>0){
                helper.setTextColor(R.id.tv_right, ColorUtils.getColor(item.getNum2()));
            }else {
                helper.setTextColor(R.id.tv_right, ColorUtils.getColor(R.color.color_222222));

            }
        }else if (item.getNum1() ==2){
            helper.setText(R.id.tv_top_left, item.getStr1());
            helper.setText(R.id.tv_top_right_1, item.getStr2());
            helper.setText(R.id.tv_top_right_2, item.getStr3());
        }
        // This view is shown only when the item's select flag is false.
        helper.setGone(R.id.view, !item.isSelect());

    }
}
