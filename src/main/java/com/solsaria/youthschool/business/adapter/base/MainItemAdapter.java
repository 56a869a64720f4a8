/*
 * Binds StringBean rows as icon-label-badge items: num1 is the image resource, str1 the label and
 * num2 a count capped for display.
 */
package com.solsaria.youthschool.business.adapter.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class MainItemAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public MainItemAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setImageResource(R.id.img,item.getNum1());
        helper.setText(R.id.tv,item.getStr1());
        // Counts above 99 show as "99", so 150 reads "99", and a count of 0 hides the badge.
        helper.setText(R.id.num,item.getNum2() > 99 ? "99" : ("" + item.getNum2()));
        helper.setGone(R.id.num,item.getNum2() > 0);
    }
}
