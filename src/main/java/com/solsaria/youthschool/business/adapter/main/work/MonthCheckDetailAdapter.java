/*
 * Binds title and content pairs from StringBean rows, hiding the divider under the last row.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class MonthCheckDetailAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public MonthCheckDetailAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        // For example, with 3 items the row at position 2 satisfies 3 == 2+1, so its divider is
        // set INVISIBLE.
        helper.setVisible(R.id.view, getItemCount() != helper.getAbsoluteAdapterPosition()+1);
        helper.setText(R.id.tv_title, item.getStr1());
        helper.setText(R.id.tv_content, item.getStr2());
    }


}
