/*
 * Opens a web view titled from the "title" extra. The page comes from a remote service that
 * renders the document at the "url" extra as HTML.
 */
package com.solsaria.youthschool.business.activity.main;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.databinding.ActivityWebViewBinding;

public class WordOrExcelHelpActivity extends BaseActivity {
    ActivityWebViewBinding viewBinding;
    private String title;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        setTitle(title);
        // The document address is appended as the last query parameter, exactly as received in the
        // extra.
        viewBinding.webView.loadUrl("http://www.xdocin.com/xdoc?_func=to&_format=html&_cache=true&_xdoc=" + url);
        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress updates use the default handling; the activity stays open once the page has loaded.
                super.onProgressChanged(view, newProgress);
            }
        });
    }

}
