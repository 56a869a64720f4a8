/*
 * Binds label/value pairs into rows, putting the first string of each StringBean in the title view
 * and the second in the content view; ReplaceWorkCompanyAdapter uses it for its nested company
 * detail lists.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class ReplaceWorkDetailAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    public ReplaceWorkDetailAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_title, item.getStr1());
        helper.setText(R.id.tv_content, item.getStr2());
    }
}
