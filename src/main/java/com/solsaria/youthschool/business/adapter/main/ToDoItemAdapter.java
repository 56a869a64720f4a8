/*
 * Lists to-do items with a name and description; the status label and its color come from one
 * postStatus fixed at construction for the whole list, not from each item.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.TodoItemsListBean;

import java.util.List;

public class ToDoItemAdapter extends BaseQuickAdapter<TodoItemsListBean.DataBean, BaseViewHolder> {
    private int postStatus;

    public ToDoItemAdapter(int postStatus, int layoutResId, List<TodoItemsListBean.DataBean> data) {
        super(layoutResId, data);
        this.postStatus = postStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, TodoItemsListBean.DataBean item) {
        helper.setText(R.id.tv_name, item.name);
        String desc = item.description;
        // Turns literal backslash-n pairs in the text into real line breaks; a null or empty
        // description is set unchanged.
        if (!TextUtils.isEmpty(desc)) desc = desc.replace("\\n", "\n");
        helper.setText(R.id.tv_time, desc);
        // postStatus 2 gives "去完成", 4 gives "已完成", and any other value gives "未完成".
        helper.setText(R.id.tv_status, postStatus == 2 ? "去完成" : postStatus == 4 ? "已完成" : "未完成");
        // Only postStatus 5 gets color_d91b1b; every other value uses color_222222.
        helper.setTextColor(R.id.tv_status, ColorUtils.getColor(postStatus == 5 ? R.color.color_d91b1b : R.color.color_222222));
    }
}
