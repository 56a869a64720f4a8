// Stands in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video): a
// plain view with a title, a back and a fullscreen button; nothing is decoded or shown. Starting
// "plays" at once (onPrepared); going fullscreen only flips the flag and tells the callback.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private TextView titleTextView;
    private ImageView backButton;
    private ImageView fullscreenButton;
    private String url;
    private String title;
    private VideoAllCallBack callBack;
    private boolean fullscreen;
    private boolean playing;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LinearLayout bar = new LinearLayout(context);
        backButton = new ImageView(context);
        titleTextView = new TextView(context);
        fullscreenButton = new ImageView(context);
        bar.addView(backButton);
        bar.addView(titleTextView);
        bar.addView(fullscreenButton);
        addView(bar);
    }

    public void setUp(String url, String title, VideoAllCallBack callBack) {
        this.url = url;
        this.title = title;
        this.callBack = callBack;
        titleTextView.setText(title);
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    /**
     * Only sets the flag and posts onPrepared; GSYVideoPlayer instead opens the URL in its media
     * engine and calls onPrepared once it is prepared.
     */
    public void startPlayLogic() {
        playing = true;
        GSYVideoManager.instance().setCurrentPlayer(this);
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(() -> callBack.onPrepared(url, title, this));
        }
    }

    /**
     * Returns this same view and adds no window, unlike GSYVideoPlayer, which builds a fullscreen
     * player in the window and returns that one.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        fullscreen = true;
        if (callBack != null) {
            callBack.onEnterFullscreen(url, title, this);
        }
        return this;
    }
}
