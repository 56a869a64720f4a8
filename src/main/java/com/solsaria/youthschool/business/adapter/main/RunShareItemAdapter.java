/*
 * Lists run share options, each an icon from num1 used as a drawable resource id and a label from
 * str1.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

/**
 * To do : 跑步分享
 **/
public class RunShareItemAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    public RunShareItemAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        // num1 is passed straight to setImageResource, so it must be a drawable resource id.
        helper.setImageResource(R.id.img,item.getNum1());
        helper.setText(R.id.text,item.getStr1());
    }
}
