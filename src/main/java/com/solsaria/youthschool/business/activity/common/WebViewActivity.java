/*
 * Shows a web page passed in through the launching Intent's "url" extra in a WebView, with a
 * progress bar and a share action for the same page. bindView reads the extras once and builds the
 * address actually loaded, with the saved login token only for school H5 addresses. It routes
 * payment and phone links to outside apps. The right-hand title button opens the share panel,
 * unless the page was opened as a protocol. The listener, onRestart and onResume share isSharing
 * to close the waiting dialog when the user returns from a share target.
 */
package com.solsaria.youthschool.business.activity.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.databinding.ActivityWebViewBinding;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class WebViewActivity extends BaseActivity {
    /**
     * The address exactly as received; it is both the address shared and the base of urlImage.
     */
    private String url;
    private String list_img;
    private String title;
    private String share_abstract;
    /**
     * Set when a share starts and cleared in onRestart and onResume, so the waiting dialog can be
     * closed even when the share target never reports back.
     */
    private boolean isSharing;
    /**
     * When true, the right-hand button does not open the share panel.
     */
    private boolean isProtocol;
    /**
     * The address actually loaded: url itself, or url with the token appended for school H5 pages.
     */
    private String urlImage;
    ActivityWebViewBinding viewBinding;

    /**
     * 分享监听
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // The second argument is passed straight to BaseActivity's waiting dialog; what it
            // controls is defined there.
            showWaitingDialog("分享中,请稍后...",true);
            // Marks a share in progress so onRestart knows to close the dialog when the user comes
            // back from the target app.
            isSharing = true;
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            dismissWaitingDialog();
            Toast.makeText(WebViewActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            dismissWaitingDialog();
            Toast.makeText(WebViewActivity.this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            dismissWaitingDialog();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        // Only read when the right-hand button is pressed, so reading it after bindView has no
        // effect on loading.
        isProtocol = getIntent().getBooleanExtra("isProtocol", false);
        viewBinding.webView.getSettings().setJavaScriptEnabled(true); //开启Javascript交互
        viewBinding.webView.addJavascriptInterface(new JsInterface(this), "_51car");
    }

    public void bindView() {

        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

                handler.cancel();
            }
        });
        // Every extra may be absent; a null title is later filled from the page title once loading
        // reaches 100%.
        url = getIntent().getStringExtra("url");
        list_img = getIntent().getStringExtra("list_img");
        title = getIntent().getStringExtra("title");
        share_abstract = getIntent().getStringExtra("share_abstract");


        // 登录token只带给设置里的学校H5地址，支付页等外部地址原样打开
        if (url == null || !Configuration.getHost().isH5Page(url)) {
            urlImage = url;
        } else if (url.contains("?")) {
            urlImage = url + "&token=" + SPUtils.getString("token");
        } else {
            urlImage = url + "?token=" + SPUtils.getString("token");
        }

        viewBinding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100; Activity.setProgress expects 0 to 10000, hence
                // the factor, so 50 becomes 5000.
                setTitle("页面加载中，请稍候..." + newProgress + "%");
                setProgress(newProgress * 100);
                viewBinding.progressBar.setProgress(newProgress);
                // At 100% the loading text is replaced by the given title or the page's own title,
                // and the bar is reset and hidden.
                if (newProgress == 100) {
                    if (title == null) {
                        title = "" + view.getTitle();
                        setTitle(view.getTitle() + "");
                    } else {
                        setTitle(title);
                    }
                    viewBinding.progressBar.setProgress(0);
                    viewBinding.progressBar.setVisibility(View.INVISIBLE);
                }
            }

        });

        if (url != null) {
            // Adds a "t" parameter holding the current time in whole seconds, so each opening asks
            // for a distinct address. For example, 1234567 ms gives "t=1234", joined with "&" when
            // a query already exists.
            viewBinding.webView.loadUrl(urlImage + (urlImage.contains("?") ? "&" : "?") + "t=" + (System.currentTimeMillis() / 1000));
            viewBinding.webView.getSettings().setUseWideViewPort(true);
            viewBinding.webView.getSettings().setLoadWithOverviewMode(true);
            viewBinding.webView.getSettings().setDomStorageEnabled(true);
            viewBinding.webView.setLayerType(View.LAYER_TYPE_NONE, null);

        }
        viewBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("alipays://platformapi/startapp")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (url.startsWith("weixin://wap/pay?")
                        || url.startsWith("alipays://")//处理例如：URL_Schema
                        || url.startsWith("tel:")) {

                    // Returning true below tells the WebView not to load the scheme itself. If no
                    // installed app handles it, the link is only logged and the page stays as it
                    // was.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.w("TAG", "no activity for " + url);
                    }
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
    }

    /**
     * 点击右侧文字监听
     */
    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        // Protocol pages have no share action; the super call still runs for them.
        if (!isProtocol) {
            obtainShareData();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history and closes the activity only when no earlier
        // page remains.
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void obtainShareData() {

        UMWeb web = new UMWeb(url);//分享原地址，不带登录token
        web.setTitle(title);//标题
        // Empty or missing thumbnail and description fall back to the app icon and a fixed text.
        if (list_img != null && !list_img.equals("")) {
            web.setThumb(new UMImage(this, GlideUtil.addHttp(list_img)));
        } else {
            web.setThumb(new UMImage(this, R.mipmap.icon_logo));
        }
        if (share_abstract != null && !share_abstract.equals("")) {
            web.setDescription(share_abstract);//描述
        } else {
            web.setDescription("51车购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");//描述
        }
        // The panel offers four targets, and every outcome is reported to shareListener.
        new ShareAction(this).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setCallback(shareListener).open();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs before onResume, so isSharing is still set here when the user returns
        // from a share target. After a short 200 ms delay, the dialog is closed even if the
        // listener never fired.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(() -> {
                dismissWaitingDialog();
                Log.i("TAG", "分享成功，留在微信");
            }, 200);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // It is cleared on every resume, so a later plain restart does not close a dialog again.
        isSharing = false;
        // The WebView is paused and resumed along with the activity, so page activity follows the
        // activity's visibility.
        viewBinding.webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.webView.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share library gets results from the target apps through this forwarding, which lets
        // it call shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private class JsInterface {

        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void openVehicleDetail(final String vehicleId, final String detailType) {
            Intent intent = new Intent();
            startActivity(intent);
        }
    }

}
