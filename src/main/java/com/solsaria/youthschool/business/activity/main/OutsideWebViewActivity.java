/*
 * Hosts a WebView built in code that loads the url extra with JavaScript and DOM storage on,
 * fitted to the page width. The hasGps extra both enables geolocation in the settings and is the
 * answer given to every page permission prompt. Load progress drives the progress bar until 100,
 * when the page title becomes the screen title. Back steps through web history before closing the
 * screen, and onDestroy destroys the view.
 */
package com.solsaria.youthschool.business.activity.main;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.databinding.ActivityOutsideWebviewBinding;

/**
 * 第三方网页（智慧餐厅）：url为服务端给的完整地址；showTitle是否显示标题栏，hasGps是否允许网页定位。
 */
public class OutsideWebViewActivity extends BaseActivity {
    ActivityOutsideWebviewBinding viewBinding;

    private WebView webView;
    private String url;
    private boolean hasGps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityOutsideWebviewBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        url = getIntent().getStringExtra("url");
        hasGps = getIntent().getBooleanExtra("hasGps", false);
        setTitleLayoutVisiable(getIntent().getBooleanExtra("showTitle", false));

        // The WebView is created here and added to the frame layout to fill it, so it is not part
        // of the inflated layout.
        webView = new WebView(this);
        viewBinding.framelayoutMain.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setGeolocationEnabled(hasGps);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load instead of continuing.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                viewBinding.progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    setTitle(view.getTitle() + "");
                    viewBinding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The third argument, false, means the answer is not retained for later prompts.
                callback.invoke(origin, hasGps, false);
            }
        });
        // A null url leaves the view blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
