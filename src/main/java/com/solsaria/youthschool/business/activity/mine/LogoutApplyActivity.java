/*
 * Shows the stored mobile number and lets the user request an SMS code and type it to confirm
 * closing the account. Tapping the countdown button opens a captcha dialog, and the dialog's
 * callback disables the button, starts a 60-second countdown and sends the code request with the
 * captcha id. Commit is enabled once four characters are typed. loginOut then clears the stored
 * token, calls extiApp on the application and opens the login screen. One countdown timer is
 * shared by all of these steps: it starts after each captcha pass and is cancelled when sending
 * fails or the activity is destroyed.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.annotation.SuppressLint;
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
import com.solsaria.youthschool.databinding.ActivityLogoutApplyBinding;
import com.solsaria.youthschool.utils.MyTextWatcher;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.CodeVerifyDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutApplyActivity extends BaseActivity {
    ActivityLogoutApplyBinding viewBinding;
    public int userType = SPUtils.getInt("user_type", 1);
    private CodeVerifyDialog codeDialog;
    private String mobile;
    /**
     * Created with the activity and reused, ticking once a second over 60 seconds each time the
     * captcha callback starts it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 45300 ms left shows 45, and the label counts
            // down once per tick.
            viewBinding.btnCountdown.setText("(" + millisUntilFinished / 1000 + ")秒后重发");
        }

        @Override
        public void onFinish() {
            // Re-enables the button that the captcha callback disabled and puts its original label
            // back.
            viewBinding.btnCountdown.setEnabled(true);
            viewBinding.btnCountdown.setText(R.string.get_code);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityLogoutApplyBinding.inflate(this.getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("注销账号");
        viewBinding.btnCountdown.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);
        // Passing false creates the dialog and its callback now but dismisses it right after
        // showing, so nothing stays on screen when the page opens.
        showCodeDialog(false);
        mobile = SPUtils.getString("mobile");
        viewBinding.tvMobile.setText(mobile);
        viewBinding.etCode.addTextChangedListener((MyTextWatcher) s -> {
            // Four or more characters enable commit, and deleting back to three disables it again;
            // the empty check in onClick stays as a second guard.
            if (s.length()>=4){
                viewBinding.btnCommit.setEnabled(true);
            }else {
                viewBinding.btnCommit.setEnabled(false);
            }
        });
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_commit:
                if (TextUtils.isEmpty(viewBinding.etCode.getText().toString())){
                    ToastUtil.showMessage("请输入验证码");
                }else {
                    loginOut();
                }
                break;
            case R.id.btn_countdown:
                showCodeDialog(true);
                break;
            default:
                break;
        }
    }
    private void showCodeDialog(boolean isShow) {
        if (codeDialog == null) {
            // Built once and reused; the listener receives the captcha result string, and the
            // button stays disabled until the timer finishes or the send fails.
            codeDialog = new CodeVerifyDialog(this, R.style.dialog, hashMap -> {
                codeDialog.dismiss();
                viewBinding.btnCountdown.setEnabled(false);
                countDownTimer.start();
                sendCode(mobile,hashMap);
            });
        }
        // A dialog already on screen is left as is; otherwise it is shown, and it is dismissed at
        // once when isShow is false.
        if (!codeDialog.isShowing()) {
            codeDialog.show();
            if (!isShow){
                codeDialog.dismiss();
            }
        }
    }
    private void sendCode(String mobile,String captchaInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "BASE_V2");
        // An empty captcha string sends only the type field; otherwise the id from its JSON is
        // added, with an empty string when id is absent. Malformed JSON is rethrown unchecked, so
        // no request is sent.
        if (!TextUtils.isEmpty(captchaInfo)) {
            try {
                JSONObject jsonObject = new JSONObject(captchaInfo);
                map.put("captchaId", jsonObject.optString("id", ""));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        // Example body: type BASE_V2 plus the captchaId taken from the captcha, sent as a JSON
        // string to the SMS send path.
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().sendCode("/api/system/v1/sms/send/user",jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                ToastUtil.showMessage("验证码发送成功，请注意查收");
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                // On failure the countdown stops early and the button is reset at once, so a new
                // code can be requested without waiting.
                cancle();
                viewBinding.btnCountdown.setEnabled(true);
                viewBinding.btnCountdown.setText(R.string.get_code);
            }
        });
    }

    public void cancle() {
        //倒计时取消
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onTick and onFinish from writing to the binding after the activity
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void loginOut() {
        // This step is local and sends no request: the token is removed, extiApp runs, and then
        // the login screen is started.
        SPUtils.remove("token", null);
        MyApplication.getInstance().extiApp();
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }
}
