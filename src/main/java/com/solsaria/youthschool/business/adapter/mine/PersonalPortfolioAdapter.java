/*
 * Binds portfolio files with a name, an upload time and a preview image. It registers the delete
 * button and the video frame so that their clicks reach the adapter's child-click listener.
 */
package com.solsaria.youthschool.business.adapter.mine;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

public class PersonalPortfolioAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    public PersonalPortfolioAdapter(int layoutResId, @Nullable List<FileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.f_video);
        helper.setText(R.id.tv_name, item.fileName);

        // createTime is converted to a timestamp, turned into a string and formatted by
        // stampToDateDay4. The result follows the "upload time" label.
        helper.setText(R.id.tv_time, "上传时间：" + Utils.stampToDateDay4(Utils.dateToTimestampLong(item.createTime) + ""));
        // mContext is the one BaseQuickAdapter takes from the parent RecyclerView when it creates
        // a holder.
        GlideUtil.loadImg(mContext, item.previewUrl, helper.getView(R.id.image), R.mipmap.home_missingpicture_small);
    }
}
