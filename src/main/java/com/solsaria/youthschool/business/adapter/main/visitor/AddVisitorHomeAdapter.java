/*
 * Shows rows made of an icon, a left label and a content text from a StringBean: num2 must hold a
 * drawable resource id, since it goes straight to setImageResource, while str1 and str2 fill the
 * two texts.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class AddVisitorHomeAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public AddVisitorHomeAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setImageResource(R.id.icon_img, item.getNum2());
        helper.setText(R.id.tv_left, item.getStr1());
        helper.setText(R.id.tv_content, item.getStr2());
    }


}
