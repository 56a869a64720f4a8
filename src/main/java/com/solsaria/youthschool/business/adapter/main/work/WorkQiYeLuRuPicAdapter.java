/*
 * Displays attached picture files as thumbnails loaded from previewUrl. The isShow flag, fixed at
 * construction, hides the delete button; look and delete are registered as child clicks for the
 * host to handle.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.utils.GlideUtil;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class WorkQiYeLuRuPicAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {
    /**
     * When true, every row hides its delete button, leaving the list view-only.
     */
    private boolean isShow;
    public WorkQiYeLuRuPicAdapter(int layoutResId, List<FileBean> data,boolean isShow) {
        super(layoutResId, data);
        this.isShow = isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        QMUIRadiusImageView iv = helper.getView(R.id.iv);
        GlideUtil.loadImg(mContext,item.previewUrl,iv);
        // setGone with false makes the view gone, so isShow true removes the delete button.
        helper.setGone(R.id.iv_delete,isShow ? false : true);
        helper.addOnClickListener(R.id.iv_look);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
