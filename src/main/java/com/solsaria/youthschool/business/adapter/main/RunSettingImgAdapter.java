/*
 * Lists run image setting options, each an icon taken from num1 as a drawable resource id, with a
 * title from str1.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

/**
 * To do : 跑步图片设置
 **/
public class RunSettingImgAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public RunSettingImgAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        // num1 must be a valid drawable resource id, because it is passed directly to
        // setImageResource.
        helper.setImageResource(R.id.img,item.getNum1());
        helper.setText(R.id.tv_title,item.getStr1());

    }

}
