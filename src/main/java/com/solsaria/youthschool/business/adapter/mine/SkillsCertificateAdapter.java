/*
 * Binds certificate rows with the item's remark as the title and its preview image. It registers
 * the delete button for the adapter's child-click listener.
 */
package com.solsaria.youthschool.business.adapter.mine;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

/**
 * Each row's preview is loaded through GlideUtil into the image view using the adapter's mContext.
 */
public class SkillsCertificateAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    public SkillsCertificateAdapter(int layoutResId, @Nullable List<FileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        helper.addOnClickListener(R.id.btn_delete);
        // The title comes from remark, not fileName as in the portfolio adapters.
        helper.setText(R.id.tv_name, item.remark);
        GlideUtil.loadImg(mContext, item.previewUrl, helper.getView(R.id.image), R.mipmap.home_missingpicture_small);
    }
}
