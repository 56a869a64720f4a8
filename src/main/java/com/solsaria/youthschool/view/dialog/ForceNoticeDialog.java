/*
 * Shows a notice fetched by id, either as a file preview in a WebView or as rich text, and cannot
 * be closed by back press or an outside touch. onCreate sets up the buttons and WebView, then
 * requests the notice detail, and the response decides which of the two views is visible. The
 * close icon and submit button both report through OnCloseListener, and the dialog does not
 * dismiss itself, so the listener has to close it. The one-argument constructor leaves id at 0 and
 * listener null.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.response.SystemNoticeDetailBean;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.databinding.DialogForceNoticeBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;

public class ForceNoticeDialog extends Dialog implements View.OnClickListener {
    DialogForceNoticeBinding viewBinding;

    private Context mContext;
    private OnCloseListener listener;
    private int id;
    private boolean reReload = false;

    public ForceNoticeDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * id selects the notice to fetch when the dialog is created; listener receives the button
     * taps.
     */
    public ForceNoticeDialog(@NonNull Context context, int themeResId, int id, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.id = id;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = DialogForceNoticeBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Together with setCancelable(false), this leaves the listener as the only way to close
        // the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initView();
    }

    private void initView() {
        viewBinding.iconCancel.setOnClickListener(this);
        viewBinding.submit.setOnClickListener(this);

        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书错误时拒绝加载
                handler.cancel();
            }
        });
        // JavaScript and DOM storage are turned on for the preview page loaded in the WebView.
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = viewBinding.webView.getSettings();
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //原网页基础上缩放
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        webSettings.setUseWideViewPort(true); //支持双击缩放
        webSettings.setLoadWithOverviewMode(true); //自适应屏幕
        webSettings.setDomStorageEnabled(true);
        viewBinding.webView.setLayerType(View.LAYER_TYPE_NONE, null);

        noticeDetail();
    }

    /**
     * Fetches the notice for id. On success with non-null data, it sets the title and routes the
     * content by noticeContentType: 1 previews the first attached file in the WebView, and any
     * other value loads noticeContent into the rich editor.
     */
    private void noticeDetail() {
        ServicePro.get().noticePersonalDetail(id, new JsonCallback<SystemNoticeDetailBean>(SystemNoticeDetailBean.class) {
            @Override
            public void onSuccess(SystemNoticeDetailBean bean) {
                if (bean.data != null) {
                    viewBinding.title.setText(bean.data.noticeTitle);

                    if (bean.data.noticeContentType == 1) {
                        // With type 1 but no attached files, nothing is loaded, yet the WebView is
                        // still made visible and stays blank.
                        if (CollectionUtils.isNotEmpty(bean.data.noticeContentFile)) {
                            // The watermark text is the stored username followed by the user id,
                            // Base64-encoded and escaped like the file URL so both travel as
                            // query values.
                            String source = SPUtils.getString("username") + SPUtils.getInt("user_id");
                            String userName = Uri.encode(Base64.encodeToString(source.getBytes(), Base64.NO_WRAP));
                            // Only the first attached file is previewed; its URL is Base64-encoded
                            // and then percent-encoded so it fits as one query value.
                            String encodeUrl = Uri.encode(Base64.encodeToString(bean.data.noticeContentFile.get(0).url.getBytes(), Base64.NO_WRAP));
                            // Because the url value is escaped, the & added here is the only
                            // separator between the two parameters.
                            String bytesString = encodeUrl + "&watermarkTxt=" + userName;
                            String url = Configuration.getHost().getPreviewUrl() + "/onlinePreview?url=" + bytesString;

                            // Loading is deferred by 50 ms through a Handler bound to the current
                            // thread's looper.
                            new Handler().postDelayed(() -> viewBinding.webView.loadUrl(url), 50);
                            reReload = true;
                        }
                    } else {
                        viewBinding.richEditor.loadRichEditorCode(bean.data.noticeContent);
                    }
                    // Only type 1 shows the WebView and only type 2 shows the editor, so any other
                    // type loads rich text but hides both views.
                    viewBinding.webView.setVisibility(bean.data.noticeContentType == 1 ? View.VISIBLE : View.GONE);
                    viewBinding.richEditor.setVisibility(bean.data.noticeContentType == 2 ? View.VISIBLE : View.GONE);

                }

            }

            @Override
            public void onError(String msg) {
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null.
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 初始化Dialog布局
     */

    private void setLayout() {
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();

        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(p);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // This local id shadows the notice id field within this method.
        int id = view.getId();
        // Both buttons send confirm = true, so the listener cannot tell which one was tapped.
        if (id == R.id.icon_cancel || id == R.id.submit) {
            if (listener != null) {
                listener.onClick(this, true);
            }
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

}
