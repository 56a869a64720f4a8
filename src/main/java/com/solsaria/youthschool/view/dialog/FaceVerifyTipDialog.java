/*
 * Shows a bottom, full-width prompt before face verification, whose single button is forwarded to
 * an optional OnListener. The dialog does not dismiss itself on the click.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.databinding.PopFaceVerifyBinding;

/**
 * 人脸识别前的提示框，点按钮后开始采集
 */
public class FaceVerifyTipDialog extends Dialog {

    private PopFaceVerifyBinding viewBinding;
    /**
     * Set after construction. A click without a listener does nothing.
     */
    private OnListener listener;

    public interface OnListener {
        void onYesClick();
    }

    public FaceVerifyTipDialog(Activity activity) {
        super(activity, R.style.dialog);
    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = PopFaceVerifyBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.btnCommit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onYesClick();
            }
        });
        // The attributes are applied after setContentView, so the window takes the bottom gravity
        // and full width when shown.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);
    }
}
