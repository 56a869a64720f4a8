/*
 * Binds each selected type string to the tv text view of its row, one string per row in list
 * order; the class adds nothing beyond that binding.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;

import java.util.List;

/**
 * 企业录入：已选的岗位类型，点击删除
 */
public class WorkAddQiYeGangWeiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WorkAddQiYeGangWeiAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    }
}
