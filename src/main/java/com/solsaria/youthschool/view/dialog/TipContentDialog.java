/*
 * Shows a confirm dialog with a message, an optional title and two buttons, and reports which
 * button was pressed through OnCloseListener. The constructors only store the strings and the
 * listener. The views are built in onCreate, which runs on the first show, so anything passed to
 * setTitle must be set before then. Cancel notifies the listener with false and then dismisses.
 * Submit only notifies with true and leaves closing to the listener.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.databinding.DialogTipContentBinding;

public class TipContentDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnCloseListener listener;
    /**
     * When true, initView hides the cancel button, so the dialog can then close only if the
     * listener dismisses it on submit.
     */
    private boolean isNoClose;

    private String content; // 内容

    private String cancel;

    private String submit;

    private String positiveName;

    private String negativeName;

    private String title;

    DialogTipContentBinding viewBinding;

    /**
     * isSubmit is true for the submit button and false for cancel; the dialog is passed in so the
     * callback can dismiss it.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean isSubmit);
    }

    public TipContentDialog(@NonNull Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public TipContentDialog(@NonNull Context mContext, int themeResId, String content) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.content = content;
    }

    public TipContentDialog(@NonNull Context mContext, int themeResId, String content, OnCloseListener listener) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.content = content;
        this.listener = listener;
    }


    public TipContentDialog(@NonNull Context mContext, int themeResId, String content, String cancel, String submit,
                            OnCloseListener listener) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.content = content;
        this.cancel = cancel;
        this.submit = submit;
        this.listener = listener;
    }


    public TipContentDialog(@NonNull Context mContext, int themeResId, String content, String cancel, String submit, boolean isNoClose,
                            OnCloseListener listener) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.content = content;
        this.cancel = cancel;
        this.submit = submit;
        this.isNoClose = isNoClose;
        this.listener = listener;
    }

    /**
     * The cancelable flag given here does not last, because onCreate calls setCancelable(false) on
     * every instance.
     */
    protected TipContentDialog(@NonNull Context mContext, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(mContext, cancelable, cancelListener);

        this.mContext = mContext;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) rather than overriding it, so a String argument
     * resolves here. The value is read once in initView, and a null or empty title leaves the
     * layout's own title text.
     */
    public TipContentDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogTipContentBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Together these stop outside taps and the back key from closing the dialog, so the two
        // buttons are the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initView();
    }

    private void initView() {

        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);

        viewBinding.content.setText(content);
        viewBinding.cancel.setText(cancel);
        viewBinding.submit.setText(submit);

        // These names replace the button text only when non-empty; otherwise the cancel and submit
        // strings set just above remain.
        if (!TextUtils.isEmpty(positiveName)) viewBinding.submit.setText(positiveName);
        if (!TextUtils.isEmpty(negativeName)) viewBinding.cancel.setText(negativeName);
        if (!TextUtils.isEmpty(title)) viewBinding.title.setText(title);

        if (isNoClose) {
            viewBinding.cancel.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The listener is called before dismiss, so it still sees the dialog showing.
        if (viewId == R.id.cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        } else if (viewId == R.id.submit) {
            if (listener != null) {
                listener.onClick(this, true);
            }
        }
    }
}
