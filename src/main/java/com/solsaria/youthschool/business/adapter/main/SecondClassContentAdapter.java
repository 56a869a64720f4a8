/*
 * Fills a content card from a StringBean's four strings, showing each text view only when its
 * string is non-empty. The mapping does not follow field order: str1 goes to the title, str4 to
 * the name, str2 to the main content and str3 to the bottom content.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class SecondClassContentAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    public SecondClassContentAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        // Each branch sets its view back to GONE on empty or null input, so a recycled row does
        // not keep text or visibility left from a previous item.
        if (!TextUtils.isEmpty(item.getStr1())) {
            helper.setText(R.id.tv_title, item.getStr1());
            helper.setGone(R.id.tv_title, true);
        } else {
            helper.setGone(R.id.tv_title, false);
        }
        if (!TextUtils.isEmpty(item.getStr4())) {
            helper.setText(R.id.tv_name, item.getStr4());
            helper.setGone(R.id.tv_name, true);
        } else {
            helper.setGone(R.id.tv_name, false);
        }
        if (!TextUtils.isEmpty(item.getStr2())) {
            helper.setText(R.id.tv_content, item.getStr2());
            helper.setGone(R.id.tv_content, true);
        } else {
            helper.setGone(R.id.tv_content, false);
        }
        if (!TextUtils.isEmpty(item.getStr3())) {
            helper.setText(R.id.tv_content_bottom, item.getStr3());
            helper.setGone(R.id.tv_content_bottom, true);
        } else {
            helper.setGone(R.id.tv_content_bottom, false);
        }
    }

}
