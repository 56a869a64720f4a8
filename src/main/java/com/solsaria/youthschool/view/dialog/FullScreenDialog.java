/*
 * Shows a full-screen, non-cancelable dialog that walks the user through three setup steps in a
 * fixed order: password, then the "shiming" step, then the face step. onCreate makes the window
 * transparent and edge-to-edge, and picks a header image from the stored user type. It then calls
 * setBtn, which reads three stored flags through SPUtils and enables only the step that is due.
 * Each step's click is forwarded to the Listener, so setListener should be called before the user
 * taps. setBtn is public so callers can refresh the steps after one is finished, but only once
 * onCreate has created viewBinding.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.databinding.PopActivityTestBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;

public class FullScreenDialog extends Dialog {
    /**
     * Read once when the dialog object is constructed, with 1 as the default, so a later change to
     * "user_type" is not seen by this instance. It selects the header image in onCreate.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    private Listener listener;

    private PopActivityTestBinding viewBinding;

    private View view;
    /**
     * Kept from the constructor so setDLeft can load drawables through ContextCompat.
     */
    private Context context;

    public FullScreenDialog(Context context) {
        super(context);
        this.context = context;
    }

    public FullScreenDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected FullScreenDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because the platform rejects
        // window features once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        viewBinding = PopActivityTestBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // With both calls set to false, neither an outside touch nor the back key closes the
        // dialog, so it stays up until code dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // 透明全屏窗口，内容延伸到状态栏和导航栏下方
        Window dialogWindow = this.getWindow();
        View decorView = dialogWindow.getDecorView();
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible and no
        // default dialog frame is drawn.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the transparent status and navigation
        // bar colors set next to take effect.
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        dialogWindow.setStatusBarColor(Color.TRANSPARENT);
        dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
        dialogWindow.setWindowAnimations(R.style.pop_top_in_out_style);

        // 1 is the default user type; any value other than 1 or 2 falls through to the third
        // image.
        if (userType == 1) {
            viewBinding.iv.setImageResource(R.mipmap.icon_main_s_bg);
        } else if (userType == 2) {
            viewBinding.iv.setImageResource(R.mipmap.icon_main_t_bg);
        } else {
            viewBinding.iv.setImageResource(R.mipmap.icon_main_w_bg);
        }

        setBtn();

        // Each of the three step handlers shows a "please set listener first" toast when no
        // Listener has been set, instead of calling through a null reference.
        viewBinding.flPassword.setOnClickListener(v -> {
            if (listener == null) {
                ToastUtil.showMessage("请先设置listener");
            } else {
                listener.goPassword();
            }
        });

        viewBinding.flShiming.setOnClickListener(v -> {
            if (listener == null) {
                ToastUtil.showMessage("请先设置listener");
            } else {
                listener.goShiMing();
            }
        });

        viewBinding.flFace.setOnClickListener(v -> {
            if (listener == null) {
                ToastUtil.showMessage("请先设置listener");
            } else {
                listener.goFace();
            }
        });
    }

    private int has_change_password;
    private int baidu_face;
    private int hk_face;

    /**
     * Picks exactly one of four states, and each state sets every button's enabled flag, text,
     * background and icon, so calling setBtn again fully replaces the previous state. Only the
     * step that is due is enabled with "去完成". Finished steps show "已完成", and later steps show
     * "待解锁" with a lock icon.
     */
    public void setBtn() {
        has_change_password = SPUtils.getInt("has_change_password", 0);
        baidu_face = SPUtils.getInt("baidu_face", 0);
        hk_face = SPUtils.getInt("hk_face", 0);

        // A stored 0 means the password step is due, and the values of the other two flags are
        // ignored.
        if (has_change_password == 0) {
            viewBinding.flPassword.setEnabled(true);
            viewBinding.flShiming.setEnabled(false);
            viewBinding.flFace.setEnabled(false);
            viewBinding.tvPassword.setText("去完成");
            viewBinding.tvShiming.setText("待解锁");
            viewBinding.tvFace.setText("待解锁");
            viewBinding.flPassword.setBackgroundResource(R.drawable.bg_eba203_f74223_50);
            viewBinding.flShiming.setBackgroundResource(R.drawable.bg_aab2b1_50);
            viewBinding.flFace.setBackgroundResource(R.drawable.bg_aab2b1_50);
            setDLeft(viewBinding.tvShiming, R.mipmap.icon_jiesuo);
            setDLeft(viewBinding.tvFace, R.mipmap.icon_jiesuo);
        } else if (has_change_password == 1 && baidu_face == 0) {
            viewBinding.flPassword.setEnabled(false);
            viewBinding.flShiming.setEnabled(true);
            viewBinding.flFace.setEnabled(false);
            viewBinding.tvPassword.setText("已完成");
            viewBinding.tvShiming.setText("去完成");
            viewBinding.tvFace.setText("待解锁");
            viewBinding.flPassword.setBackgroundResource(R.drawable.bg_1bafa2_50);
            viewBinding.flShiming.setBackgroundResource(R.drawable.bg_eba203_f74223_50);
            viewBinding.flFace.setBackgroundResource(R.drawable.bg_aab2b1_50);
            setDLeft(viewBinding.tvShiming, 0);
            setDLeft(viewBinding.tvFace, R.mipmap.icon_jiesuo);
        } else if (has_change_password == 1 && baidu_face == 1 && hk_face == 0) {
            viewBinding.flPassword.setEnabled(false);
            viewBinding.flShiming.setEnabled(false);
            viewBinding.flFace.setEnabled(true);
            viewBinding.tvPassword.setText("已完成");
            viewBinding.tvShiming.setText("已完成");
            viewBinding.tvFace.setText("去完成");
            viewBinding.flPassword.setBackgroundResource(R.drawable.bg_1bafa2_50);
            viewBinding.flShiming.setBackgroundResource(R.drawable.bg_1bafa2_50);
            viewBinding.flFace.setBackgroundResource(R.drawable.bg_eba203_f74223_50);
            setDLeft(viewBinding.tvShiming, 0);
            setDLeft(viewBinding.tvFace, 0);
        } else {
            viewBinding.flPassword.setEnabled(false);
            viewBinding.flShiming.setEnabled(false);
            viewBinding.flFace.setEnabled(false);
            viewBinding.tvPassword.setText("已完成");
            viewBinding.tvShiming.setText("已完成");
            viewBinding.tvFace.setText("已完成");
            viewBinding.flPassword.setBackgroundResource(R.drawable.bg_1bafa2_50);
            viewBinding.flShiming.setBackgroundResource(R.drawable.bg_1bafa2_50);
            viewBinding.flFace.setBackgroundResource(R.drawable.bg_1bafa2_50);
            setDLeft(viewBinding.tvShiming, 0);
            setDLeft(viewBinding.tvFace, 0);
        }
    }

    /**
     * A resId of 0 clears all compound drawables. Any other id is loaded and placed on the left,
     * with 3 pixels of padding between the icon and the text.
     */
    private void setDLeft(TextView textView, int resId) {
        if (resId == 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable drawableLeft = ContextCompat.getDrawable(context, resId);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            textView.setCompoundDrawablePadding(3);
        }
    }

    /**
     * Each method matches one step button and is called only when that button is clicked while
     * enabled.
     */
    public interface Listener {
        void goPassword();
        void goShiMing();
        void goFace();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
