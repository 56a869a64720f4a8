/*
 * Collects a single time value in a bottom sheet and hands the typed text to
 * OnFilterSubmitListener. Submit only checks that the field is not empty. Both close controls just
 * dismiss, and touches outside the sheet do not close it.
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
import com.solsaria.youthschool.databinding.DialogLuquYaoyueBinding;
import com.luck.picture.lib.tools.ToastUtils;

public class LuQuYaoYueDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogLuquYaoyueBinding viewBinding;
    private OnFilterSubmitListener listener;

    public LuQuYaoYueDialog(Context context, int themeResId, OnFilterSubmitListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogLuquYaoyueBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Outside taps are ignored, so the sheet closes only through its own buttons or Back.
        setCanceledOnTouchOutside(false);
        initView();
        setLayout();
    }

    private void initView() {
        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.tvCancel.setOnClickListener(this);
    }

    private void setLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the window to the bottom edge at full width, with height fitted to the content.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            // The text is passed on exactly as typed, with no trimming or format check. An empty
            // field shows a toast and keeps the dialog open.
            String s = viewBinding.et.getText().toString();
            if(TextUtils.isEmpty(s)){
                ToastUtils.s(mContext,"请输入邀约有效时间");
            }else{
            listener.onFilterSubmit(s);
            dismiss();
            }
        } else if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.cancel) {
            dismiss();
        }
    }


    /**
     * Receives the raw text typed into the et field.
     */
    public interface OnFilterSubmitListener {
        void onFilterSubmit(String time);
    }
}
