/*
 * Shows each home management entry as a title plus an image, loaded through GlideUtil from the
 * entry's image field.
 */
package com.solsaria.youthschool.business.adapter.main;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.NavigateContentBean;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

public class MainManageAdapter extends BaseQuickAdapter<NavigateContentBean.DataBean.HomeManagementsBean, BaseViewHolder> {

    public MainManageAdapter(int layoutResId, List<NavigateContentBean.DataBean.HomeManagementsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NavigateContentBean.DataBean.HomeManagementsBean item) {

        helper.setText(R.id.tv_title, item.title);

        // The image value is passed as given, without the addKmHttp step that MainListAdapter
        // applies, and with no fallback resource.
        GlideUtil.loadImg(mContext, item.image, helper.getView(R.id.image)); //加载的图片

    }

}
