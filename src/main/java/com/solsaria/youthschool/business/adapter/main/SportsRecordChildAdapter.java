/*
 * Binds each string in the list to a single text view, prefixed with its row number and 、.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;

import java.util.List;

/**
 * 跑步记录未通过的原因列表
 */
public class SportsRecordChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SportsRecordChildAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * getLayoutPosition counts from 0, so the row at position 2 shows "3、" followed by its text.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Rows are numbered from 1 in list order.
        helper.setText(R.id.tv_content, (helper.getLayoutPosition() + 1) + "、" + item);
    }
}
