/*
 * Changes the signed-in user's password using an SMS code. The code button opens a captcha dialog,
 * and its callback disables the button, starts the shared 60-second countdown and requests the
 * code with the captcha id. The submit button checks the code, the password rules and the repeated
 * password in that order, then sends the code and the AES-encrypted password. Both success and
 * failure open MainSuccessActivity with type 0 and status 1 or 0, but only success closes this
 * screen and updates the stored values.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.MainSuccessActivity;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.databinding.ActivityForgetpwdBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.MyTextWatcher;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.CodeVerifyDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码：向已绑定手机号发送验证码，输入两次新密码后提交；成功后进入结果页（下一步为实名认证）
 */
public class ResetPasswordActivity extends BaseActivity {

    ActivityForgetpwdBinding viewBinding;

    private CodeVerifyDialog codeDialog;
    /**
     * Read from SPUtils in bindView; it is only checked for presence before a code is sent,
     * because the code request itself carries no number.
     */
    private String mobile;

    /**
     * 60秒倒计时
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left by integer division, e.g. 59 500 ms displays (59)秒后重发.
            viewBinding.btnCode.setText("(" + millisUntilFinished / 1000 + ")秒后重发");
        }

        @Override
        public void onFinish() {
            viewBinding.btnCode.setEnabled(true);
            viewBinding.btnCode.setText(R.string.get_code);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityForgetpwdBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        // The layout has its own back icon, so the base title bar is hidden and the status bar is
        // made immersive.
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.btnCode.setOnClickListener(this);
        viewBinding.btnSure.setOnClickListener(this);
        // Same as the binding screens: the captcha dialog is built up front and not left showing.
        showCodeDialog(false);

        mobile = SPUtils.getString("mobile");
        // The stored number goes through Utils.setPhone before it is displayed.
        viewBinding.edtPhone.setText(Utils.setPhone(mobile));

        viewBinding.tvLength.setText("密码长度为8-20位");
        viewBinding.tvCheck.setText("须同时包含字母和数字");
        // The two rule hints turn green while the new password meets them.
        viewBinding.etPassword.addTextChangedListener((MyTextWatcher) s -> {
            // Length counts characters: a 7-character entry keeps the other colour, while 8
            // through 20 switch to the met colour.
            viewBinding.tvLength.setTextColor(s.length() >= 8 && s.length() <= 20 ? Color.parseColor("#1BAFA2") : Color.parseColor("#999999"));
            // Needs at least one ASCII letter and one digit anywhere; any other characters are
            // also allowed.
            viewBinding.tvCheck.setTextColor(s.toString().matches(".*[A-Za-z].*") && s.toString().matches(".*\\d.*") ? Color.parseColor("#1BAFA2") : Color.parseColor("#999999"));
        });
        // Each checkbox toggles plain or masked text for its own field only.
        viewBinding.itemCb.setOnCheckedChangeListener((buttonView, isChecked) ->
                viewBinding.etPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));
        viewBinding.itemCbTrue.setOnCheckedChangeListener((buttonView, isChecked) ->
                viewBinding.etPasswordTrue.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_code:
                // Without a stored number, no dialog opens and no code is requested.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showMessage("请先绑定手机号");
                    return;
                }
                showCodeDialog(true);
                break;
            case R.id.btn_sure:
                String password = viewBinding.etPassword.getText().toString();
                if (TextUtils.isEmpty(viewBinding.edtCode.getText().toString())) {
                    ToastUtil.showMessage("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showMessage("请输入新密码");
                    return;
                }
                // Same rules as the hints: the lookaheads require a letter and a digit, and
                // .{8,20} bounds the whole length, so abcd1234 passes and abcdefgh fails.
                if (!password.matches("^(?=.*[A-Za-z])(?=.*\\d).{8,20}$")) {
                    ToastUtil.showMessage("密码须为8-20位，同时包含字母和数字");
                    return;
                }
                // Checked after the format rule, so the repeat is compared only against a password
                // that already qualifies.
                if (!password.equals(viewBinding.etPasswordTrue.getText().toString())) {
                    ToastUtil.showMessage("两次输入的密码不一致");
                    return;
                }
                changePassword(password);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is created once and reused; if it is already showing, this call does nothing,
     * whatever isShow is.
     */
    private void showCodeDialog(boolean isShow) {
        if (codeDialog == null) {
            codeDialog = new CodeVerifyDialog(this, R.style.dialog, captcha -> {
                // When the captcha passes, the button locks and the countdown starts before the
                // request, which blocks repeat taps while the send is pending.
                codeDialog.dismiss();
                viewBinding.btnCode.setEnabled(false);
                countDownTimer.start();
                sendCode(captcha);
            });
        }
        if (!codeDialog.isShowing()) {
            codeDialog.show();
            if (!isShow) {
                codeDialog.dismiss();
            }
        }
    }

    /**
     * 向当前用户绑定的手机号发送验证码
     */
    private void sendCode(String captchaInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "BASE_V2");
        // An empty captcha result sends only the type; otherwise the id field of its JSON is sent
        // as captchaId, or an empty string if that field is absent.
        if (!TextUtils.isEmpty(captchaInfo)) {
            try {
                JSONObject jsonObject = new JSONObject(captchaInfo);
                map.put("captchaId", jsonObject.optString("id", ""));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().sendCode("/api/system/v1/sms/send/user", jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                ToastUtil.showMessage("验证码发送成功，请注意查收");
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                // A failed send resets the button at once instead of waiting for the countdown to
                // finish.
                countDownTimer.cancel();
                viewBinding.btnCode.setEnabled(true);
                viewBinding.btnCode.setText(R.string.get_code);
            }
        });
    }

    private void changePassword(String password) {
        showWaitingDialog("提交中", false);
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("code", viewBinding.edtCode.getText().toString());
            // Only the password is encrypted; the code is sent as typed.
            map.put("password", AESEncryptionUtil.encrypt(password));
            JSONObject jsonObject = new JSONObject(map);
            ServicePro.get().changePassword(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean simpleBean) {
                    dismissWaitingDialog();
                    // has_change_password is set to 1 only after a successful change.
                    SPUtils.putInt("has_change_password", 1);
                    // Login keeps the password for the account form, so it follows the change.
                    SPUtils.putString("password", password);
                    Intent intent = new Intent(ResetPasswordActivity.this, MainSuccessActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("status", 1);
                    startActivity(intent);
                    finish();
                }

                // The failure page is opened on top of this form, which stays for another try.
                @Override
                public void onError(String msg) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage("" + msg);
                    Intent intent = new Intent(ResetPasswordActivity.this, MainSuccessActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("status", 0);
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating the views after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
