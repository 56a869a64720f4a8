/*
 * Shows a block of rule content in a rich editor view inside a full-width dialog at the bottom of
 * the screen. The content string is stored by the constructor and loaded into the editor during
 * onCreate. Back and outside taps are both disabled, so the submit button is the only way to close
 * it.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.databinding.DialogReservationRulesBinding;

public class ReservationRulesDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    DialogReservationRulesBinding viewBinding;
    private String content;

    /**
     * Unlike the other dialogs here, the caller supplies the theme.
     */
    public ReservationRulesDialog(@NonNull Context context, int themeResId,String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogReservationRulesBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // With both of these turned off, the submit button is the only way to dismiss the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        setLayout();
    }

    private void initView() {
        viewBinding.submit.setOnClickListener(this);

        // The content goes to loadRichEditorCode exactly as the caller passed it.
        viewBinding.richEditor.loadRichEditorCode(content);
    }

    /**
     * This must run after setContentView, because it reshapes the window that now holds the
     * inflated view. It also asks for the soft keyboard to be shown.
     */
    private void setLayout() {
        //获得当前窗体对象
        Window window=this.getWindow();
        //设置当前窗体为下边中间显示
        window.setGravity(Gravity.BOTTOM);
        //获得默认屏幕
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        //获得窗口属性
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置高
        //将属性设置给窗体
        window.setAttributes(layoutParams);

        //软键盘默认可见
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the submit button is wired to this listener, and its one action is to close the
        // dialog.
        if (id == R.id.submit){
            dismiss();
        }
    }
}
