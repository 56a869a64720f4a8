/*
 * Binds each StringBean into a two-column row, with str1 in tv_left and str2 in tv_right. The
 * adapter adds no click handling of its own.
 */
package com.solsaria.youthschool.business.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class MineSettingAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public MineSettingAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        // A null string shows as empty text, since TextView.setText accepts null.
        helper.setText(R.id.tv_left,item.getStr1());
        helper.setText(R.id.tv_right,item.getStr2());
    }
}
