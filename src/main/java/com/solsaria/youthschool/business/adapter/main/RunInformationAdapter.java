/*
 * Lists news items in one of three cover layouts chosen by coverImgType: 1 is a small image, 2 is
 * a large image with an optional video marker, and 3 is a horizontal image strip. Types 1 and 2
 * load the first cover URL through GlideUtil. Any other type gets a nested
 * RunInformationImgAdapter, whose image taps open MainRunDetailActivity with the item's id and
 * title.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.main.MainRunDetailActivity;
import com.solsaria.youthschool.business.bean.response.SportsInfoListBean;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.List;

/**
 * To do : 资讯
 **/
public class RunInformationAdapter extends BaseQuickAdapter<SportsInfoListBean.DataBean, BaseViewHolder> {
    /**
     * Replaced on every multi-image bind, so it refers only to the strip adapter of the last such
     * row.
     */
    private RunInformationImgAdapter imgAdapter;

    public RunInformationAdapter(int layoutResId, @Nullable List<SportsInfoListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SportsInfoListBean.DataBean item) {
        //是否显示小图片
        helper.setGone(R.id.image_small, item.coverImgType == 1);
        //是否显示大图片
        helper.setGone(R.id.imageBig, item.coverImgType == 2);
        // The video marker needs both the large-image layout and a non-empty movie value.
        helper.setGone(R.id.is_video, item.coverImgType == 2 && !TextUtils.isEmpty(item.movie));
        //是否显示横向多图
        helper.setGone(R.id.recycler3, item.coverImgType == 3);

        helper.setText(R.id.tv_title, item.title);
        // The date shown is updateTime when present and createTime otherwise.
        helper.setText(R.id.tv_tag, Utils.stampToDateDay(Utils.dateToTimestamp3(TextUtils.isEmpty(item.updateTime) ? item.createTime : item.updateTime)));


        // With a null or empty coverImgList, no image is loaded and no strip adapter is set.
        if (CollectionUtils.isNotEmpty(item.coverImgList)) {
            if (item.coverImgType == 1) {
                GlideUtil.loadImg(mContext, item.coverImgList.get(0), helper.getView(R.id.image_small));
            } else if (item.coverImgType == 2) {
                GlideUtil.loadImg(mContext, item.coverImgList.get(0), helper.getView(R.id.imageBig));
            } else {
                RecyclerView recyclerView = helper.getView(R.id.recycler3);
                recyclerView.setAdapter(imgAdapter = new RunInformationImgAdapter(R.layout.recycler_item_img4, item.coverImgList));
                // Every image in the strip opens the same detail page; the tapped position is not
                // used.
                imgAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent(mContext, MainRunDetailActivity.class);
                    intent.putExtra("id", item.id);
                    intent.putExtra("title", item.title);
                    mContext.startActivity(intent);
                });
            }
        }

    }
}
