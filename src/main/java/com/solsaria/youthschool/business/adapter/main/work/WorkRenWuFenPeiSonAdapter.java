/*
 * Shows two-column rows from StringBean, where getStr1 and getStr2 give the left and right text
 * and getNum1 and getNum2 give their colors.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class WorkRenWuFenPeiSonAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    public WorkRenWuFenPeiSonAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        // The num values go straight to setTextColor, so they must be color ints, not color
        // resource ids.
        helper.setTextColor(R.id.tv_left, item.getNum1());
        helper.setTextColor(R.id.tv_right, item.getNum2());
        helper.setText(R.id.tv_left, item.getStr1());
        helper.setText(R.id.tv_right, item.getStr2());
    }
}
