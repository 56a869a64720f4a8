/*
 * Supplies StringBean items to a BaseQuickAdapter list, inflating each row from the layout
 * resource id and using the backing list that the caller passes to the constructor.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.business.bean.base.StringBean;

import java.util.List;

public class QiYeGangWeiAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    public QiYeGangWeiAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {

    }
}
