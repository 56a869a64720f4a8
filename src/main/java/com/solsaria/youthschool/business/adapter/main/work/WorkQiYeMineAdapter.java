/*
 * Lists menu entries, each with an icon taken from num1 as a drawable resource id and a title
 * taken from str1.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class WorkQiYeMineAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    public WorkQiYeMineAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        // num1 must hold a valid drawable resource id, because it is set directly as the
        // background.
        helper.setBackgroundRes(R.id.iv,item.getNum1());
        helper.setText(R.id.tv,item.getStr1());
    }
}
