/*
 * A bottom-anchored, full-width prompt dialog shows a title, an optional image, message text and
 * either a cancel/confirm button pair or a single confirm button. It reports taps to an
 * OnCloseListener, and none of the click handlers dismiss it. The chained setters only store
 * fields, and initView reads them once when onCreate runs on first show, so calling a setter after
 * that changes nothing. With setCountDown enabled, a CountDownTimer rewrites the title every
 * second with the seconds left.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.databinding.DialogPermissionSettingBinding;

public class PermissionSettingDialog extends Dialog implements View.OnClickListener {

    DialogPermissionSettingBinding viewBinding;
    private Context mContext;
    private String title;
    private int img;
    private String content;
    private String cancel;
    private String submit;
    private OnCloseListener listener;
    private boolean isShow = true;
    private boolean imgIsShow = true;
    private boolean canCancel = true;
    private boolean contentISCenter = true;
    private boolean setCountDown;
    private int face_verify_time;
    private boolean isShowImg = true;
    private int leftRes;
    private int rightRes;
    private int rightColor;
    private int leftBuColor;

    /**
     * Built during field initialization, before any constructor or setter body runs, so
     * face_verify_time is still 0 and this instance gets the 30-second default; initView replaces
     * it once the countdown settings are known.
     */
    private CountDownTimer countDownTimer = createCountDownTimer();

    // 倒计时时长取 face_verify_time,未设置时默认30秒
    private CountDownTimer createCountDownTimer() {
        // Duration in ms with a one-second tick: face_verify_time 15 gives 15000 ms, and 0 or
        // below falls back to 30000. onTick truncates by integer division, so 14,600 ms left shows
        // 14. Both callbacks write to viewBinding, so the timer may only start after onCreate has
        // inflated it.
        return new CountDownTimer(face_verify_time>0 ? face_verify_time*1000L : 30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewBinding.tvTitle.setText("请在" + millisUntilFinished / 1000 + "S内完成" + title);
            }

            @Override
            public void onFinish() {
                viewBinding.tvTitle.setText("未在" + face_verify_time + "S内完成" + title);
            }
        };
    }


    public PermissionSettingDialog(Context context, int theme, String title, int img, String content, String cancel, String submit, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.title = title;
        this.img = img;
        this.content = content;
        this.cancel = cancel;
        this.submit = submit;
        this.listener = listener;
    }

    /**
     * contentISCenter picks which of two message views is shown: true shows content, false shows
     * contentTwo.
     */
    public PermissionSettingDialog(boolean contentISCenter, Context context, int theme, String title, int img, String content, String cancel, String submit, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.title = title;
        this.img = img;
        this.content = content;
        this.cancel = cancel;
        this.submit = submit;
        this.listener = listener;
        this.contentISCenter = contentISCenter;
    }

    public PermissionSettingDialog setCancelShow(boolean isShow) {
        this.isShow = isShow;
        return this;
    }

    public PermissionSettingDialog setCancelImgShow(boolean imgIsShow) {
        this.imgIsShow = imgIsShow;
        return this;
    }

    public PermissionSettingDialog setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
        return this;
    }
    public PermissionSettingDialog setLeftBtn(int leftRes) {
        this.leftRes = leftRes;
        return this;
    }
    public PermissionSettingDialog setRightBtn(int rightRes,int rightColor) {
        this.rightRes = rightRes;
        this.rightColor = rightColor;
        return this;
    }


    /**
     * Only stores the flag and seconds; initView creates and starts the timer, so this must be
     * called before the first show.
     */
    public PermissionSettingDialog setCountDown(boolean setCountDown,int face_verify_time) {
        this.setCountDown = setCountDown;
        this.face_verify_time = face_verify_time;
        return this;
    }

    public PermissionSettingDialog isShowImg(boolean isShowImg) {
        this.isShowImg = isShowImg;
        return this;
    }

    /**
     * Takes a color resource id resolved through ColorUtils.getColor, while setRightBtn's
     * rightColor goes straight to setTextColor as a color value.
     */
    public PermissionSettingDialog leftBtColor(int leftBuColor) {
        this.leftBuColor = leftBuColor;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogPermissionSettingBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
    }

    private void initView() {
        if (contentISCenter) {
            viewBinding.content.setVisibility(View.VISIBLE);
            viewBinding.contentTwo.setVisibility(View.GONE);
        } else {
            viewBinding.content.setVisibility(View.GONE);
            viewBinding.contentTwo.setVisibility(View.VISIBLE);
        }
        viewBinding.onlySubmit.setOnClickListener(this);
        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.iconClear.setOnClickListener(this);
        viewBinding.content.setText(content);
        viewBinding.contentTwo.setText(content);

        getWindow().setWindowAnimations(R.style.main_menu_photo_anim);
        if (!TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.setText(title);
            viewBinding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvTitle.setVisibility(View.GONE);
        }
        if (img > 0) {
            viewBinding.iconImg.setImageResource(img);
        }
        viewBinding.iconImg.setVisibility(isShowImg?View.VISIBLE:View.GONE);
        if (!TextUtils.isEmpty(submit)) {
            viewBinding.submit.setText(submit);
            viewBinding.onlySubmit.setText(submit);
        }
        if (!TextUtils.isEmpty(cancel)) {
            viewBinding.cancel.setText(cancel);
            // The cancel color is applied only when cancel text was given; with an empty cancel
            // string leftBuColor is ignored.
            if(leftBuColor>0){
                viewBinding.cancel.setTextColor(ColorUtils.getColor(leftBuColor));
            }
        }
        // Only restricts: with canCancel true, the Dialog defaults for the back key and outside
        // touch stay as they are.
        if(!canCancel){
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }
        // isShow switches between the two-button row and the lone onlySubmit button, and exactly
        // one of them is visible.
        viewBinding.llButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewBinding.onlySubmit.setVisibility(isShow ? View.GONE : View.VISIBLE);
        viewBinding.iconClear.setVisibility(imgIsShow ? View.VISIBLE : View.INVISIBLE);

        if(leftRes > 0){
            viewBinding.cancel.setBackgroundResource(leftRes);
        }
        if(rightRes > 0){
            viewBinding.submit.setBackgroundResource(rightRes);
            viewBinding.submit.setTextColor(rightColor);
        }
        // Recreated because the field-initialized timer was built with face_verify_time 0; this
        // one uses the value from setCountDown.
        if(setCountDown){
            countDownTimer = createCountDownTimer();
            countDownTimer.start();
        }
    }

    /**
     * Touches viewBinding, so it works only after onCreate; it hides the centered content view but
     * not contentTwo.
     */
    public void setView() {
        viewBinding.content.setVisibility(View.INVISIBLE);
        viewBinding.onlySubmit.setText("关闭");
    }

    /**
     * Stops the countdown without dismissing the dialog; the field is set at construction, so the
     * check passes whether or not a countdown was started.
     */
    public void cancle() {
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    /**
     * Dialog delivers touches here that no view consumed, such as taps outside the window. super
     * is never called, so the default outside-touch cancel does not run. With canCancel true the
     * touch is consumed and passed to listener.onTouch; with canCancel false it is reported
     * unhandled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!canCancel){
            return false;
        }
        if (listener != null) {
            listener.onTouch(this);
        }
        return true;
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        //获取对话框当前的参数值
        WindowManager m = getWindow().getWindowManager();
        Display display = m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    @Override
    public void onClick(View v) {
        // Both confirm buttons report confirm=true, cancel reports false and the close icon goes
        // to onClear; the dialog stays open until the listener dismisses it.
        switch (v.getId()) {
            case R.id.only_submit:
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                break;
            case R.id.icon_clear:
                if (listener != null) {
                    listener.onClear(this);
                }
                break;
        }
    }

    public interface OnCloseListener {
        void onClear(Dialog dialog);

        void onClick(Dialog dialog, boolean confirm);

        void onTouch(Dialog dialog);
    }
}
