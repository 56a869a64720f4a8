/*
 * Shows each to-do item's description in one text view, first turning the two-character sequence
 * backslash-n into real line breaks.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.TodoItemsListBean;

import java.util.List;

/**
 * To do : 待办
 **/
public class QiYeDaiBanAdapter extends BaseQuickAdapter<TodoItemsListBean.DataBean, BaseViewHolder> {

    public QiYeDaiBanAdapter(int layoutResId, @Nullable List<TodoItemsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodoItemsListBean.DataBean item) {

        String description = item.description;
        // A null or empty description is passed through unchanged rather than replaced.
        String s1 = !TextUtils.isEmpty(description) ? description.replace("\\n", "\n") : description;
        helper.setText(R.id.tv,s1);
    }

}
