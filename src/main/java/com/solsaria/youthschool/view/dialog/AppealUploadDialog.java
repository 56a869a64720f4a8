/*
 * Bottom sheet dialog for an appeal: a required reason plus optional images from a picker view,
 * passed to an OnListener on submit. The picker starts its selection from the activity, so that
 * activity must forward its onActivityResult to this dialog, which hands the result on to the
 * picker.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.databinding.DialogAppealUploadBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.List;

/**
 * 查寝申诉：填写理由并可附图片，提交时把理由和图片路径交给调用方上传
 */
public class AppealUploadDialog extends Dialog {

    /**
     * 图片选择的标识，页面在onActivityResult中据此把结果交给本弹框
     */
    private static final int MARK = 100;

    private final Activity activity;
    private DialogAppealUploadBinding viewBinding;
    private OnListener listener;

    public interface OnListener {
        void onSubmit(String reason, List<String> urls);
    }

    public AppealUploadDialog(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogAppealUploadBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // The picker is started from the activity, whose result comes back through onActivityResult.
        viewBinding.img.setmActivity(activity);
        // Passing MARK lets the picker match the result that comes back for it.
        viewBinding.img.setUniqueMark(MARK);
        viewBinding.submit.setOnClickListener(v -> {
            String reason = viewBinding.editReason.getText() == null ? "" : viewBinding.editReason.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                ToastUtil.showMessage("请输入申诉理由");
                return;
            }
            if (listener != null) {
                // Images are optional, and the picker's list is passed as it is; the dialog stays
                // open for the listener to close.
                listener.onSubmit(reason, viewBinding.img.getData());
            }
        });
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before onCreate has run are ignored.
        if (viewBinding != null) {
            viewBinding.img.onActivityResult(requestCode, resultCode, data);
        }
    }
}
