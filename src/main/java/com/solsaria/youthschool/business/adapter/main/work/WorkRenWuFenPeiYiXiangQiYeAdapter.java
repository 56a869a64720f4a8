/*
 * Lists WorkPageListByFilterListBean.Data records by showing only each record's companyName in the
 * tv view; it registers no child clicks and keeps no state.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.WorkPageListByFilterListBean;

import java.util.List;

public class WorkRenWuFenPeiYiXiangQiYeAdapter extends BaseQuickAdapter<WorkPageListByFilterListBean.Data, BaseViewHolder> {
    public WorkRenWuFenPeiYiXiangQiYeAdapter(int layoutResId, @Nullable List<WorkPageListByFilterListBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkPageListByFilterListBean.Data item) {
        helper.setText(R.id.tv, item.companyName);
    }
}
