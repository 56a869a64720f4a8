/*
 * Shows title and content rows of an approval detail; when num1 is 2, the row becomes an editable
 * reject field prefilled with str2.
 */
package com.solsaria.youthschool.business.adapter.main.visitor;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class CarPermitApproveChildListAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public CarPermitApproveChildListAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {

        helper.setText(R.id.tv_title, item.getStr1());
        helper.setText(R.id.tv_content, item.getStr2());
        helper.setText(R.id.edit_reject, item.getStr2());

        // setGone shows a view when its flag is true: with num1 at 2 the content and divider hide
        // and the edit box shows, and otherwise the divider also hides when the item is selected.
        helper.setGone(R.id.tv_content, item.getNum1() != 2);
        helper.setGone(R.id.view, item.getNum1() != 2 && !item.isSelect());
        helper.setGone(R.id.edit_reject, item.getNum1() == 2);

    }
}
