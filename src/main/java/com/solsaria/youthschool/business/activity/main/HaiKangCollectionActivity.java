/*
 * Hosts the web page given by the "url" and "title" extras in a WebView with JavaScript, DOM
 * storage and autoplay enabled. When the page asks for media access it is granted at once if the
 * app already holds the camera permission; otherwise the request is kept in permissionRequest and
 * answered from onRequestPermissionsResult. Back navigation walks the page history before closing,
 * and the WebView is paused and resumed with the activity.
 */
package com.solsaria.youthschool.business.activity.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;

import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.databinding.ActivityWebViewBinding;

/**
 * 人像采集网页（海康）：打开 hikvisionLoginCollection 返回的地址；网页要用摄像头时先取得相机权限。
 * 采集结果由 PortraitCollectionActivity 返回时重新查询。
 */
public class HaiKangCollectionActivity extends BaseActivity {

    /**
     * Ties the system permission result back to the pending web request.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;

    ActivityWebViewBinding viewBinding;

    private String url;
    private String title;
    /**
     * 等待相机权限结果的网页请求
     */
    private PermissionRequest permissionRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // A missing title shows as empty rather than null.
        setTitle(title == null ? "" : title);

        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        viewBinding.webView.getSettings().setUseWideViewPort(true);
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                viewBinding.progressBar.setProgress(newProgress);
                // At 100 the bar is reset to 0 and hidden; this class never makes it visible
                // again.
                if (newProgress == 100) {
                    viewBinding.progressBar.setProgress(0);
                    viewBinding.progressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (ActivityCompat.checkSelfPermission(HaiKangCollectionActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // Grants every resource the page asked for, not only the camera, once the
                    // camera permission is held.
                    request.grant(request.getResources());
                } else {
                    // Only one pending request is kept; a second request before the result arrives
                    // replaces the first.
                    permissionRequest = request;
                    ActivityCompat.requestPermissions(HaiKangCollectionActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
                }
            }
        });
        // Nothing is loaded when the url extra is missing.
        if (url != null) {
            viewBinding.webView.loadUrl(url);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes, or with no pending web request, are ignored.
        if (requestCode == PERMISSIONS_REQUEST_CAMERA && permissionRequest != null) {
            // An empty grantResults, as when the permission dialog is interrupted, counts as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionRequest.grant(permissionRequest.getResources());
            } else {
                permissionRequest.deny();
            }
            // Cleared after answering so a later result cannot answer the same request twice.
            permissionRequest = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history and only closes the activity when there is
        // none left.
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.webView.onPause();
    }
}
