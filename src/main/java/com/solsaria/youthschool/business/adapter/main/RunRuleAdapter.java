/*
 * Lists run rules, each a title from str1 and body text from str2 of a StringBean.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

/**
 * To do : 跑步规则
 **/
public class RunRuleAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public RunRuleAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        // Only str1 and str2 are read; numeric fields in the bean do not affect this row.
        helper.setText(R.id.tv_title,item.getStr1());
        helper.setText(R.id.tv_content,item.getStr2());

    }
}
