/*
 * Binds media tiles from StringBean items. num1 1 is an image tile, num1 2 a tile with the iv_play
 * overlay, and any other value the add-tile placeholder. str1 holds the source passed to
 * GlideUtil. Delete and content taps are reported as child clicks for every tile, including the
 * add tile.
 */
package com.solsaria.youthschool.business.adapter.main.maintenance;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.utils.GlideUtil;

import java.util.List;

public class MineEditAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
    public MineEditAdapter(int layoutResId, @Nullable List<StringBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv_content);
        if (item.getNum1() == 1) {
            helper.setGone(R.id.iv_play, false);
            helper.setGone(R.id.iv_delete, true);
            GlideUtil.loadImg(mContext, item.getStr1(), helper.getView(R.id.iv_content));
        } else if (item.getNum1() == 2) {
            helper.setGone(R.id.iv_play, true);
            helper.setGone(R.id.iv_delete, true);
            // For num1 2 the source passes through GlideUtil.setResizeAndQuality before loading,
            // while num1 1 loads str1 unchanged.
            GlideUtil.loadImg(mContext, GlideUtil.setResizeAndQuality(item.getStr1()), helper.getView(R.id.iv_content));
        } else {
            helper.setGone(R.id.iv_play, false);
            helper.setGone(R.id.iv_delete, false);
            helper.setImageResource(R.id.iv_content, R.mipmap.icon_add_img2);
        }
    }
}
