/*
 * Renders a tab strip from StringBean entries, using each entry's selection flag to choose its
 * look. A selected tab gets a dark, bold 16sp label with its indicator shown. An unselected tab
 * gets a grey, normal 14sp label with the indicator removed.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class SecondClassApproveTopAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    public SecondClassApproveTopAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {


        helper.setText(R.id.tab_item_textview, item.getStr1());
        helper.setTextColor(R.id.tab_item_textview, item.isSelect() ? 0xFF222222 : 0xFF707777);
        helper.setTypeface(R.id.tab_item_textview, Typeface.defaultFromStyle(item.isSelect() ? Typeface.BOLD : Typeface.NORMAL));//粗体
        AppCompatTextView tab_item_textview = helper.getView(R.id.tab_item_textview);
        // The plain float overload of setTextSize takes sp units.
        tab_item_textview.setTextSize(item.isSelect() ? 16 : 14);
        // setGone removes the indicator from layout for unselected tabs instead of leaving an
        // empty gap.
        helper.setGone(R.id.item_view,item.isSelect());
    }

}
