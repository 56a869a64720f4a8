package com.solsaria.youthschool.business.adapter.mine;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

/**
 * Two text columns per row, getStr1 on the left and getStr2 on the right.
 */
public class UserAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public UserAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_left, item.getStr1());
        helper.setText(R.id.tv_right,item.getStr2());
    }
}
