/*
 * Binds one image URL per cell by passing it to GlideUtil for the iv_image view; used for the
 * multi-image strip in RunInformationAdapter.
 */
package com.solsaria.youthschool.business.adapter.main;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

/**
 * To do : 资讯3图
 **/
public class RunInformationImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RunInformationImgAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row item itself is the image URL string.
        GlideUtil.loadImg(mContext, item, helper.getView(R.id.iv_image));
    }
}
