/*
 * Extends the GSY standard player with a full-size ImageView cover laid under its controls. The
 * cover is loaded with Glide, hidden when the play logic starts and shown again by initUIState().
 * Reusing the player for another video therefore needs initUIState() to bring the cover back.
 */
package com.solsaria.youthschool.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面图的视频播放器：未播放时显示封面，开始播放后隐藏
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    private ImageView coverImage;

    public SampleCoverVideo(Context context) {
        super(context);
        init(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors run this after super(), so the cover exists before any method here touches
     * it.
     */
    private void init(Context context) {
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index 0 keeps the cover under the player's own buttons.
        addView(coverImage, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 加载封面图，res为加载中和失败时的占位
     */
    public void loadCoverImageBy(Context context, String url, int res) {
        // The same resource is shown while loading and when loading fails. Glide ties the request
        // to the lifecycle of the given context.
        Glide.with(context).load(url).placeholder(res).error(res).into(coverImage);
    }

    /**
     * 回到未播放状态，重新显示封面
     */
    public void initUIState() {
        setPlaying(false);
        coverImage.setVisibility(VISIBLE);
    }

    @Override
    public void startPlayLogic() {
        // The cover is hidden first so it does not sit over the video once the parent starts
        // playback.
        coverImage.setVisibility(GONE);
        super.startPlayLogic();
    }
}
