/*
 * Shows a grid of picked images followed by an add tile, or a single slot in single mode. The
 * caller sets the mode, the look-only flag, the add-tile image, the border width and the image
 * limit through setters, then binds. onBindViewHolder chooses the tile kind from the position and
 * getItemCount, and sends taps to the two listener interfaces, which must be set before the user
 * taps. The list is held by reference, so entries the caller adds or removes appear on the next
 * bind.
 */
package com.solsaria.youthschool.business.adapter.base;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.Utils;
import com.luck.picture.lib.config.PictureMimeType;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

import javax.inject.Inject;

public class MultiSelectBigAdapter extends RecyclerView.Adapter<MultiSelectBigAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<StringBean> mList;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private boolean mIsSingleMode;
    /**
     * When true the list is look-only: close buttons stay hidden, the add tile is hidden, and
     * images outside single mode load through GlideUtil instead of Glide.
     */
    private boolean mIsLook;

    /**
     * Image shown on the add tile. borderWidth is in dp and applies only to that tile; image tiles
     * always get a zero border.
     */
    private int defaultImg = R.mipmap.icon_add_img;
    private int borderWidth = 0;
    /**
     * Image limit at which the add tile hides. It is compared with the add tile's position, which
     * equals mList.size().
     */
    private int mImgNum;

    @Inject
    public MultiSelectBigAdapter(Context context, ArrayList<StringBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public MultiSelectBigAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MultiSelectBigAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_big, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MultiSelectBigAdapter.ViewHolder holder, final int position) {
        // Single mode with at least one entry shows only the first entry. With an empty list it
        // falls to the else branch, where position 0 is the last position and so becomes the add
        // tile.
        if (mIsSingleMode && !mList.isEmpty()) {
            String path = mList.get(0).getStr1();
            Glide.with(mContext)
                    .load(PictureMimeType.isContent(path) ? Uri.parse(path) : path)
                    .into(holder.mImageView);
            holder.img_close.setVisibility(mIsLook ? View.GONE : View.VISIBLE);
            holder.mImageView.setVisibility(View.VISIBLE);
            holder.mImageView.setBorderWidth(Utils.dp2px(mContext, 0));
        } else {
            // The last position is always the add tile. Example: three images and mImgNum 3 give
            // four items, and position 3 equals mImgNum, so the tile is hidden.
            if (position == getItemCount() - 1) {
                holder.mImageView.setImageResource(defaultImg);
                holder.mImageView.setBorderWidth(Utils.dp2px(mContext, borderWidth));
                holder.img_close.setVisibility(View.GONE);
                if (mIsLook || mImgNum == position) {
                    holder.mImageView.setVisibility(View.GONE);
                } else {
                    holder.mImageView.setVisibility(View.VISIBLE);
                }
            } else {
                String path = mList.get(position).getStr1();
                holder.mImageView.setBorderWidth(Utils.dp2px(mContext, 0));
                if (mIsLook) {
                    GlideUtil.loadImg(mContext, path, holder.mImageView);
                }else {
                    Glide.with(mContext)
                            .load(PictureMimeType.isContent(path) ? Uri.parse(path) : path)
                            .into(holder.mImageView);
                }
                holder.img_close.setVisibility(mIsLook ? View.GONE : View.VISIBLE);
                holder.mImageView.setVisibility(View.VISIBLE);
            }
        }

        // Both click listeners are set again on every bind, so each lambda captures the position
        // this holder was last bound to.
        holder.img_close.setOnClickListener(v -> mOnItemChildClickListener.onItemClearClick(v, position));

        holder.mImageView.setOnClickListener(v -> {
            // A tap on the add tile goes to onItemAddClick. Every other tap goes to
            // onPreviewClick, including a tap on the single-mode image.
            if (mIsSingleMode && !mList.isEmpty()) {
                mOnItemClickListener.onPreviewClick(v, position);
            } else if (position == getItemCount() - 1) {
                mOnItemClickListener.onItemAddClick(v, position);
            } else {
                mOnItemClickListener.onPreviewClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Single mode always reports one item, whether the list is empty or holds several entries.
        if (mIsSingleMode) {
            return 1;
        } else {
            return mList.size() + 1;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        QMUIRadiusImageView mImageView;
        ImageView img_close;

        ViewHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.imageView);
            img_close = view.findViewById(R.id.img_close);
        }
    }

    public interface OnItemClickListener {
        void onItemAddClick(View view, int pos);
        void onPreviewClick(View view, int pos);
    }

    public interface OnItemChildClickListener {
        void onItemClearClick(View view, int pos);
    }

    public void setSingleMode(boolean singleMode) {
        mIsSingleMode = singleMode;
    }

    public void setDefaultImg(int defaultImg) {
        this.defaultImg = defaultImg;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setImgNum(int imgNum) {
        this.mImgNum = imgNum;
    }

    public void setIsLook(boolean look){
        mIsLook = look;
    }

}
