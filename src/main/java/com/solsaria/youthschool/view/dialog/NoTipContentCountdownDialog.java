/*
 * Prompt dialog with content text, a submit button and an optional cancel button. When the cancel
 * button is given a label, it stays disabled for 15 seconds and counts down the seconds left. The
 * constructors only store the texts and the listener; onCreate inflates the binding, and initView
 * applies the texts and starts the timer. Clicks go to OnCloseListener with confirm true or false.
 * Neither button dismisses the dialog here, so the listener, which receives the dialog, decides
 * when to close it.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.databinding.DialogNoTipContentBinding;

/**
 * 更大提示Dialog
 */
public class NoTipContentCountdownDialog extends Dialog implements View.OnClickListener {
    private String content;
    private String cancel;
    private String submit;
    private OnCloseListener listener;
    private Context mContext;

    /**
     * Controls whether the cancel button is visible. It must be set before onCreate runs, because
     * initView reads it only once.
     */
    private boolean isShow = true;

    DialogNoTipContentBinding viewBinding;

    public NoTipContentCountdownDialog setCancelShow(boolean cancelShow) {
        this.isShow = cancelShow;
        return this;
    }

    public NoTipContentCountdownDialog(Context context) {
        super(context);
        mContext = context;
    }


    public NoTipContentCountdownDialog(Context context, int theme, String content, OnCloseListener listener) {
        super(context, theme);
        mContext = context;
        this.content = content;
        this.listener = listener;
    }

    public NoTipContentCountdownDialog(Context context, int theme, String content, String cancel, String submit, OnCloseListener listener) {
        super(context, theme);
        mContext = context;
        this.content = content;
        this.cancel = cancel;
        this.submit = submit;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogNoTipContentBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        initView();
    }

    private void initView() {
        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.content.setText(content);
        // A null or empty label keeps the layout's default text.
        if (!TextUtils.isEmpty(submit)) {
            viewBinding.submit.setText(submit);
        }
        // The countdown runs only when a cancel label is given; without one, the cancel button is
        // enabled at once.
        if (!TextUtils.isEmpty(cancel)) {
            viewBinding.cancel.setText(cancel);
            viewBinding.cancel.setEnabled(false);
            countDownTimer.start();
        }
        viewBinding.cancel.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Notifies the listener and then stops the countdown. The dialog itself stays
                // shown.
                if (listener != null) {
                    listener.onClick(this, false);
                }
                cancle();
                break;
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
        }
    }

    /**
     * Runs for 15 s and ticks once per second. The label shows whole seconds by integer division,
     * so 9,400 ms left shows "(9s)". On finish, the button is re-enabled and its plain label is
     * restored.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(15 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            viewBinding.cancel.setText(cancel + " (" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            viewBinding.cancel.setEnabled(true);
            viewBinding.cancel.setText(cancel);
        }
    };


    /**
     * Stops the countdown so its callbacks no longer update the cancel button; it does not dismiss
     * the dialog.
     */
    public void cancle() {
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
