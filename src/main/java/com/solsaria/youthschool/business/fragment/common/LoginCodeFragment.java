/*
 * Signs a user in with a phone number and an SMS code. The get-code button checks the phone and
 * the agreement box, then opens a captcha dialog. A passed captcha starts a 60-second countdown,
 * saves the number and requests the SMS with the captcha id. The login button posts the number,
 * the code and grant type sms for a token, then fetches the profile using the stored user type. A
 * successful profile hands off to SuccessUtil and closes the host activity. userType, codeDialog
 * and countDownTimer are shared across these steps.
 */
package com.solsaria.youthschool.business.fragment.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.common.WebViewActivity;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.AccountBean;
import com.solsaria.youthschool.business.bean.response.LoginBean;
import com.solsaria.youthschool.business.bean.response.MeBean;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.databinding.FragmentLoginCodeBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.MyTextWatcher;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.ValidateUtil;
import com.solsaria.youthschool.view.dialog.CodeVerifyDialog;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginCodeFragment extends BaseFragment {
    FragmentLoginCodeBinding viewBinding;
    /**
     * Read once, when the fragment is constructed, from the stored "user_type" value, defaulting
     * to 1. It is later replaced by setUserType or by the first login scope, and sent as the role
     * in me().
     */
    public int userType = SPUtils.getInt("user_type",1);

    /**
     * The arguments bundle is empty, so every setting comes from fields and stored preferences.
     */
    public static LoginCodeFragment newInstance() {
        LoginCodeFragment fragment=new LoginCodeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentLoginCodeBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    private void bindView(){
        // Builds the captcha dialog up front: with false it is shown and then dismissed at once,
        // so it is not left visible.
        showCodeDialog(false);
        viewBinding.btnLogin.setOnClickListener(this);
        viewBinding.btnCode.setOnClickListener(this);

        viewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit to the phone clears the code field. The cleared code also fires the
                // code watchers, which disable the login button.
                viewBinding.etCode.setText(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        setButtonEnabled();

        //设置可点击文字内容
        viewBinding.tvContent.setText(getSpannableString());
        //设置文字展示格式如点按，滚动时可以链接
        viewBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        //去除点击时文本的背景颜色
        viewBinding.tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent));

        setButtonEnabled();
    }

    /**
     * Login is enabled only while the phone has exactly 11 characters and the code has at least 4.
     * Only lengths are checked here, not the format. Watchers sit on both fields so either edit
     * re-checks. For example, an 11-digit phone with code "123" stays disabled; typing a fourth
     * digit enables it.
     */
    private void setButtonEnabled(){
        viewBinding.etPhone.addTextChangedListener((MyTextWatcher) editable -> {
            if (editable.length() == 11 && viewBinding.etCode.getText().toString().length() >= 4) {
                viewBinding.btnLogin.setEnabled(true);
            } else {
                viewBinding.btnLogin.setEnabled(false);
            }
        });

        viewBinding.etCode.addTextChangedListener((MyTextWatcher) editable -> {
            if (editable.length() >= 4 && viewBinding.etPhone.getText().toString().length() == 11) {
                viewBinding.btnLogin.setEnabled(true);
            } else {
                viewBinding.btnLogin.setEnabled(false);
            }
        });
    }
    /**
     * 获取带可点击协议链接的文字
     */
    public SpannableString getSpannableString() {
        // The string must contain the 《 and 》 marks, or a -1 index reaches setSpan. The first pair
        // links the user agreement and the last pair the privacy policy. The +1 makes each span
        // include the closing 》.
        String string = getString(R.string.user_agreement);
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(getAgreementClickableSpan(Configuration.getUserUrl(), "用户协议"), string.indexOf("《"), string.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(getAgreementClickableSpan(Configuration.getPrivacyUrl(), "隐私政策"), string.lastIndexOf("《"), string.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * A click opens WebViewActivity with the url, the title and isProtocol set to true.
     * updateDrawState only sets the colour and never calls super, so the default underline is not
     * applied.
     */
    private ClickableSpan getAgreementClickableSpan(String webUrl, String title) {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", webUrl);
                intent.putExtra("title", title);
                intent.putExtra("isProtocol", true);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ColorUtils.getColor(R.color.color_26444E));
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // The last saved number fills the phone field only when the field is blank, so text the
        // user typed is not overwritten.
        String mobile = SPUtils.getString("login_mobile");
        if(!TextUtils.isEmpty(mobile) &&TextUtils.isEmpty(viewBinding.etPhone.getText().toString().trim())){
            viewBinding.etPhone.setText(mobile);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // Each failed check shows a toast and stops. The captcha dialog opens only when the number
        // is non-empty, valid and the agreement box is ticked.
        if (id == R.id.btn_code) {
            if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString())) {
                ToastUtil.showMessage("手机号码不能为空");
                return;
            }
            if (!ValidateUtil.isMobileNum(viewBinding.etPhone.getText().toString())) {
                ToastUtil.showMessage("手机号码格式错误");
                return;
            }
            if(!viewBinding.checkIsAgree.isChecked()){
                ToastUtil.showMessage("请先阅读并同意《用户协议》和《隐私政策》");
                return;
            }

            showCodeDialog(true);
        } else if (id == R.id.btn_login) {
            String phone = viewBinding.etPhone.getText().toString().trim();
            String code = viewBinding.etCode.getText().toString();

            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showMessage("手机号码不能为空");
                return;
            }

            if (TextUtils.isEmpty(code)) {
                ToastUtil.showMessage("验证码不能为空");
                return;
            }

            // Here an unticked agreement box does not just stop. The dialog's agree choice ticks
            // the box and continues the login.
            if(!viewBinding.checkIsAgree.isChecked()){
                showDialog("请先阅读并同意《用户协议》和《隐私政策》", "返回", "同意");
                return;
            }

            login();
        }
    }

    private CodeVerifyDialog codeDialog;
    /**
     * The dialog is created once and reused. Its callback receives the captcha result as a JSON
     * string. The countdown starts and the button is disabled before the SMS request goes out, so
     * a failed send has to undo both. Nothing happens if the dialog is already showing.
     */
    private void showCodeDialog(boolean isShow){
        if(null == codeDialog){
            codeDialog = new CodeVerifyDialog(getContext(), R.style.dialog, captcha -> {
                codeDialog.dismiss();
                viewBinding.btnCode.setEnabled(false);
                countDownTimer.start();
                SPUtils.putString("login_mobile",viewBinding.etPhone.getText().toString());
                sendCode(viewBinding.etPhone.getText().toString(),captcha);
            });
        }

        if (!codeDialog.isShowing()) {
            codeDialog.show();
            if(!isShow){
                codeDialog.dismiss();
            }
        }
    }

    /**
     * The old token is removed before the request. The phone goes through
     * AESEncryptionUtil.encrypt while the code is sent as typed.
     */
    private void login() {
        showWaitingDialog("登录中", false);
        try {
            SPUtils.remove("token", null);
            HttpParams params = new HttpParams();
            params.put("phone", AESEncryptionUtil.encrypt(viewBinding.etPhone.getText().toString()),new boolean[0]);
            params.put("code", viewBinding.etCode.getText().toString(), new boolean[0]);
            params.put("grant_type", "sms", new boolean[0]);
            SPUtils.putString("login_mobile",viewBinding.etPhone.getText().toString());

            ServicePro.get().login("/oauth2/token", params, new JsonCallback<LoginBean>(LoginBean.class) {
                @Override
                public void onSuccess(LoginBean bean) {
                    // The first scope entry becomes the user type. An empty scope keeps the
                    // current value, and that value is still stored. The token is saved before
                    // me() so the profile call runs after it is stored.
                    if(CollectionUtils.isNotEmpty(bean.data.scope)){
                        userType = bean.data.scope.get(0);
                    }
                    SPUtils.putInt("user_type",userType);
                    SPUtils.putString("token", bean.data.token);
                    me(bean.data);
                }

                @Override
                public void onError(String message) {
                    ToastUtil.showMessage("" + message);
                    dismissWaitingDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The role is sent as a JSON body, for example {"role":1} when userType is 1. Both outcomes
     * dismiss the waiting dialog. A reply with null data only dismisses it, without storing
     * anything or moving on.
     */
    private void me(final AccountBean accountBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("role", userType);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().me(jsonObject.toString(), new JsonCallback<MeBean>(MeBean.class) {
            @Override
            public void onSuccess(MeBean bean) {
                if (bean.data != null) {
                    SuccessUtil.onMineSuccess(bean.data);
                    // A reply arriving after the user left the screen finds no activity: the
                    // profile is stored, but the tabs are not opened and nothing is closed.
                    if (getActivity() != null) {
                        SuccessUtil.onGoSuccess(getActivity(), accountBean);
                        getActivity().finish();
                    }
                }
                dismissWaitingDialog();
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * The cancel button is shown only when cancel text is given. The dialog closes on either
     * choice.
     */
    private void showDialog(String content, String cancel, String ok) {
        NoTipContentDialog contentDialog = new NoTipContentDialog(getActivity(), R.style.dialog, content, cancel, ok, (dialog, sure) -> {
            if (sure) {
                viewBinding.checkIsAgree.setChecked(true);
                login();
            }
            dialog.dismiss();
        });
        contentDialog.setCancelShow(!TextUtils.isEmpty(cancel)).show();
    }

    /**
     * The request body holds the encrypted phone and, when a captcha JSON is given, its "id" as
     * captchaId, or "" if absent. For example, a captcha string {"id":"abc"} gives phone plus
     * captchaId "abc". An empty captcha string sends the phone alone. Parse and encryption
     * failures are rethrown as RuntimeException.
     */
    private void sendCode(String phone,String json) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("phone", AESEncryptionUtil.encrypt(phone));
            if(!TextUtils.isEmpty(json)){
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String id = jsonObject.optString("id","");
                    map.put("captchaId", id);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            JSONObject jsonObject = new JSONObject(map);
            ServicePro.get().sendCode("/oauth2/sms/login", jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean bean) {
                    ToastUtil.showMessage("验证码发送成功，请注意查收");
                }

                @Override
                public void onError(String message) {
                    ToastUtil.showMessage("" + message);
                    // A failed send stops the countdown and restores the button, so the user can
                    // retry at once.
                    cancle();
                    viewBinding.btnCode.setEnabled(true);
                    viewBinding.btnCode.setText(R.string.get_code);
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The timer runs 60 seconds with 1-second ticks. The label shows whole seconds left by integer
     * division: 59400 ms shows "(59)秒后重发". When it finishes, the button is re-enabled and its
     * label restored.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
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

    /**
     * Only stops the timer. The button stays disabled and keeps its countdown text until the
     * caller restores them.
     */
    public void cancle() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Overrides the stored default for the role sent in me(). A non-empty login scope replaces it
     * again.
     */
    public void setUserType(int type) {
        this.userType = type;
    }
}
