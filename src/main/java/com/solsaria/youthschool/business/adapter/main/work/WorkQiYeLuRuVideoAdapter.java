/*
 * Shows video attachments as thumbnails, preferring a local compressed path over the server
 * previewUrl. Unlike the picture adapter, isShow does not hide the delete button; it swaps that
 * button's background between a download icon and a delete icon.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.utils.GlideUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class WorkQiYeLuRuVideoAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {
    private boolean isShow;

    public WorkQiYeLuRuVideoAdapter(int layoutResId, List<FileBean> data, boolean isShow) {
        super(layoutResId, data);
        this.isShow = isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        QMUIRadiusImageView iv = helper.getView(R.id.iv);
        // A non-empty compressed path is loaded directly with Glide; casting both branches to
        // Object lets one load call take either a Uri or a String.
        if (!TextUtils.isEmpty(item.videoCompressPath)) {
            // content:// paths are loaded as Uri, others as plain path
            Glide.with(mContext)
                    .load(PictureMimeType.isContent(item.videoCompressPath) ? (Object) Uri.parse(item.videoCompressPath) : (Object) item.videoCompressPath)
                    .into(iv);
        } else {
            // With no local path, the thumbnail comes from previewUrl through GlideUtil.
            GlideUtil.loadImg(mContext, item.previewUrl, iv);
        }
        // isShow true shows the download icon. The same view id and click listener serve both
        // icons, so the host must check the mode to choose the action.
        helper.setBackgroundRes(R.id.iv_delete, isShow ? R.mipmap.icon_download5 : R.mipmap.icon_delete_pic);
        helper.addOnClickListener(R.id.iv_look);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
