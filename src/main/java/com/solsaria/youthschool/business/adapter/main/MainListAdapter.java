/*
 * Binds news-style rows: a title, a tag of operator name plus publish time, and one cover
 * thumbnail taken from the first non-empty of three image fields.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.InfoManageListBean;
import com.solsaria.youthschool.utils.GlideUtil;
import com.google.common.collect.Lists;

import java.util.List;

public class MainListAdapter extends BaseQuickAdapter<InfoManageListBean.DataBean, BaseViewHolder> {

    public MainListAdapter(int layoutResId, List<InfoManageListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoManageListBean.DataBean item) {

        helper.setText(R.id.tv_title, item.title);
        // Without an operate object, the tag shows only the publish time.
        if (item.operate!=null) {
            helper.setText(R.id.tv_tag, item.operate.username + "  " + item.publish_time);
        }else {
            helper.setText(R.id.tv_tag,item.publish_time);
        }
        // The fields are tried in the order min_cover_image, cover_image, image, and the first
        // non-empty one wins. Each may hold several comma-separated paths, and only the first is
        // loaded. For example, "a.jpg,b.jpg" loads "a.jpg" after GlideUtil.addKmHttp processes it.
        if  (!TextUtils.isEmpty(item.min_cover_image)){
            List<String> strings = Lists.newArrayList(item.min_cover_image.split(","));
            GlideUtil.loadImg(mContext, GlideUtil.addKmHttp(strings.get(0)), helper.getView(R.id.image)); //加载的图片
        }else if (!TextUtils.isEmpty(item.cover_image)){
            List<String> strings = Lists.newArrayList(item.cover_image.split(","));
            GlideUtil.loadImg(mContext, GlideUtil.addKmHttp(strings.get(0)), helper.getView(R.id.image)); //加载的图片
        }else if (!TextUtils.isEmpty(item.image)){
            List<String> strings = Lists.newArrayList(item.image.split(","));
            GlideUtil.loadImg(mContext, GlideUtil.addKmHttp(strings.get(0)), helper.getView(R.id.image)); //加载的图片
        }else {
            // When none of the three fields is set, an empty path is still passed to GlideUtil for
            // this row.
            GlideUtil.loadImg(mContext, "", helper.getView(R.id.image)); //加载的图片

        }

    }

}
