/*
 * Loads one image per row from the URL in str1, with a placeholder picture as fallback.
 */
package com.solsaria.youthschool.business.adapter.main.work;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

public class JobDetailImgAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    public JobDetailImgAdapter(int layoutResId, List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        // mContext comes from BaseQuickAdapter and is the context Glide loads with. The
        // placeholder resource covers a missing or failed image.
        GlideUtil.loadImg(mContext, item.getStr1(),helper.getView(R.id.image),R.mipmap.home_missingpicture_small);
    }

}
