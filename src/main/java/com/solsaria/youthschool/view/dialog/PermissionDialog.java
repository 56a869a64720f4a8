/*
 * Centered, full-width dialog explaining a permission, with cancel and submit buttons reported to
 * OnCloseListener. The content text can come from a constructor or from setContent. onCreate
 * applies it once, so calling setContent after the dialog has been created changes nothing on
 * screen. Outside touches do not close it. Cancel notifies the listener and then dismisses, while
 * submit only notifies.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.databinding.DialogPermissionCommonBinding;

/**
 * 权限说明
 */
public class PermissionDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnCloseListener listener;

    private String content;


    DialogPermissionCommonBinding viewBinding;

    public PermissionDialog(Context context) {
        super(context);
        mContext = context;
    }

    public PermissionDialog(Context context, int theme, OnCloseListener listener) {
        super(context, theme);
        mContext = context;
        this.listener = listener;
    }

    public PermissionDialog(Context context, int theme, OnCloseListener listener, String content) {
        super(context, theme);
        mContext = context;
        this.listener = listener;
        this.content = content;
    }


    /**
     * Returns this for chaining. Only a call made before onCreate shows up, because the text is
     * read there.
     */
    public PermissionDialog setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogPermissionCommonBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Only an outside touch is blocked; the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽度全屏
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // These lookups work only because setContentView has already run above.
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        // A null or empty content keeps the layout's default explanation text.
        if (!TextUtils.isEmpty(content)) {
            viewBinding.content.setText(content);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                dismiss();
                break;
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                // Submit leaves the dialog open; the listener receives the dialog and can dismiss
                // it.
                break;
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
