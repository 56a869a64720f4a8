/*
 * Shows one image per item by passing each TextBean's content string as the image source to
 * GlideUtil, which loads it into iv_image using the adapter's mContext.
 */
package com.solsaria.youthschool.business.adapter.main.reservation;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.TextBean;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

public class SeatSuperviseImgAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {
    public SeatSuperviseImgAdapter(int layoutResId, @Nullable List<TextBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextBean item) {
        GlideUtil.loadImg(mContext, item.getContent(), helper.getView(R.id.iv_image));
    }

}
