/*
 * Plays one video whose address comes from the "url" extra, using the GSY player with caching and
 * auto-rotation. Pause, resume and destroy are forwarded to GSYVideoManager so playback follows
 * the activity lifecycle.
 */
package com.solsaria.youthschool.business.activity.common;

import android.os.Bundle;
import android.view.View;

import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.databinding.ActivitySimplePlayBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

//视频播放
public class SimplePlayer extends BaseActivity {
    ActivitySimplePlayBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySimplePlayBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        setTitle("视频播放");
        String url = getIntent().getStringExtra("url");
        // Caching while playing stores the stream as it plays; the Wi-Fi prompt is turned off so
        // playback starts without asking.
        new GSYVideoOptionBuilder()
                .setUrl(url)
                .setVideoTitle("")
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setNeedShowWifiTip(false)
                .build(viewBinding.videoPlayer);
        // The player's own title and back button are hidden, leaving the activity's title bar set
        // above.
        viewBinding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        viewBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        viewBinding.videoPlayer.getFullscreenButton().setOnClickListener(view -> {
            // The fullscreen button is replaced with a handler that opens fullscreen hosted by
            // this activity.
            viewBinding.videoPlayer.startWindowFullscreen(this, true, true);
        });
        // Starts playback once the options above have been built into the view.
        viewBinding.videoPlayer.startPlayLogic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all videos held by the shared manager once the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }
}
