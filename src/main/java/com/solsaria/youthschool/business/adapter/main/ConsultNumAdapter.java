/*
 * Binds entry rows with a title, a description, an action label and an optional icon. num1 picks
 * the label, and num2 is used as a drawable resource id.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class ConsultNumAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public ConsultNumAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StringBean item) {
        helper.setText(R.id.tv_title, item.getStr1());
        helper.setText(R.id.tv_title_des, item.getStr2());
        // num1 == 0 shows "立即填写", and any other value, negative ones included, shows "立即查看".
        helper.setText(R.id.btn_text, item.getNum1() == 0 ? "立即填写" : "立即查看");
        // Only positive values are treated as a drawable id. When num2 is zero or negative the
        // image view is left alone and keeps whatever it showed before this bind.
        if (item.getNum2() > 0) {
            helper.setImageResource(R.id.img, item.getNum2());
        }
    }
}
