/*
 * Shows one detail entry picked by the integer "id" intent extra: sportsInfoById fetches it, and
 * the success callback fills in the date and the rich-text body. When the entry has a movie URL,
 * the callback also builds an autoplaying, looping video player. Pull-to-refresh re-sends the same
 * request, and load-more is switched off. The title extra is shown in the header and reused as the
 * video title. The lifecycle overrides pause, resume and release the shared GSYVideoManager, so
 * playback follows the screen's visibility.
 */
package com.solsaria.youthschool.business.activity.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.response.NavigateDetailBean;
import com.solsaria.youthschool.databinding.ActivityNoticeCenterDetailBinding;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.lzy.okgo.model.HttpParams;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class MainRunDetailActivity extends BaseActivity {
    ActivityNoticeCenterDetailBinding viewBinding;
    public int userType = SPUtils.getInt("user_type", 1);
    private int id;
    private String title;
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityNoticeCenterDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        // A missing extra gives 0, and that 0 is still sent as the request id.
        id = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        viewBinding.tvTitle.setText(title);
        // Refresh re-runs the same fetch; both callback paths call finishRefresh, so the spinner
        // always stops.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            sportsInfoById();
        });
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // The first load is called directly instead of through autoRefresh, so no refresh
        // animation runs on entry.
        sportsInfoById();
    }

    private void sportsInfoById() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        ServicePro.get().sportsInfoById(params, new JsonCallback<NavigateDetailBean>(NavigateDetailBean.class) {
            @Override
            public void onSuccess(NavigateDetailBean bean) {
                // The spinner is stopped before the null check, so an empty response still ends
                // the refresh.
                viewBinding.refreshLayout.finishRefresh();
                if (bean.data != null) {
                    // updateTime is used when it is non-empty, otherwise createTime; the chosen
                    // string is parsed into a timestamp and then formatted for display.
                    viewBinding.tvTime.setText(Utils.stampToDateDay4(Utils.dateToTimestamp3(TextUtils.isEmpty(bean.data.updateTime) ? bean.data.createTime : bean.data.updateTime)));
                    viewBinding.richEditor.loadRichEditorCode(bean.data.content);
                    // Text zoom is set to 90 percent of the WebView default.
                    viewBinding.richEditor.getSettings().setTextZoom(90);
                    if (!TextUtils.isEmpty(bean.data.movie)) {
                        // A new builder is made on every successful load, so each refresh rebuilds
                        // the player options from scratch; onBindVideo needs this field to be
                        // non-null.
                        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
                        onBindVideo(bean.data.movie);
                    } else {
                        // Hidden when there is no video; onBindVideo makes the player visible
                        // again if a later refresh returns one.
                        viewBinding.player.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage("" + error);
                viewBinding.refreshLayout.finishRefresh();
            }
        });
    }

    public void onBindVideo(String url) {
        viewBinding.player.setVisibility(View.VISIBLE);
        // Resets the player's control UI before the options are applied to it again.
        viewBinding.player.initUIState();
        //设置视频地址
        gsyVideoOptionBuilder.setIsTouchWiget(true)
                .setUrl(url)
                .setVideoTitle(title)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setNeedShowWifiTip(false)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(0)
                .setLooping(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Sound is only turned back on for the inline player; the fullscreen
                        // callbacks handle that case.
                        if (!viewBinding.player.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }


                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // The fullscreen player is a separate instance reached through
                        // getCurrentPlayer; its title is taken from the first callback argument,
                        // cast to String.
                        viewBinding.player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(viewBinding.player);
        // The inline player hides its title and back button; the title only shows in fullscreen.
        viewBinding.player.getTitleTextView().setVisibility(View.GONE);
        viewBinding.player.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        viewBinding.player.getFullscreenButton().setOnClickListener(view -> {
            // Replaces the player's default fullscreen click with resolveFullBtn.
            resolveFullBtn(viewBinding.player);
        });
        // The cover frame is loaded from the same URL after GlideUtil adjusts it, with black as
        // the placeholder.
        viewBinding.player.loadCoverImageBy(this, GlideUtil.setResizeAndQuality(url), R.color.black);
        // Playback starts as soon as the options are bound.
        viewBinding.player.startPlayLogic();
    }

    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // The two true flags hide the action bar and status bar while fullscreen.
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the shared player that onPause paused.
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
        // The manager is a singleton, so releasing here keeps the video from outliving this
        // screen.
        GSYVideoManager.releaseAllVideos();
    }
}
