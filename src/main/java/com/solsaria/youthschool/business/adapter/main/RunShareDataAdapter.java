/*
 * Shows share-screen data cells, each a value or label from str1 and a description from str2 of a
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
 * To do : 分享数据
 **/
public class RunShareDataAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public RunShareDataAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        // Only str1 and str2 are shown; other bean fields are not read.
        helper.setText(R.id.text,item.getStr1());
        helper.setText(R.id.text_des,item.getStr2());
    }

}
