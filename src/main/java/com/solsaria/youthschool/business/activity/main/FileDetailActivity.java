/*
 * Shows an attachment's title and file-type icon and offers two actions. Preview opens the
 * configured host's online preview page with a watermark built from the stored user. Download
 * hands the raw URL to the system viewer. The canDownloadAttachment extra decides whether the
 * download button appears.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.business.activity.common.PdfWebViewActivity;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.databinding.ActivityFileDetailBinding;
import com.solsaria.youthschool.utils.FileSizeUtil;
import com.solsaria.youthschool.utils.SPUtils;

public class FileDetailActivity extends BaseActivity {
    ActivityFileDetailBinding viewBinding;

    private String title;
    private String url;
    private int canDownloadAttachment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityFileDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("附件");
        setTitleViewVisiable(true);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // Defaults to 1, so the download button is shown unless the caller passes some other
        // value.
        canDownloadAttachment = getIntent().getIntExtra("canDownloadAttachment",1);

        viewBinding.tvTitle.setText(title);
        viewBinding.btnOne.setOnClickListener(this);
        viewBinding.btnTwo.setOnClickListener(this);

        viewBinding.img.setImageResource(FileSizeUtil.getFileType(2, url));
        viewBinding.btnTwo.setVisibility(canDownloadAttachment==1?View.VISIBLE:View.GONE);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_one:   // 预览

                // Base64.NO_WRAP adds no newline, but its output can contain '+', '/' and
                // '='. Both values are URL-encoded before going into the query string.
                // The watermark text is the username followed directly by the user id.
                String userMsg = Uri.encode(Base64.encodeToString((SPUtils.getString("username")+SPUtils.getInt("user_id")).getBytes(), Base64.NO_WRAP));
                // The attachment URL is also Base64-encoded and then URL-encoded. The final query
                // reads url=<encoded url>&watermarkTxt=<encoded user text>.
                String encodedUrl = Uri.encode(Base64.encodeToString(url.getBytes(), Base64.NO_WRAP));
                String watermarkTxt = encodedUrl+"&watermarkTxt="+userMsg;

                Intent intent = new Intent(this, PdfWebViewActivity.class);
                // The preview page loads inside PdfWebViewActivity, which also receives the title
                // for its header.
                intent.putExtra("url", Configuration.getHost().getPreviewUrl() +"/onlinePreview?url="+watermarkTxt);
                intent.putExtra("title", title);
                startActivity(intent);

                break;

            case R.id.btn_two:  // 下载
                Intent action = new Intent();
                // Uses the plain VIEW action string. Which app handles the URL is left to the
                // system, based on the URI.
                action.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                action.setData(content_url);
                startActivity(action);
                break;
        }
    }
}
