/*
 * Non-cancelable dialog that shows the user agreement and privacy policy notice and reports the
 * choice through OnCloseListener. The notice text gets two clickable spans, each opening
 * WebViewActivity at its address from Configuration, and the two buttons call the listener with
 * confirm false or true. A title and button texts given before the dialog is created replace the
 * layout's defaults when they are non-empty. The dialog never dismisses itself.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.common.WebViewActivity;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.databinding.DialogAppProtocolBinding;

/**
 * 首次启动的《用户协议》和《隐私政策》提示框，同意或不同意由调用方处理
 */
public class AppProtocolDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    /**
     * Must keep both bracketed titles, since each span is placed where indexOf finds them.
     */
    private static final String PROTOCOL = "欢迎使用青春科贸！我们非常重视您的个人信息和隐私保护。在您使用前，请仔细阅读"
            + "《用户协议》和《隐私政策》，了解我们如何收集、使用、存储和保护您的个人信息。点击“同意”即表示您已阅读并同意"
            + "上述协议；点击“不同意”将退出应用。";
    /**
     * Button text; null or empty keeps the layout's text.
     */
    private String cancel;
    private String submit;
    private String title;
    private OnCloseListener listener;

    DialogAppProtocolBinding viewBinding;

    public AppProtocolDialog(Context context, int theme, String cancel, String submit, OnCloseListener listener) {
        super(context, theme);
        mContext = context;
        this.cancel = cancel;
        this.submit = submit;
        this.listener = listener;
    }

    /**
     * Returns this for chaining; it only takes effect when called before the dialog is first
     * shown, since onCreate is what reads the title.
     */
    public AppProtocolDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogAppProtocolBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // 只能点按钮关闭
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
    }

    private void initView() {
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.submit.setOnClickListener(this);
        if (!TextUtils.isEmpty(title)) {
            viewBinding.title.setText(title);
        }
        if (!TextUtils.isEmpty(cancel)) {
            viewBinding.cancel.setText(cancel);
        }
        if (!TextUtils.isEmpty(submit)) {
            viewBinding.submit.setText(submit);
        }
        viewBinding.content.setText(getSpannableString());
        // Without LinkMovementMethod the spans would be drawn but would not receive taps.
        viewBinding.content.setMovementMethod(LinkMovementMethod.getInstance());
        // Transparent, so a tapped span shows no highlight background.
        viewBinding.content.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));
    }

    /**
     * 协议内容，其中《用户协议》和《隐私政策》可点击
     */
    private SpannableString getSpannableString() {
        SpannableString spannableString = new SpannableString(PROTOCOL);
        int userStart = PROTOCOL.indexOf("《用户协议》");
        // The span covers the title together with its brackets.
        spannableString.setSpan(getAgreementClickableSpan(Configuration.getUserUrl(), "用户协议"),
                userStart, userStart + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int privacyStart = PROTOCOL.indexOf("《隐私政策》");
        spannableString.setSpan(getAgreementClickableSpan(Configuration.getPrivacyUrl(), "隐私政策"),
                privacyStart, privacyStart + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private ClickableSpan getAgreementClickableSpan(String url, String title) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                // Marks the page being opened as one of these protocol pages for WebViewActivity.
                intent.putExtra("isProtocol", true);
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only sets the color; because super is not called, the default link underline and
                // link color are not applied.
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_26444E));
            }
        };
    }

    @Override
    public void onClick(View v) {
        // With no listener neither button does anything, and back or an outside tap cannot close
        // the dialog either.
        if (listener == null) {
            return;
        }
        if (v == viewBinding.cancel) {
            listener.onClick(this, false);
        } else if (v == viewBinding.submit) {
            // confirm is true for the agree button; the listener decides whether to dismiss or to
            // exit.
            listener.onClick(this, true);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
