/*
 * Lists run notice entries, each a title from str1 and body text from str2 of a StringBean.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

/**
 * To do : 跑步须知
 **/
public class RunInfoAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public RunInfoAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        // Only the two strings are read; the bean's numeric fields are ignored here.
        helper.setText(R.id.tv_title,item.getStr1());
        helper.setText(R.id.tv_content,item.getStr2());

    }
}
