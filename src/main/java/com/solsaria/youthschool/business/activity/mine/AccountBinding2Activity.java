/*
 * Binds a new phone number to the current account in two stages. Asking for a code validates the
 * phone and shows a captcha dialog. When the captcha passes, a 60-second resend countdown starts
 * and an SMS request goes out with the encrypted phone and the captcha id. Committing validates
 * the phone and code, then posts them to an endpoint chosen by the stored user type; on success
 * the saved token is dropped and the user is sent to login. The timer disables the resend button,
 * and a failed send cancels the timer and restores the button.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.application.MyApplication;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.common.LoginActivity;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.databinding.ActivityAccountBinding2Binding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.MyTextWatcher;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.ValidateUtil;
import com.solsaria.youthschool.view.dialog.CodeVerifyDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountBinding2Activity extends BaseActivity {

    ActivityAccountBinding2Binding viewBinding;

    private CodeVerifyDialog codeDialog;
    /**
     * Read once when the activity is constructed, defaulting to 1; a value of 7 switches bindPhone
     * to the other endpoint.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAccountBinding2Binding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("账号绑定");
        viewBinding.btnCountdown.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);
        // Passing false builds the captcha dialog ahead of use; it is shown and at once dismissed,
        // so nothing stays on screen.
        showCodeDialog(false);
        //手机号
        viewBinding.etPhone.addTextChangedListener((MyTextWatcher) s -> {
            if (s.length() == 11
                    && viewBinding.etCode.getText().toString().length() >= 4) {
                viewBinding.btnCommit.setEnabled(true);
            } else {
                viewBinding.btnCommit.setEnabled(false);
            }
        });
        //验证码
        viewBinding.etCode.addTextChangedListener((MyTextWatcher) s -> {
            if (s.length() >= 4
                    && viewBinding.etPhone.getText().toString().length() == 11
            ) {
                viewBinding.btnCommit.setEnabled(true);
            } else {
                viewBinding.btnCommit.setEnabled(false);
            }
        });
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_commit:
                // The enable rule checks only lengths, so emptiness and the mobile format are
                // checked again here before submitting.
                if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString())) {
                    ToastUtil.showMessage("请输入手机号码");
                    return;
                } else {
                    if (!ValidateUtil.isMobileNum(viewBinding.etPhone.getText().toString())) {
                        ToastUtil.showMessage("手机号码格式错误");
                        return;
                    }
                }
                if (TextUtils.isEmpty(viewBinding.etCode.getText().toString())) {
                    ToastUtil.showMessage("请输入验证码");
                    return;
                }

                bindPhone();

                break;
            case R.id.btn_countdown:
                if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString())) {
                    ToastUtil.showMessage("请输入手机号码");
                    return;
                } else {
                    if (!ValidateUtil.isMobileNum(viewBinding.etPhone.getText().toString())) {
                        ToastUtil.showMessage("手机号码格式错误");
                        return;
                    }
                }
                // The code is not requested here; the captcha dialog's callback sends it once the
                // captcha passes.
                showCodeDialog(true);
                break;
            default:
                break;
        }
    }


    private void showCodeDialog(boolean click) {
        // Created on first use and then reused. Its callback closes the dialog, locks the resend
        // button, starts the countdown and sends the code for whatever phone is in the field at
        // that moment.
        if (codeDialog == null) {
            codeDialog = new CodeVerifyDialog(AccountBinding2Activity.this, R.style.dialog, code -> {
                codeDialog.dismiss();
                viewBinding.btnCountdown.setEnabled(false);
                countDownTimer.start();
                sendCode(viewBinding.etPhone.getText().toString(), code);
            });
        }
        // Does nothing while the dialog is already on screen; when click is false the show is
        // undone at once.
        if (!codeDialog.isShowing()) {
            codeDialog.show();
            if (!click) {
                codeDialog.dismiss();
            }
        }
    }

    private void sendCode(String mobile, String captchaVerification) {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("type", "BASE_V2");
            map.put("phone", AESEncryptionUtil.encrypt(mobile));
            // The captcha result arrives as a JSON string, and only its id is sent, defaulting to
            // an empty string when absent. An empty result leaves captchaId out entirely, and
            // malformed JSON becomes an unchecked exception.
            if (!TextUtils.isEmpty(captchaVerification)) {
                try {
                    JSONObject captchaObj = new JSONObject(captchaVerification);
                    map.put("captchaId", captchaObj.optString("id", ""));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            JSONObject jsonObject = new JSONObject(map);
            ServicePro.get().sendCode("/api/system/v1/sms/send", jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean simpleBean) {
                    ToastUtil.showMessage("验证码发送成功，请注意查收");
                }

                @Override
                public void onError(String errorMsg) {
                    // The countdown was started before the request, so a failed send cancels it
                    // and restores the button's enabled state and label for a retry.
                    ToastUtil.showMessage("" + errorMsg);
                    cancle();
                    viewBinding.btnCountdown.setEnabled(true);
                    viewBinding.btnCountdown.setText(R.string.get_code);
                }
            });
        } catch (Exception e) {
            // Encryption or request-building failures are rethrown unchecked rather than shown to
            // the user.
            throw new RuntimeException(e);
        }
    }


    /**
     * 60秒倒计时
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            viewBinding.btnCountdown.setText("(" + millisUntilFinished / 1000 + ")秒后重发");
        }

        @Override
        public void onFinish() {
            viewBinding.btnCountdown.setEnabled(true);
            viewBinding.btnCountdown.setText(R.string.get_code);
        }
    };


    /**
     * Called from the send-error path. Cancelling stops onFinish from running, so that caller
     * resets the button itself.
     */
    public void cancle() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they cannot update the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /*
     * 绑定手机号
     *
     */
    private void bindPhone() {
        // Both callbacks dismiss this dialog before doing anything else.
        showWaitingDialog("加载中", false);
        try {
            Map<String, Object> map = new HashMap<>();
            // The code is sent as typed and the phone is encrypted, the same way sendCode encrypts
            // it.
            map.put("code", viewBinding.etCode.getText().toString());
            map.put("phone", AESEncryptionUtil.encrypt(viewBinding.etPhone.getText().toString()));
            JSONObject jsonObject = new JSONObject(map);
            String url = userType == 7 ? "/internshipJob/internship/sysFirmAccountController/app/modifyAccount" : "/api/system/v1/user/update/phone";
            ServicePro.get().bindPhone(url, jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean simpleBean) {
                    AccountBinding2Activity.this.dismissWaitingDialog();
                    loginOut();
                }

                @Override
                public void onError(String errorMsg) {
                    AccountBinding2Activity.this.dismissWaitingDialog();
                    ToastUtil.showMessage(String.format("%s", errorMsg));
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    private void loginOut() {
        // Removes the stored token, calls extiApp on the application and then opens LoginActivity,
        // so the user signs in again after the number changes.
        SPUtils.remove("token", null);
        MyApplication.getInstance().extiApp();
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }

}
