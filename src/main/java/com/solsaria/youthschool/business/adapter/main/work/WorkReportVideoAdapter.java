/*
 * Shows each FileBean as an image that Glide loads into a rounded image view, with look and delete
 * taps sent to the adapter's child-click listener.
 */
package com.solsaria.youthschool.business.adapter.main.work;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.luck.picture.lib.config.PictureMimeType;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class WorkReportVideoAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    public WorkReportVideoAdapter(int layoutResId, @Nullable List<FileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        helper.addOnClickListener(R.id.btn_look);
        helper.addOnClickListener(R.id.btn_delete);

        // Paths that PictureMimeType.isContent recognizes are parsed into a Uri, and other paths
        // are passed as the raw string. The casts to Object give the expression type Object, so it
        // resolves to Glide's load(Object) overload.
        Glide.with(mContext)
                .load(PictureMimeType.isContent(item.path) ? (Object) Uri.parse(item.path) : (Object) item.path)
                .into((QMUIRadiusImageView) helper.getView(R.id.img));
    }
}
