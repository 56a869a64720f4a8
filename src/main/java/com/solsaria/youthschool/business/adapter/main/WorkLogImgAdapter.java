/*
 * Shows work log images, one per item, where each item is an image location string passed to
 * GlideUtil.loadImg.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

public class WorkLogImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WorkLogImgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // home_missingpicture_small is the fallback resource passed along with the item's
        // location.
        GlideUtil.loadImg(mContext, item, imageView, R.mipmap.home_missingpicture_small);
    }
}
