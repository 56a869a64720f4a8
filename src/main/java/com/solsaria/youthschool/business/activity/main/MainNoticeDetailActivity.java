/*
 * Shows one notice by the id extra, as a file preview in a WebView or as rich text, and marks it
 * read on the server. bindView sets up the refresh listener, starts the first noticeDetail call
 * directly and sends one noticeRead request. When the response arrives it is stored in dataBean,
 * and onRightLisenter later reads that field to open FileListActivity with the attachments.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.SystemNoticeDetailBean;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.databinding.ActivityMainNoticeDetailBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;

import java.io.Serializable;

public class MainNoticeDetailActivity extends BaseActivity {

    private int id;

    ActivityMainNoticeDetailBinding viewBinding;

    /**
     * Stays null until the first successful response and is replaced on each refresh, even by a
     * null data.
     */
    private SystemNoticeDetailBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMainNoticeDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    public void bindView(){
        setTitle("详情");

        id = getIntent().getIntExtra("id",0);

        // Only pull-to-refresh goes through this listener; the first load below calls noticeDetail
        // directly, so no spinner is shown for it.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            noticeDetail();
        });
        viewBinding.refreshLayout.setEnableLoadMore(false);
        noticeDetail();

        viewBinding.webView.setWebViewClient(new WebViewClient() {
            // Any certificate error cancels the page load, so a preview host with a bad
            // certificate shows nothing.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setSupportZoom(true);
        viewBinding.webView.getSettings().setBuiltInZoomControls(true);
        viewBinding.webView.getSettings().setDisplayZoomControls(false);
        viewBinding.webView.getSettings().setUseWideViewPort(true);
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // Sent once per opening of the screen, not on refresh; both callbacks ignore the result.
        noticeRead(this.id);

    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        Intent intent = new Intent(MainNoticeDetailActivity.this, FileListActivity.class);
        if (dataBean != null) {
            // Attachments and the download flag are passed only when details have loaded;
            // otherwise the file list opens with no extras.
            intent.putExtra("listBean", (Serializable) dataBean.noticeAttachment);
            intent.putExtra("canDownloadAttachment", dataBean.canDownloadAttachment);
        }
        startActivity(intent);
    }

    private void noticeDetail(){

        ServicePro.get().noticePersonalDetail(id, new JsonCallback<SystemNoticeDetailBean>(SystemNoticeDetailBean.class) {
            @Override
            public void onSuccess(SystemNoticeDetailBean response) {
                // Stopped first so the spinner ends whatever the data holds.
                viewBinding.refreshLayout.finishRefresh();
                dataBean = response.data;
                if (response.data != null){

                    if (response.data.noticeContentType ==1) { // 1是文件
                        if (CollectionUtils.isNotEmpty(response.data.noticeContentFile)) {
                            // The watermark is the username with the user_id appended; for example
                            // "ab" and 12 give "ab12".
                            String watermarkTxt = SPUtils.getString("username") + SPUtils.getInt("user_id");
                            watermarkTxt = Uri.encode(Base64.encodeToString(watermarkTxt.getBytes(), Base64.NO_WRAP));//水印
                            // Only the first content file is previewed. Its URL and the watermark
                            // are each Base64-encoded without line breaks and then URI-escaped, so
                            // they can travel as query values.
                            String url = Uri.encode(Base64.encodeToString(response.data.noticeContentFile.get(0).url.getBytes(), Base64.NO_WRAP)) + "&watermarkTxt=" + watermarkTxt;
                            String previewUrl = Configuration.getHost().getPreviewUrl() + "/onlinePreview?url=" + url;
                            // The Handler is created on the main thread here, so the load runs
                            // there 50 ms later.
                            new Handler().postDelayed(() -> viewBinding.webView.loadUrl(previewUrl), 50);
                        }
                    } else {
                        // Every type other than 1 loads the rich editor, but the view is made
                        // visible below only for type 2.
                        viewBinding.richEditor.loadRichEditorCode(response.data.noticeContent);
                    }
                    // Type 1 shows only the WebView and type 2 only the rich editor; any other
                    // value hides both.
                    viewBinding.webView.setVisibility(response.data.noticeContentType == 1 ? View.VISIBLE : View.GONE);
                    viewBinding.richEditor.setVisibility(response.data.noticeContentType == 2 ? View.VISIBLE : View.GONE);
                    viewBinding.tvTitle.setText(response.data.noticeTitle);
                    // createTime is parsed to a timestamp by dateToTimestamp3, then formatted back
                    // to a day by stampToDateDay.
                    viewBinding.username.setText(String.format("发布者：%s    %s", response.data.publisher, Utils.stampToDateDay(Utils.dateToTimestamp3(response.data.createTime))));
                    // A non-empty category is wrapped in # marks, and an empty one shows blank.
                    viewBinding.categoryName.setText(TextUtils.isEmpty(response.data.categoryName) ? "" : "#" + response.data.categoryName + "#");
                    if (CollectionUtils.isNotEmpty(response.data.noticeAttachment)) {
                        // The right-hand attachment button is set only when attachments exist.
                        setRightText("附件", R.color.color_666666);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                viewBinding.refreshLayout.finishRefresh();
            }
        });
    }

    private void noticeRead(int noticeId) {
        ServicePro.get().noticeRead(noticeId, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean response) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }


}
