/*
 * Shows a bottom sheet with two step buttons whose look and behaviour follow the phase field of a
 * CheckStudentConfigBean.DataBean, and forwards choices to a Listener. onCreate builds the views
 * and styles them from the bean, and setConfigBean can change the phase later and restyle. A
 * listener must be set through setListener before the step buttons do anything. The cancel button
 * and any touch no view handles are reported as onTouch instead of closing the dialog.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.CheckStudentConfigBean;
import com.solsaria.youthschool.databinding.DialogWorkInfoConfigureBinding;
import com.solsaria.youthschool.utils.ToastUtil;

public class WorkInfoConfigureDialog extends Dialog implements View.OnClickListener {
    private Context mContext;

    private CheckStudentConfigBean.DataBean configBean;

    private Listener listener;


    DialogWorkInfoConfigureBinding viewBinding;

    /**
     * goOne and goTwo fire only from their own buttons in the matching phase; onTouch covers both
     * the cancel button and unhandled touches.
     */
    public interface Listener {
        void goOne();

        void goTwo();

        void onTouch();
    }

    public WorkInfoConfigureDialog(@NonNull Context mContext, int themeResId, CheckStudentConfigBean.DataBean configBean) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.configBean = configBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogWorkInfoConfigureBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
    }


    private void initView() {
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.btnOne.setOnClickListener(this);
        viewBinding.btnTwo.setOnClickListener(this);

        setView();
    }

    /**
     * Phase 1 gives btnOne a filled background, white text and the 去上传 label. Any other phase
     * gives it the outline background, 0xFF1BAFA2 text and the 已完成 label. btnTwo gets the filled
     * background only in phase 2, otherwise bg_aab2b1_4.
     */
    private void setView() {
        if (configBean != null) {
            viewBinding.btnOne.setBackgroundResource(configBean.phase == 1 ? R.drawable.bg_1bafa2_4 : R.drawable.bg_1bafa2_line_4);
            viewBinding.btnOne.setText(configBean.phase == 1 ? "去上传" : "已完成");
            viewBinding.btnOne.setTextColor(configBean.phase == 1 ? Color.WHITE : 0xFF1BAFA2);

            viewBinding.btnTwo.setBackgroundResource(configBean.phase == 2 ? R.drawable.bg_1bafa2_4 : R.drawable.bg_aab2b1_4);
        }
    }

    /**
     * Mutates the shared bean passed to the constructor, then restyles once onCreate has inflated
     * the views; does nothing when the bean is null.
     */
    public void setConfigBean(int phase) {
        if (configBean != null) {
            configBean.phase = phase;
            if (viewBinding != null) {
                setView();
            }
        }
    }

    private void setLayout() {
        // Bottom gravity with MATCH_PARENT width makes the dialog span the bottom of the screen,
        // and its height wraps the content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度为屏幕宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        getWindow().setAttributes(lp);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.cancel) {
            if (listener != null) {
                listener.onTouch();
            }
        } else if (viewId == R.id.btn_one) {
            // A missing listener only shows a toast, while a set listener in the wrong phase makes
            // the click do nothing.
            if (listener == null) {
                ToastUtil.showMessage("请先设置listener");
                return;
            }
            if (configBean != null && configBean.phase == 1) {
                listener.goOne();
            }
        } else if (viewId == R.id.btn_two) {
            if (listener == null) {
                ToastUtil.showMessage("请先设置listener");
                return;
            }
            if (configBean != null && configBean.phase == 2) {
                listener.goTwo();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Dialog calls this for touches no view consumes, such as taps outside the content. Returning
     * true without calling super skips Dialog's own close-on-outside-touch handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener != null)
            listener.onTouch();
        return true;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
