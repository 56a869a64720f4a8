/*
 * Shows a modal loading indicator with an optional message. The content is inflated in the
 * constructor rather than in onCreate, so setMessage can be called before show().
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.databinding.DialogWaitingBinding;

/**
 * 加载中提示框
 */
public class WaitingDialog extends Dialog {

    DialogWaitingBinding viewBinding;

    public static WaitingDialog newDialog(Context context) {
        return new WaitingDialog(context);
    }

    public WaitingDialog(Context context) {
        super(context, R.style.WaitingDialog);
        viewBinding = DialogWaitingBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());
        // Touching outside does not close it; a Back press still can, since cancelable is left as
        // is.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 提示文字，为空时只显示转圈
     */
    public WaitingDialog setMessage(String msg) {
        // An empty or null message hides the text view, so only the spinner remains. Returns this
        // so it can be chained after newDialog.
        viewBinding.tvMessage.setText(msg);
        viewBinding.tvMessage.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        return this;
    }
}
