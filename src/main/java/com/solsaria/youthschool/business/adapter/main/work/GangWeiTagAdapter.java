/*
 * Binds each tag string to the tv text view of one row, in list order, with no other per-row logic
 * in this class.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;

import java.util.List;

/**
 * 岗位标签，编辑时点击标签删除
 */
public class GangWeiTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GangWeiTagAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    }
}
