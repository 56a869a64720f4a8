/*
 * Binds rows that show a single text, taken from each item's str1, in tv_left.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class ClassPsychologyMonthReportTextAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public ClassPsychologyMonthReportTextAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only tv_left is set, so any other view in the row layout keeps what the layout or an earlier
     * bind gave it.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_left, item.getStr1());
    }
}
