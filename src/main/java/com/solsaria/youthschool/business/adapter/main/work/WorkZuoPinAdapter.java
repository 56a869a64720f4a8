/*
 * Shows file previews by loading each item's previewUrl into the row's image view through
 * GlideUtil, using the adapter's context.
 */
package com.solsaria.youthschool.business.adapter.main.work;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

public class WorkZuoPinAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    public WorkZuoPinAdapter(int layoutResId, List<FileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        GlideUtil.loadImg(mContext, item.previewUrl, helper.getView(R.id.iv));
    }
}
