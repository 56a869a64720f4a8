/*
 * Shows a web captcha in a dialog before an SMS code is sent, and hands the page's result back to
 * the caller. onCreate builds the WebView and sizes the window. Every show() then reloads
 * ServicePro.yzm_url, so each opening starts a fresh captcha. When the page passes, its script
 * calls verifySuccess through the JavaScript bridge, and the data is posted to the main thread
 * before it reaches OnVerifyListener.
 */
package com.solsaria.youthschool.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.databinding.DialogCodeVerifyBinding;

/**
 * 发送短信验证码前的图形验证（网页验证码，地址为设置里的 yzm_url）。
 * 网页验证通过后调用 window.android.verifySuccess(结果JSON)，结果交给调用方（其中的"id"作为captchaId发送）。
 */
public class CodeVerifyDialog extends Dialog {
    /**
     * May be null, in which case a passed captcha is silently dropped.
     */
    private OnVerifyListener listener;
    private Context mContext;
    /**
     * Bound to the main looper so verifySuccess, which runs on a WebView background thread, can
     * hand its result to UI code.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    DialogCodeVerifyBinding viewBinding;

    /**
     * The theme id goes straight to Dialog; the listener is fixed for the dialog's lifetime.
     */
    public CodeVerifyDialog(Context context, int theme, OnVerifyListener listener) {
        super(context, theme);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogCodeVerifyBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Runs before setLayout because the window size does not depend on the WebView, but the
        // WebView must exist before show() loads the page.
        initWebView();
        setLayout();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView() {
        WebSettings settings = viewBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // An ARGB value of 0 is fully transparent, so the dialog background shows through while
        // the page loads.
        viewBinding.webView.setBackgroundColor(0);
        // The name "android" becomes window.android in the page, which is the object the captcha
        // script calls verifySuccess on.
        viewBinding.webView.addJavascriptInterface(this, "android");
        // The progress bar is visible from page start to page finish, so each reload in show()
        // shows it again.
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                viewBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                viewBinding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 验证码网页验证通过时调用（网页的JavaScript在后台线程调用，结果在主线程交给调用方）
     */
    @JavascriptInterface
    public void verifySuccess(String data) {
        // Posting moves the callback onto the main thread; the null check runs there too, at
        // delivery time.
        handler.post(() -> {
            if (listener != null) {
                listener.onVerify(data);
            }
        });
    }

    @Override
    public void show() {
        // On the first show, super.show() runs onCreate and creates viewBinding, so the check
        // below passes from the very first opening.
        super.show();
        // 每次打开都重新加载验证码（第一次打开时onCreate已在super.show()里执行）
        if (viewBinding != null) {
            // Loading on every show rather than once in onCreate means a dismissed and reopened
            // dialog never shows a spent captcha.
            viewBinding.webView.loadUrl(ServicePro.yzm_url);
        }
    }

    /**
     * Sizes the window to 90% of the screen width with content height. For example, 1080 px wide
     * gives 972 px.
     */
    private void setLayout() {
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) (0.9 * mContext.getResources().getDisplayMetrics().widthPixels);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        setCancelable(true);
    }

    /**
     * Receives the raw JSON string from the page unchanged.
     */
    public interface OnVerifyListener {
        void onVerify(String data);
    }
}
