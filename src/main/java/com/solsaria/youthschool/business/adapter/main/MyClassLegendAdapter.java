/*
 * Draws one legend row for the pie chart in MyClassAdapter: name, count, and a color swatch. All
 * three come from a StringBean in which num1 is the count, num2 is an ARGB color and str1 is the
 * name.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.graphics.drawable.ColorDrawable;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

/**
 * To do : 我的班级图注
 **/
public class MyClassLegendAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public MyClassLegendAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv, item.getStr1());
        // The count is concatenated with "" because an int passed to setText would be taken as a
        // string resource id.
        helper.setText(R.id.tv_num,""+item.getNum1());
        QMUIRadiusImageView imageView = helper.getView(R.id.img);
        // The swatch is a ColorDrawable of the same color the matching pie slice uses.
        imageView.setImageDrawable(new ColorDrawable(item.getNum2()));
    }
}
