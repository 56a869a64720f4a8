/*
 * Binds each time entry's title and content from a StringBean and exposes its image as a child
 * click target.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class VisitorTimeListAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public VisitorTimeListAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_title, item.getStr1());
        helper.setText(R.id.tv_content, item.getStr2());
        // The same str2 value fills both the content view and the edit_reject view.
        helper.setText(R.id.edit_reject, item.getStr2());

        // The marker view appears only for the selected item. The image appears only when num1 is
        // positive.
        helper.setGone(R.id.view, !item.isSelect());
        helper.setGone(R.id.image, item.getNum1() > 0);

        helper.addOnClickListener(R.id.image);
    }


}
