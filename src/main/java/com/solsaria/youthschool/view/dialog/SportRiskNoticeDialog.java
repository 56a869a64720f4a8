/*
 * Shows a notice dialog that cannot be closed by back or by touching outside it, and counts down
 * on its submit button. onCreate inflates the binding. initView then wires the button, makes the
 * content scrollable and starts the timer. Submit either hands the dialog to the listener or
 * dismisses it, and stops the timer in both cases.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.databinding.DialogSportRiskNoticeBinding;

/**
 * 运动风险须知
 */
public class SportRiskNoticeDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnCloseListener listener;

    DialogSportRiskNoticeBinding viewBinding;
    //倒计时
    private CountDownTimer countDownTimer = new CountDownTimer(11 * 1000, 1 * 1000) {


        // The timer runs 11000 ms with a tick every 1000 ms. The label shows whole seconds left by
        // integer division, so 10400 ms left shows 10s.
        @Override
        public void onTick(long millisUntilFinished) {

            viewBinding.submit.setText("知道了 (" + (millisUntilFinished / 1000) + "s)");

        }

        @Override
        public void onFinish() {

            // Nothing in this class disables the button, so the layout decides whether it starts
            // disabled.
            viewBinding.submit.setEnabled(true);

            viewBinding.submit.setText("知道了");
        }
    };

    /**
     * With this constructor the listener stays null, so submit just dismisses.
     */
    public SportRiskNoticeDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public SportRiskNoticeDialog(Context context, int themeId, OnCloseListener listener) {
        super(context, themeId);
        this.mContext = context;
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogSportRiskNoticeBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setCanceledOnTouchOutside(false);//不能手动取消
        setCancelable(false);//不能手动取消
        initView();
    }

    private void initView() {
        viewBinding.submit.setOnClickListener(this);

        viewBinding.content.setMovementMethod(new ScrollingMovementMethod());

        countDownTimer.start();
    }

    /**
     * Submit dismisses the dialog here only when no listener is set. Otherwise the listener gets the dialog so it can close it.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            if (listener != null) {
                listener.onClick(this, true);
            } else {
                dismiss();
            }
            // Stops the timer so its callbacks no longer update the button after submit.
            cancle();
        }
    }

    public void cancle() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }


}
