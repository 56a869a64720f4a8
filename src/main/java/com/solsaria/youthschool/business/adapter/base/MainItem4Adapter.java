/*
 * Binds StringBean rows as icon-label-badge items: num1 gives the image resource, str1 the label
 * and num2 the badge count.
 */
package com.solsaria.youthschool.business.adapter.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class MainItem4Adapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public MainItem4Adapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setImageResource(R.id.img,item.getNum1());
        helper.setText(R.id.tv,item.getStr1());
        // The badge is visible only when num2 > 0: 0 hides it and 5 shows "5".
        helper.setGone(R.id.tv_num,item.getNum2() > 0);
        helper.setText(R.id.tv_num, "" + item.getNum2());
    }
}
