/*
 * Shows a page in a WebView using the "url", "title" and "downloadUrl" intent extras. A chrome
 * client drives a progress bar and the window title during loading, and finishes the
 * pull-to-refresh at 100%. The page loads 50 ms after setup and again on each pull-down; back
 * steps through WebView history before closing. A commit button, shown only when a download URL
 * was passed, hands that URL and the title to MyUtils.downloadFile.
 */
package com.solsaria.youthschool.business.activity.common;

import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.databinding.ActivityPdfWebviewBinding;
import com.solsaria.youthschool.utils.MyUtils;

public class PdfWebViewActivity extends BaseActivity {

    private String url;
    private String title;
    private String downloadUrl;
    ActivityPdfWebviewBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPdfWebviewBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }


    public void bindView() {
        // Any SSL error cancels the load instead of proceeding.
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }
        });
        url = getIntent().getStringExtra("url");
        // May be null; in that case it is taken from the page once loading completes.
        title = getIntent().getStringExtra("title");
        downloadUrl = getIntent().getStringExtra("downloadUrl");

        WebChromeClient mWebChromeClient = new WebChromeClient() {
            //监听进度改变事件
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // While loading, the title shows a loading message with the percent, for example
                // ending in "45%".
                setTitle(("页面加载中，请稍候...") + newProgress + ("%"));
                // Activity progress runs from 0 to 10000, so the 0–100 value is multiplied by 100.
                PdfWebViewActivity.this.setProgress(newProgress * 100);
                viewBinding.progressBar.setProgress(newProgress);
                // At 100 the loading text is replaced. With no title extra, the page's own title
                // is stored in title, so later loads and the download reuse it.
                if (newProgress == 100) {
                    if (title == null) {
                        title = "" + view.getTitle();
                        setTitle("" + view.getTitle());
                    } else {
                        setTitle(title);
                    }
                    // Resets and hides the bar once the page is complete.
                    viewBinding.progressBar.setProgress(0);
                    viewBinding.progressBar.setVisibility(View.INVISIBLE);
                    viewBinding.smartRefreshLayout.finishRefresh();
                }
            }
        };

        viewBinding.webView.setWebChromeClient(mWebChromeClient);

        // The settings below are applied only when a url extra was passed.
        if (url != null) {
            //支持JavaScript
            viewBinding.webView.getSettings().setJavaScriptEnabled(true);
            //支持android自动缩放网页，默认值的false
            viewBinding.webView.getSettings().setSupportZoom(true);
            //设置出现缩放工具
            viewBinding.webView.getSettings().setBuiltInZoomControls(true);
            //默认为true
            viewBinding.webView.getSettings().setDisplayZoomControls(false);
            // A wide viewport combined with overview mode fits the page width to the screen.
            viewBinding.webView.getSettings().setUseWideViewPort(true);
            viewBinding.webView.getSettings().setLoadWithOverviewMode(true);
            viewBinding.webView.getSettings().setDomStorageEnabled(true);
            viewBinding.webView.setLayerType(View.LAYER_TYPE_NONE, null);
        }

        Handler handler = new Handler();
        handler.postDelayed(() -> {
            viewBinding.webView.loadUrl(url);
        }, 50);
        // Only pull-to-refresh is used; load-more is switched off.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            viewBinding.webView.loadUrl(url);
        });

        viewBinding.btnCommit.setOnClickListener(this);
        // The download bar is hidden when downloadUrl is null or empty.
        viewBinding.llCommit.setVisibility(TextUtils.isEmpty(downloadUrl) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        //当webview不是处于第一页面时，返回上一个页面
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {//当webview处于第一页面时,直接关闭页面
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Passes the same title shown for the page to the download.
            case R.id.btn_commit:
                MyUtils.downloadFile(PdfWebViewActivity.this, downloadUrl, title);
                break;
        }
    }
}
