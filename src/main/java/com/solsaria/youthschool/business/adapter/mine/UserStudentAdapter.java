/*
 * Binds each StringBean into a row holding str1 as text and an icon whose drawable resource id
 * comes from num1.
 */
package com.solsaria.youthschool.business.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class UserStudentAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public UserStudentAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_left, item.getStr1());
        // num1 is passed straight to setImageResource, so it must be a valid drawable resource id.
        helper.setImageResource(R.id.image_icon, item.getNum1());
    }
}
