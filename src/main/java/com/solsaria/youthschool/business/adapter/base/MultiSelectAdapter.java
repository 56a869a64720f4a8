/*
 * Image grid for picking several images, backed by StringBean entries whose str1 holds a file path
 * or content Uri. In multi mode it shows one cell per image plus a trailing add cell; in single
 * mode it shows exactly one cell. Clicks go to two listener interfaces: the close icon reports a
 * clear, and the image reports add or preview depending on the cell. The mode flags and the image
 * limit are read at bind time, so a change takes effect on the next bind.
 */
package com.solsaria.youthschool.business.adapter.base;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.utils.GlideUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * description: 多选图片选择器
 */
public class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectAdapter.ViewHolder> {

    /**
     * Held by reference and only read here; the caller changes it and then notifies the adapter.
     */
    private final ArrayList<StringBean> mList;
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private boolean mIsSingleMode, mIsLook;//是否为单张图片，是否为查看模式
    /**
     * The add cell is hidden when its position equals this value, that is, when the list size
     * reaches it. With 9 and nine images, the add cell at position 9 is hidden. With the default 0
     * and an empty list, it is hidden as well.
     */
    private int mImgNum;

    @Inject
    public MultiSelectAdapter(Context context, ArrayList<StringBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Single mode with an image shows only the first entry. Single mode with an empty list
        // falls through to the else branch, where position 0 is the add cell.
        if (mIsSingleMode && !mList.isEmpty()) {//单图角标隐藏
            String path = mList.get(0).getStr1();
            Glide.with(mContext)
                    .load(PictureMimeType.isContent(path) ? Uri.parse(path) : path)
                    .into(holder.mImageView);
            //查看模式隐藏删除按钮
            holder.img_close.setVisibility(mIsLook ? View.GONE : View.VISIBLE);
            holder.mImageView.setVisibility(View.VISIBLE);
        } else {
            // In multi mode the last position, equal to the list size, is always the add cell.
            if (position == getItemCount() - 1) {//最后一个为添加按钮
                holder.mImageView.setImageResource(R.mipmap.icon_add_img2);
                holder.img_close.setVisibility(View.GONE);
                //查看模式或已经达到最大图片张数,隐藏
                if (mIsLook || mImgNum == position) {
                    holder.mImageView.setVisibility(View.GONE);
                } else {
                    holder.mImageView.setVisibility(View.VISIBLE);
                }
            } else {
                String path = mList.get(position).getStr1();
                // View mode loads through GlideUtil. Otherwise Glide is called directly, with
                // content-scheme paths parsed into a Uri first.
                if (mIsLook) {
                    GlideUtil.loadImg(mContext, path, holder.mImageView);
                } else {
                    Glide.with(mContext).load(PictureMimeType.isContent(path) ? Uri.parse(path) : path).into(holder.mImageView);
                }

                //查看模式隐藏删除按钮
                holder.img_close.setVisibility(mIsLook ? View.GONE : View.VISIBLE);
                holder.mImageView.setVisibility(View.VISIBLE);
            }
        }

        // Listeners are set again on every bind and capture the position as it was at bind time.
        holder.img_close.setOnClickListener(v -> mOnItemChildClickListener.onItemClearClick(v, position));
        //设置监听
        holder.mImageView.setOnClickListener(v -> {
            // Mirrors the bind logic: a single-mode image previews, and in multi mode the last
            // cell adds while the others preview.
            if (mIsSingleMode && !mList.isEmpty()) {
                mOnItemClickListener.onPreviewClick(v, position);
            } else {
                if (position == getItemCount() - 1) {
                    mOnItemClickListener.onItemAddClick(v, position);
                } else {
                    mOnItemClickListener.onPreviewClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Single mode is always 1 whatever the list size; multi mode adds one for the add cell, so
        // 3 images give 4 cells.
        return mIsSingleMode ? 1 : mList.size() + 1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.mOnItemChildClickListener = onItemChildClickListener;
    }

    public void setSingleMode(boolean singleMode) {
        mIsSingleMode = singleMode;
    }

    public void setImgNum(int imgNum) {
        mImgNum = imgNum;
    }

    public void setIsLook(boolean isLook) {
        mIsLook = isLook;
    }

    /**
     * Holds the rounded image and the close icon found in R.layout.item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        QMUIRadiusImageView mImageView;//图片
        ImageView img_close;//关闭

        ViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.imageView);
            img_close = itemView.findViewById(R.id.img_close);
        }
    }

    /**
     * des:图片点击回调监听
     */
    public interface OnItemClickListener {
        /**
         * 添加按钮
         */
        void onItemAddClick(View view, int position);

        /**
         * 图片
         */
        void onPreviewClick(View view, int position);
    }

    /**
     * des:图片删除回调监听
     */
    public interface OnItemChildClickListener {
        /**
         * 删除按钮
         */
        void onItemClearClick(View view, int position);
    }
}
