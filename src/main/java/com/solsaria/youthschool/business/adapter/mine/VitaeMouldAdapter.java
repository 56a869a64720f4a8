/*
 * Binds template entries into cards that show fileName and a cover image loaded from coverViewUrl.
 */
package com.solsaria.youthschool.business.adapter.mine;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.TemplatePageBean;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

public class VitaeMouldAdapter extends BaseQuickAdapter<TemplatePageBean.DataBean, BaseViewHolder> {

    public VitaeMouldAdapter(int layoutResId, @Nullable List<TemplatePageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplatePageBean.DataBean item) {
        helper.setText(R.id.tv_title, item.fileName);
        // The cover goes through GlideUtil using mContext, which BaseQuickAdapter takes from the
        // parent RecyclerView when it creates a holder.
        GlideUtil.loadImg(mContext,item.coverViewUrl, helper.getView(R.id.image), R.mipmap.home_missingpicture_small);
    }
}
