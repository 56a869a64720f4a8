/*
 * Prompt dialog with content text, a submit button and an optional cancel button, reporting each
 * click to OnCloseListener. It shares its layout with the countdown variant but has no timer. A
 * constructor flag can stop the dialog from being cancelled by the back key or by an outside
 * touch. Cancel notifies the listener and then dismisses; submit only notifies, leaving dismissal
 * to the listener, which receives the dialog.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.databinding.DialogNoTipContentBinding;

/**
 * 更大提示Dialog
 */
public class NoTipContentDialog extends Dialog implements View.OnClickListener {
    private String content;
    private String cancel;
    private String submit;
    private OnCloseListener listener;
    private Context mContext;

    private boolean isShow = true;
    /**
     * When false, onCreate turns off cancelling by both the back key and outside touch. The dialog
     * then closes only through the cancel button or code such as the listener.
     */
    private boolean canCancel = true;

    DialogNoTipContentBinding viewBinding;

    /**
     * Returns this for chaining. It takes effect only if called before onCreate, because initView
     * reads the flag once.
     */
    public NoTipContentDialog setCancelShow(boolean cancelShow) {
        this.isShow = cancelShow;
        return this;
    }

    public NoTipContentDialog(Context context) {
        super(context);
        mContext = context;
    }


    public NoTipContentDialog(Context context, int theme, String content, OnCloseListener listener) {
        super(context, theme);
        mContext = context;
        this.content = content;
        this.listener = listener;
    }

    public NoTipContentDialog(Context context, int theme, String content, String cancel, String submit, OnCloseListener listener) {
        super(context, theme);
        mContext = context;
        this.content = content;
        this.cancel = cancel;
        this.submit = submit;
        this.listener = listener;
    }

    public NoTipContentDialog(Context context, int theme, String content, String cancel, String submit, boolean canCancel, OnCloseListener listener) {
        super(context, theme);
        mContext = context;
        this.content = content;
        this.cancel = cancel;
        this.submit = submit;
        this.listener = listener;
        this.canCancel = canCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogNoTipContentBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        if (!canCancel){
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }

        initView();
    }

    private void initView() {
        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.content.setText(content);
        // A null or empty label keeps the layout's default button text.
        if (!TextUtils.isEmpty(submit)) {
            viewBinding.submit.setText(submit);
        }
        if (!TextUtils.isEmpty(cancel)) {
            viewBinding.cancel.setText(cancel);
        }
        // A hidden cancel button leaves submit as the only way to respond in the layout.
        viewBinding.cancel.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                // Dismisses only after the listener has run, so the listener still gets a showing
                // dialog.
                dismiss();
                break;
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                // Submit does not dismiss; the listener must close the dialog itself if needed.
                break;
        }
    }


    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
