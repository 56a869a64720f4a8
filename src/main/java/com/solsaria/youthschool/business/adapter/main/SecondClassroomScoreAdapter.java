/*
 * Shows score entries as label and value rows, with str1 in tv_name and str2 in tv_content. Empty
 * strings are set as they are, and neither view is ever hidden.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class SecondClassroomScoreAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    public SecondClassroomScoreAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_name, item.getStr1());
        helper.setText(R.id.tv_content, item.getStr2());

    }

}
