/*
 * Lists run GPS setting entries, each an icon with a title and a content line taken from a
 * StringBean.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

/**
 * To do : 跑步属性
 **/
public class RunGpsSettingAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public RunGpsSettingAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        // num1 is used here as a drawable resource id, not as a count.
        helper.setImageResource(R.id.img,item.getNum1());
        helper.setText(R.id.tv_title,item.getStr1());
        helper.setText(R.id.tv_content,item.getStr2());

    }
}
