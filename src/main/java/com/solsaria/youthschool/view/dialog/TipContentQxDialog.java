/*
 * Shows a confirm dialog with a checkbox whose message is always replaced by a fixed two-sentence
 * notice, with the second sentence drawn in bold red. The constructors store the strings and the
 * listener, and onCreate, run on the first show, inflates and fills the layout. Cancel notifies
 * the listener with false and dismisses. Submit first records a checked box through SPUtils. It
 * then hands control to the listener, or dismisses if no listener is set.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.DialogTipContentQxBinding;
import com.solsaria.youthschool.utils.SPUtils;

public class TipContentQxDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnCloseListener listener;
    private boolean isNoClose;

    private String title;

    private String content; // 内容

    private String cancel;

    private String submit;

    private String positiveName;

    private String negativeName;

    DialogTipContentQxBinding viewBinding;

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean isSubmit);
    }

    public TipContentQxDialog(@NonNull Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public TipContentQxDialog(@NonNull Context mContext, int themeResId, String content) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.content = content;
    }

    public TipContentQxDialog(@NonNull Context mContext, int themeResId, String content, OnCloseListener listener) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.content = content;
        this.listener = listener;
    }


    public TipContentQxDialog(@NonNull Context mContext, int themeResId, String content, String cancel, String submit,
                              OnCloseListener listener) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.content = content;
        this.cancel = cancel;
        this.submit = submit;
        this.listener = listener;
    }


    public TipContentQxDialog(@NonNull Context mContext, int themeResId, String content, String cancel, String submit, boolean isNoClose,
                              OnCloseListener listener) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.content = content;
        this.cancel = cancel;
        this.submit = submit;
        this.isNoClose = isNoClose;
        this.listener = listener;
    }

    protected TipContentQxDialog(@NonNull Context mContext, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(mContext, cancelable, cancelListener);

        this.mContext = mContext;
    }


    /**
     * Must be called before the first show, because initView reads the title only once inside
     * onCreate; null or empty keeps the layout text.
     */
    public TipContentQxDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogTipContentQxBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Back and outside taps cannot cancel this dialog, so its two buttons are the only exits.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initView();
    }

    private void initView() {

        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);

        // This text is replaced a few lines below by the fixed text from getSpannableString.
        viewBinding.content.setText(content);
        viewBinding.cancel.setText(cancel);
        viewBinding.submit.setText(submit);

        if (!TextUtils.isEmpty(positiveName)) viewBinding.submit.setText(positiveName);
        if (!TextUtils.isEmpty(negativeName)) viewBinding.cancel.setText(negativeName);
        if (!TextUtils.isEmpty(title)) viewBinding.title.setText(title);

        if (isNoClose) {
            viewBinding.cancel.setVisibility(View.GONE);
        }

        viewBinding.content.setText(getSpannableString());
        // LinkMovementMethod is what routes touches to the ClickableSpan. The transparent
        // highlight keeps the span from getting a colored background while pressed.
        viewBinding.content.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.content.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));

    }

    /**
     * str holds the same text as str1 + str2, so the span runs from the end of str1 to the end of
     * str. str1 has 29 characters and str2 has 22, which gives the range [29, 51) over a
     * 51-character string.
     */
    public SpannableString getSpannableString() {
        String str = "开始运动前请确保已经配置相关权限" + "或运动中手机保持常亮状态，否则手机息屏后系统将无法精准记录你的运动数据";
        String str1 = "开始运动前请确保已经配置相关权限或运动中手机保持常亮状态，";
        String str2 = "否则手机息屏后系统将无法精准记录你的运动数据";

        // highlight the warning sentence after the comma
        SpannableString spannableString = new SpannableString(str);
        ClickableSpan taiYiClickSpan = getAgreementClickableSpan();
        // SPAN_INCLUSIVE_INCLUSIVE only affects text inserted at the span edges, and this fixed
        // string is never edited.
        spannableString.setSpan(taiYiClickSpan, str1.length(), (str1 + str2).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * The click handler is empty, so the span is used for updateDrawState: it colors the covered
     * text with color_d91b1b and draws it fake-bold.
     */
    private ClickableSpan getAgreementClickableSpan() {

        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ColorUtils.getColor(R.color.color_d91b1b));
                ds.setFakeBoldText(true);
            }
        };
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Cancel ignores the checkbox; only the submit branch stores its state.
        if (viewId == R.id.cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        } else if (viewId == R.id.submit) {
            // The preference is written whenever the box is checked, with or without a listener.
            if (viewBinding.checkIsAgree.isChecked())
                SPUtils.putString(Constants.isNoPermission, "s");
            // With a listener set, closing is left to it; without one, the dialog dismisses itself
            // here.
            if (listener != null) {
                listener.onClick(this, true);
            } else {
                dismiss();
            }
        }
    }
}
