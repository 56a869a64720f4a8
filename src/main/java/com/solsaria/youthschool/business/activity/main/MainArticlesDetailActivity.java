/*
 * Loads one article or info item by the id, type and sub_menu_id extras and shows its title,
 * author line, rich HTML body, an optional image banner and an optional looping video. Each
 * pull-to-refresh calls infoManageDetail, whose success callback fills the views and picks between
 * the banner (loadAdvertise) and the player (onBindVideo) by upload_type. The refresh spinner is
 * stopped either when the HTML page finishes loading or when the request fails. The lifecycle
 * overrides pass resume, pause and destroy on to GSYVideoManager so playback follows the screen.
 */
package com.solsaria.youthschool.business.activity.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.LogUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.BannerBean;
import com.solsaria.youthschool.business.bean.response.ArticlesDetailBean;
import com.solsaria.youthschool.databinding.ActivityMainArticleDetailBinding;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.ImageUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.google.common.collect.Lists;
import com.lzy.okgo.model.HttpParams;
import com.rex.editor.view.RichEditor;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class MainArticlesDetailActivity extends BaseActivity {

    /**
     * Missing extras default to 0, so a missing type uses the articles endpoint and a missing
     * sub_menu_id is sent as 0.
     */
    private int id;
    private int sub_menu_id;
    public int type;

    ActivityMainArticleDetailBinding viewBinding;

    /**
     * Banner items rebuilt on every successful load; kept as a field so loadAdvertise and the
     * click preview use the same list.
     */
    private List<BannerBean> imgList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMainArticleDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    public void bindView(){
        setTitle("");

        // Read once here; each later refresh reuses these values.
        id = getIntent().getIntExtra("id",0);
        type = getIntent().getIntExtra("type",0);
        sub_menu_id = getIntent().getIntExtra("sub_menu_id",0);

        // infoManageDetail runs only from this listener. autoRefresh below fires it for the first
        // load, and pull-to-refresh fires it again.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            infoManageDetail();
        });
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.autoRefresh();
    }


    /**
     * Builds the request from the fields set in bindView: type 2 calls the info_manage endpoint
     * with only id, and any other type calls the articles endpoint with id and sub_menu_id.
     */
    private void infoManageDetail(){
        String url = "";
        HttpParams params = new HttpParams();
        params.put("id",id);
        if (type == 2){
            url = "/api/info_manage/detail";
        }else {
            url = "/api/articles/detail";
            params.put("sub_menu_id",sub_menu_id);
        }
        ServicePro.get().InfoManageDetail(url, params, new JsonCallback<ArticlesDetailBean>(ArticlesDetailBean.class) {
            @Override
            public void onSuccess(ArticlesDetailBean response) {
                if (response.data != null) {
                    // The content passes through setHtml first, and addDomainToImages then works
                    // on the result.
                    String html = Utils.addDomainToImages(Utils.setHtml(response.data.content));
                    viewBinding.richEditor.loadRichEditorCode(html);
                    // Image taps inside the HTML body open a preview of just that one image at
                    // index 0. A src containing "http" is first passed through addKmHttp and shown
                    // with doPreviewImageFrame; any other src goes unchanged to
                    // doPreviewImageFrame2. Empty sources open nothing but are still logged.
                    viewBinding.richEditor.setOnClickImageTagListener(new RichEditor.OnClickImageTagListener() {
                        @Override
                        public void onClick(String src) {
                            if (!TextUtils.isEmpty(src)) {
                                if (src.contains("http")){
                                    String image = GlideUtil.addKmHttp(src);
                                    ImageUtil.doPreviewImageFrame(MainArticlesDetailActivity.this, viewBinding.img, Lists.newArrayList(image), 0);
                                }else {
                                    ImageUtil.doPreviewImageFrame2(MainArticlesDetailActivity.this, viewBinding.img, Lists.newArrayList(src), 0);
                                }

                            }
                            LogUtils.eTag("s", src);
                        }
                    });
                    // The body is revealed and the spinner stopped only in onPageFinished, so on
                    // success the refresh ends when the page has loaded, not when the response
                    // arrives.
                    viewBinding.richEditor.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            viewBinding.richEditor.setVisibility(View.VISIBLE);
                            viewBinding.refreshLayout.finishRefresh();
                        }
                    });
                    if (response.data.operate != null) {
                        // Two spaces separate the username from publish_time; without an operate
                        // object only the time is shown.
                        viewBinding.username.setText(String.format("%s  %s", response.data.operate.username, response.data.publish_time));
                    } else {
                        viewBinding.username.setText(response.data.publish_time);
                    }
                    viewBinding.tvTitle.setText(response.data.title);

                    // The banner is shown only for upload_type 2, a non-empty image string and
                    // sub_menu_id other than 73. Otherwise it is hidden.
                    if (!TextUtils.isEmpty(response.data.image) && response.data.upload_type == 2 && sub_menu_id != 73) {
                        // image is a comma-separated list. For example, "a.jpg,b.jpg" gives two
                        // BannerBeans, so loadAdvertise turns autoplay on.
                        List<String> strings = Lists.newArrayList(response.data.image.split(","));
                        // Cleared first so a refresh replaces the earlier images instead of
                        // appending to them.
                        imgList.clear();
                        for (int i = 0; i < strings.size(); i++) {

                            String url = strings.get(i);
                            url = GlideUtil.addKmHttp(url);
                            imgList.add(new BannerBean(url));

                        }
                        loadAdvertise(imgList);
                    } else {
                        viewBinding.blImage.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(response.data.video) && response.data.upload_type == 1) {
                        // A fresh builder on each load, so options from an earlier load are not
                        // carried over into the new build.
                        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
                        // The video is used only for upload_type 1 with a non-empty video field;
                        // otherwise the player is hidden.
                        onBindVideo(GlideUtil.addKmHttp(response.data.video));
                    } else {
                        viewBinding.player.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                // On failure the spinner is stopped here, since onPageFinished will not run for
                // this response.
                viewBinding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * A null or empty list returns before the banner is touched, so its visibility stays as it
     * was. Autoplay is enabled only when there are at least 2 images.
     */
    private void loadAdvertise(List<BannerBean> list) {

        if (list == null || list.isEmpty()) {
            return;
        }
        viewBinding.blImage.setVisibility(View.VISIBLE);
        viewBinding.blImage.setAutoPlayAble(list.size() > 1);
        viewBinding.blImage.setBannerData(R.layout.recycler_item_img, list);
        viewBinding.blImage.loadImage((banner, model, view, position) -> {
            // Each page inflates recycler_item_img and draws the matching list entry into its
            // iv_image view.
            AppCompatImageView imageView = view.findViewById(R.id.iv_image);
            GlideUtil.loadImg(MainArticlesDetailActivity.this, list.get(position).getImgUrl(), imageView, 1.0);
        });

        // A tap opens a preview of the whole list, starting at the tapped position.
        viewBinding.blImage.setOnItemClickListener((banner, model, view, position) -> ImageUtil.doBannerPreviewImage(MainArticlesDetailActivity.this,
                (ImageView) view,
                list,
                position));

    }

    /**
     * Set in the success callback just before onBindVideo, which depends on it being non-null.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    /* 加载视频 */
    public void onBindVideo(String title) {
        viewBinding.player.setVisibility(View.VISIBLE);
        viewBinding.player.initUIState();
        gsyVideoOptionBuilder
                .setIsTouchWiget(true)
                .setUrl(title)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setNeedShowWifiTip(false)//是否需要显示流量播
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(0)
                .setLooping(true)//收尾连播
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Sound is switched on at prepare time only when not fullscreen; the
                        // fullscreen callbacks below switch it on themselves.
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
                        // Uses objects[0] as the fullscreen title text, cast to String, so that
                        // callback expects at least one argument.
                        viewBinding.player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(viewBinding.player);
        // The inline player hides its title and back button, and its fullscreen button is routed
        // to resolveFullBtn.
        viewBinding.player.getTitleTextView().setVisibility(View.GONE);
        viewBinding.player.getBackButton().setVisibility(View.GONE);
        viewBinding.player.getFullscreenButton().setOnClickListener(v -> resolveFullBtn(viewBinding.player));
        viewBinding.player.loadCoverImageBy(MainArticlesDetailActivity.this, GlideUtil.setResizeAndQuality(title), R.color.black);
        // Playback starts as soon as the player is bound, with looping on from the builder.
        viewBinding.player.startPlayLogic();
    }

    //全屏播放视频
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Opens the player in a fullscreen window over this activity.
        standardGSYVideoPlayer.startWindowFullscreen(MainArticlesDetailActivity.this, true, true);
    }





    @Override
    protected void onResume() {
        super.onResume();
        // The player's state lives in the GSYVideoManager singleton, so the lifecycle calls go
        // there, not to the view.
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
        // Releases every video the manager holds, so playback does not outlive this screen.
        GSYVideoManager.releaseAllVideos();
    }
}
