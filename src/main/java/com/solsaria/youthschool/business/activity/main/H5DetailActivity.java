/*
 * Shows a web page in a WebView under the base title bar. bindView reads the url and title extras,
 * turns on JavaScript, DOM storage and a wide viewport, cancels any load that hits an SSL error
 * and tracks progress in a bar. It then loads the url, adding the stored login token for pages
 * that Configuration.getHost().isH5Page accepts. The back key steps through web history before it
 * closes the screen.
 */
package com.solsaria.youthschool.business.activity.main;

import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.databinding.ActivityWebViewBinding;
import com.solsaria.youthschool.utils.SPUtils;

/**
 * H5页面（问卷调查、轮播图链接、分享口令）：读取url和可选的title，学校H5地址上的页面在地址后带上登录token。
 */
public class H5DetailActivity extends BaseActivity {
    ActivityWebViewBinding viewBinding;

    private String url;
    /**
     * Separate from BaseActivity's private title. Only this field decides whether the page's own
     * title replaces it.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWebViewBinding.inflate(getLayoutInflater());
        // The page goes under the title bar before bindView runs, so its views are already
        // attached.
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            // A missing or empty title is left for onProgressChanged to fill from the page.
            setTitle(title);
        }

        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setUseWideViewPort(true);
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.setLayerType(View.LAYER_TYPE_NONE, null);
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The load stops on any SSL error, with no path to proceed.
                handler.cancel();
            }
        });
        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                viewBinding.progressBar.setProgress(newProgress);
                // At 100 the load is complete: the bar is hidden, and the page title is used when
                // no title was passed.
                if (newProgress == 100) {
                    // 没有传标题时用网页自己的标题
                    if (TextUtils.isEmpty(title)) {
                        setTitle(view.getTitle() + "");
                    }
                    viewBinding.progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Nothing is loaded when url is missing or empty.
        if (!TextUtils.isEmpty(url)) {
            // 登录token只带给设置里的学校H5地址，轮播图等外部地址原样打开
            if (Configuration.getHost().isH5Page(url)) {
                // With token T, H/q becomes H/q?token=T, and H/q?a=1 becomes H/q?a=1&token=T.
                viewBinding.webView.loadUrl(url + (url.contains("?") ? "&" : "?") + "token=" + SPUtils.getString("token"));
            } else {
                viewBinding.webView.loadUrl(url);
            }
        }
    }

    /**
     * 网页有上一页时先回退
     */
    @Override
    public void onBackPressed() {
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {
            finish();
        }
    }
}
