/*
 * Draws a tab strip in which the selected entry gets a 16sp bold label and a visible indicator,
 * and the others get 14sp normal text.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class ShareTopAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    public ShareTopAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv,item.getStr1());
        TextView tv=helper.getView(R.id.tv);
        View view=helper.getView(R.id.view);
        if (item.isSelect()){
            tv.setTextSize(16);
            // With a null typeface, setTypeface falls back to the default typeface in the given
            // style.
            tv.setTypeface(null, Typeface.BOLD);
            view.setVisibility(View.VISIBLE);
        }else {
            tv.setTextSize(14);
            tv.setTypeface(null, Typeface.NORMAL);
            // INVISIBLE keeps the indicator's space, so switching the selection does not shift the
            // tab's layout.
            view.setVisibility(View.INVISIBLE);

        }

    }

}
