/*
 * Fills one row per StringBean. num1 supplies the icon's drawable resource, str1 goes on the left
 * and str2 on the right.
 */
package com.solsaria.youthschool.business.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public MineAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        // num1 goes straight to setImageResource, so it must hold a valid drawable resource id.
        helper.setImageResource(R.id.image,item.getNum1());
        helper.setText(R.id.tv_left,item.getStr1());
        helper.setText(R.id.tv_right,item.getStr2());
    }
}
