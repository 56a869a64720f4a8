/*
 * Asks for an SMS verification code for a given phone number and passes the typed code to
 * OnCloseListener when login is pressed. Requesting a code goes through a CodeVerifyDialog. Its
 * callback disables the send button, starts a 60-second countdown and calls sendCode with the
 * callback's string. sendCode posts the encrypted phone and the captcha id taken from that string;
 * on failure it stops the countdown and restores the button. The login button is enabled only once
 * at least four characters are typed.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.databinding.DialogLoginCodeVerifyBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.MyTextWatcher;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginCodeVerifyDialog extends AppCompatDialog {
    private OnCloseListener listener;
    DialogLoginCodeVerifyBinding viewBinding;
    private Activity mContext;
    private String phone;
    private CodeVerifyDialog codeDialog;

    /**
     * Counts down 60 s in 1 s steps. The label shows whole seconds left by integer division, so
     * 59400 ms shows 59. onFinish re-enables the send button and restores its text.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            viewBinding.btnCode.setText("(" + millisUntilFinished / 1000 + ")秒后重发");
        }
        @Override
        public void onFinish() {
            viewBinding.btnCode.setEnabled(true);
            viewBinding.btnCode.setText(R.string.get_code);
        }
    };

    public LoginCodeVerifyDialog(Activity context, String phone,OnCloseListener listener) {
        super(context, R.style.dialog);
        mContext=context;
        this.listener=listener;
        this.phone=phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogLoginCodeVerifyBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
    }

    private void initView(){
        // Builds the captcha dialog up front. With false it is shown and then dismissed at once,
        // so nothing stays on screen.
        showCodeDialog(false);
        viewBinding.tvPhone.setText("手机号：" + phone);
        viewBinding.btnCode.setOnClickListener(v -> {
            showCodeDialog(true);
        });

        // Focus is requested on the code field after a 500 ms delay on the main thread instead of
        // immediately.
        new Handler().postDelayed(() -> {
            viewBinding.etCode.setFocusable(true);
            viewBinding.etCode.setFocusableInTouchMode(true);
            viewBinding.etCode.requestFocus();
        }, 500);

        // With no listener, pressing login does nothing. An empty code shows a toast instead of
        // calling back.
        viewBinding.btnLogin.setOnClickListener(v -> {
            if(listener!=null){
                if (TextUtils.isEmpty(viewBinding.etCode.getText().toString())){
                    ToastUtil.showMessage("验证码不能为空");
                } else {
                    listener.onClick(viewBinding.etCode.getText().toString());
                }
            }
        });

        // Login stays disabled until the field holds 4 or more characters, and is disabled again
        // if it drops below that.
        viewBinding.etCode.addTextChangedListener((MyTextWatcher) s -> {
            if (s.length() >= 4) {
                viewBinding.btnLogin.setEnabled(true);
            } else {
                viewBinding.btnLogin.setEnabled(false);
            }
        });
    }

    private void showCodeDialog(boolean show){
        // The captcha dialog is created once and reused. Each time its callback fires, the
        // sub-dialog closes, the send button is locked and the countdown starts before the request
        // is sent, so repeated taps cannot fire while a request is pending.
        if (codeDialog == null) {
            codeDialog = new CodeVerifyDialog(getContext(), R.style.dialog, dialogBean -> {
                codeDialog.dismiss();
                viewBinding.btnCode.setEnabled(false);
                countDownTimer.start();
                sendCode(phone,dialogBean);
            });
        }
        // The dialog is only shown if it is not already on screen, so a second tap while it is
        // open has no effect.
        if(!codeDialog.isShowing()){
            codeDialog.show();

            if(!show){
                codeDialog.dismiss();
            }

        }
    }

    private void sendCode(String phone, String captchaId){
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("type","BASE_V2");
            // The phone number is sent encrypted with AESEncryptionUtil. Any exception from the
            // whole block is rethrown as an unchecked RuntimeException.
            map.put("phone", AESEncryptionUtil.encrypt(phone));
            if(!TextUtils.isEmpty(captchaId)){
                try {
                    // captchaId arrives as JSON text and only its "id" field is sent, defaulting
                    // to an empty string. An empty captchaId leaves the key out of the request.
                    JSONObject jsonObject = new JSONObject(captchaId);
                    map.put("captchaId", jsonObject.optString("id", ""));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            JSONObject jsonObject = new JSONObject(map);
            ServicePro.get().sendCode("/api/system/v1/sms/send",jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean data) {
                    ToastUtil.showMessage("验证码发送成功，请注意查收");
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showMessage("" + msg);
                    // CountDownTimer.cancel() does not call onFinish, so the button is re-enabled
                    // and its text restored by hand here.
                    LoginCodeVerifyDialog.this.cancle();
                    viewBinding.btnCode.setEnabled(true);
                    viewBinding.btnCode.setText(R.string.get_code);
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void cancle(){
        if(countDownTimer!=null)
        countDownTimer.cancel();
    }

    private void setLayout() {
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Width is 90% of the display width; for example, a 1080 px display gives 972 px.
        p.width = (int) (0.9 * mContext.getWindowManager().getDefaultDisplay().getWidth());
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public interface OnCloseListener{
        void onClick(String code);
    }
}
