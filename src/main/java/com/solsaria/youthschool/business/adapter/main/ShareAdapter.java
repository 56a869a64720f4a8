/*
 * Shows selectable share templates as an image with a caption, with a marker drawn over the
 * selected one.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.ShareQryAllBean;
import com.solsaria.youthschool.utils.GlideUtil;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<ShareQryAllBean.DataBean, BaseViewHolder> {
    public ShareAdapter(int layoutResId, List<ShareQryAllBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareQryAllBean.DataBean item) {
        helper.setText(R.id.tv_title,item.content);
        // setVisible makes the marker INVISIBLE rather than GONE when unselected, so its space
        // stays reserved.
        helper.setVisible(R.id.image_select,item.isSelect());
        QMUIRadiusImageView imageView=helper.getView(R.id.image);
        // The share icon is preferred; when it is empty, the background image is loaded instead.
        GlideUtil.loadImg(mContext, TextUtils.isEmpty(item.shareIcon)?item.backgroundImg:item.shareIcon,imageView);

    }

}
