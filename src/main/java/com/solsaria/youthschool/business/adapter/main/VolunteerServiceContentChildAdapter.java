/*
 * Binds each TextBean to a two-text row, the title into tv_title and the content into tv_content;
 * items built with the (int, String) constructor have a null title.
 */
package com.solsaria.youthschool.business.adapter.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.TextBean;

import java.util.List;

/**
 * 志愿服务详情中一组信息的各行：左侧名称，右侧内容
 */
public class VolunteerServiceContentChildAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {

    public VolunteerServiceContentChildAdapter(int layoutResId, List<TextBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
