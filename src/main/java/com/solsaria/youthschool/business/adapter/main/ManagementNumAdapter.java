/*
 * Displays a number card for each StringBean: str1 as the figure, str2 as its label and str3 as
 * the description. No formatting is applied; all three strings are shown exactly as given.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class ManagementNumAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public ManagementNumAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {

        helper.setText(R.id.tv_num, item.getStr1());
        helper.setText(R.id.tv_num_des, item.getStr2());
        helper.setText(R.id.tv_des, item.getStr3());

    }

}
