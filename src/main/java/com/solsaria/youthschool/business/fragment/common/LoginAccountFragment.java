/*
 * Signs a user in with account number and password, after the agreement box has been ticked, in
 * three chained requests. A device check runs first and either asks for a verification code in a
 * dialog or continues straight to the token request. A successful token request then triggers a
 * profile request. The waiting dialog opened at the start stays up across these steps until the
 * last reply or an error closes it. Values kept in SPUtils (user type, token, password, saved
 * numbers) carry the result between runs and decide what the fields are prefilled with.
 */
package com.solsaria.youthschool.business.fragment.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.solsaria.youthschool.business.bean.base.SimpleStrBean;
import com.solsaria.youthschool.business.bean.response.AccountBean;
import com.solsaria.youthschool.business.bean.response.LoginBean;
import com.solsaria.youthschool.business.bean.response.MeBean;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.databinding.FragmentLoginAccountBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.MyTextWatcher;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.LoginCodeVerifyDialog;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginAccountFragment extends BaseFragment {
    FragmentLoginAccountBinding viewBinding;
    /**
     * Read once when the fragment is created, defaulting to 1. Types 1, 2 and 7 use the
     * student-number key in storage and every other value uses the maintenance-number key. A
     * successful login overwrites it from the reply's scope.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * Kept as a field so login can close the code dialog once a code has been submitted.
     */
    LoginCodeVerifyDialog verifyDialog;

    public static LoginAccountFragment newInstance() {

        Bundle args = new Bundle();
        LoginAccountFragment fragment = new LoginAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentLoginAccountBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }


    private void bindView() {
        viewBinding.btnLogin.setOnClickListener(this);
        // The link spans only react to taps because of the LinkMovementMethod set next. The
        // transparent highlight stops the tapped range from being tinted.
        viewBinding.tvContent.setText(getSpannableString());
        viewBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent));

        setButtonEnabled();
    }

    private void setButtonEnabled() {
        // The two watchers mirror each other, so the button is enabled only while both fields are
        // non-empty. Whichever field changes checks the other. Only the account is trimmed later,
        // so a password of spaces still enables it.
        viewBinding.etAccount.addTextChangedListener((MyTextWatcher) s -> {
            if (s.length() > 0 && viewBinding.etPwd.getText().toString().length() > 0) {
                viewBinding.btnLogin.setEnabled(true);
            } else {
                viewBinding.btnLogin.setEnabled(false);
            }
        });

        viewBinding.etPwd.addTextChangedListener((MyTextWatcher) s -> {
            if (s.length() > 0 && viewBinding.etAccount.getText().toString().length() > 0) {
                viewBinding.btnLogin.setEnabled(true);
            } else {
                viewBinding.btnLogin.setEnabled(false);
            }
        });


        // A ticked box shows the password as plain text. Unticking restores the masked form.
        viewBinding.itemCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                viewBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    /**
     * 获取《用户协议》和《隐私政策》SpannableString
     */
    public SpannableString getSpannableString() {
        String agreement = getString(R.string.user_agreement);
        SpannableString spannableString = new SpannableString(agreement);
        // The first 《…》 pair gets the user-agreement link and the last pair gets the privacy link.
        // For text "x《a》y《b》" the spans are 1–4 and 5–8, each including its brackets. This relies
        // on the string holding both brackets, and with a single pair both links would cover the
        // same range.
        spannableString.setSpan(getAgreementClickableSpan(Configuration.getUserUrl(), "用户协议"),
                agreement.indexOf("《"),
                agreement.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(getAgreementClickableSpan(Configuration.getPrivacyUrl(), "隐私政策"),
                agreement.lastIndexOf("《"),
                agreement.lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * 点击协议条款跳转
     */
    private ClickableSpan getAgreementClickableSpan(String url, String title) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The protocol flag, URL and title travel as extras to the web view screen.
                final Intent intent = new Intent(getContext(),
                        WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                intent.putExtra("isProtocol", true);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the colour is set, so the default underline that ClickableSpan would draw
                // is dropped.
                ds.setColor(ColorUtils.getColor(R.color.color_26444E));
            }
        };
    }


    @Override
    public void onResume() {
        super.onResume();
        String studentNumber;
        // Picks the saved number matching the stored user type, so switching type shows that
        // type's last account.
        if (userType == 1 || userType == 2 || userType == 7) {
            studentNumber = SPUtils.getString("login_student_number");
        } else {
            studentNumber = SPUtils.getString("login_maintenance_number");
        }
        String password = SPUtils.getString("password");
        // Fields are filled only when empty, so text the user typed is not overwritten when the
        // screen resumes. Setting text fires the watchers and enables the button.
        if (!TextUtils.isEmpty(studentNumber) && TextUtils.isEmpty(viewBinding.etAccount.getText().toString().trim())) {
            viewBinding.etAccount.setText(studentNumber);
        }

        if (!TextUtils.isEmpty(password) && TextUtils.isEmpty(viewBinding.etPwd.getText().toString().trim())) {
            viewBinding.etPwd.setText(password);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_login) {
            String account = viewBinding.etAccount.getText().toString().trim();
            String pwd = viewBinding.etPwd.getText().toString();
            if (TextUtils.isEmpty(account)) {
                ToastUtil.showMessage("学号/教工号不能为空");
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showMessage("登录密码不能为空");
                return;
            }
            // When the box is unticked, a dialog asks for consent. Confirming there ticks the box
            // and starts the login directly.
            if (!viewBinding.checkIsAgree.isChecked()) {
                showDialog("请先阅读并同意《用户协议》和《隐私政策》",
                        "返回", "同意");
                return;
            }
            checkDeviceToken();
        }
    }

    /**
     * 检查设备状态
     */
    private void checkDeviceToken() {
        showWaitingDialog("登录中", false);
        try {
            SPUtils.remove("token", null);
            Map<String, Object> params = new HashMap<>();
            // Both credentials are sent AES-encrypted through AESEncryptionUtil and wrapped in a
            // JSON body.
            params.put("username", AESEncryptionUtil.encrypt(viewBinding.etAccount.getText().toString()));
            params.put("password", AESEncryptionUtil.encrypt(viewBinding.etPwd.getText().toString()));
            JSONObject jsonObject = new JSONObject(params);
            ServicePro.get().checkDeviceToken(jsonObject.toString(), new JsonCallback<SimpleStrBean>(SimpleStrBean.class) {
                @Override
                public void onSuccess(SimpleStrBean info) {
                    // A non-empty data field carries an encrypted account, which is decrypted and
                    // shown in the code dialog. The waiting dialog closes so the user can type the
                    // code.
                    if (!TextUtils.isEmpty(info.data)) {//需要验证码
                        dismissWaitingDialog();
                        showCodeDialog(AESEncryptionUtil.decrypt(info.data));
                    } else {//不需要验证码
                        // The waiting dialog from this method is still showing, so login is told
                        // not to open another.
                        login(false, false, null, null);
                    }
                }

                @Override
                public void onError(String str) {
                    ToastUtil.showMessage("" + str);
                    dismissWaitingDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCodeDialog(String account) {
        // Submitting a code calls login with the dialog flag set, because the waiting dialog was
        // closed before the code dialog opened.
        verifyDialog = new LoginCodeVerifyDialog(getActivity(), account, code -> login(true, true, account, code));
        if (!verifyDialog.isShowing()) {
            verifyDialog.show();
        }
    }

    /**
     * 登录接口
     */
    private void login(boolean isDialogShow, boolean hasCode, String account, String code) {

        // When isDialogShow is false, the caller's waiting dialog is still up.
        if (isDialogShow)
            showWaitingDialog("登录中", false);
        if (verifyDialog != null && verifyDialog.isShowing()) {
            verifyDialog.dismiss();
        }
        try {
            SPUtils.remove("token", null);
            HttpParams params = new HttpParams();
            params.put("grant_type", "upc", new boolean[0]);
            params.put("username", AESEncryptionUtil.encrypt(viewBinding.etAccount.getText().toString()), new boolean[0]);
            params.put("password", AESEncryptionUtil.encrypt(viewBinding.etPwd.getText().toString()), new boolean[0]);
            // On the path without a code, code is null.
            params.put("code", code, new boolean[0]);

            ServicePro.get().login("/oauth2/token", params, new JsonCallback<LoginBean>(LoginBean.class) {
                @Override
                public void onSuccess(LoginBean info) {
                    // The typed password is stored as entered so onResume can prefill it next
                    // time.
                    SPUtils.putString("password", viewBinding.etPwd.getText().toString());
                    // The first scope entry becomes the user type. With an empty scope the
                    // previous type is kept and stored again.
                    if (CollectionUtils.isNotEmpty(info.data.scope)) {
                        userType = info.data.scope.get(0);
                    }
                    SPUtils.putInt("user_type", userType);
                    SPUtils.putString("token", info.data.token);
                    // The account is saved under the key for the type just received, which is the
                    // key onResume reads on the next visit.
                    if (userType == 1 || userType == 2 || userType == 7) {
                        SPUtils.putString("login_student_number", viewBinding.etAccount.getText().toString());
                    } else {
                        SPUtils.putString("login_maintenance_number", viewBinding.etAccount.getText().toString());
                    }
                    // The waiting dialog is left open here and is closed by the profile request's
                    // reply.
                    me(info.data);

                }

                @Override
                public void onError(String str) {
                    ToastUtil.showMessage("" + str);
                    dismissWaitingDialog();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void me(AccountBean data) {
        Map<String, Object> params = new HashMap<>();
        // The role sent is the type just stored, so the profile request matches the scope of this
        // login.
        params.put("role", userType);
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().me(jsonObject.toString(), new JsonCallback<MeBean>(MeBean.class) {
            @Override
            public void onSuccess(MeBean info) {
                dismissWaitingDialog();
                // With null data the dialog is closed but nothing further happens and the user
                // stays on this screen without a message.
                if (info.data != null) {
                    SuccessUtil.onMineSuccess(info.data);
                    // A reply arriving after the user left the screen finds no activity: the
                    // profile is stored, but the tabs are not opened and nothing is closed.
                    if (getActivity() != null) {
                        SuccessUtil.onGoSuccess(getActivity(), data);
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onError(String str) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + str);
            }
        });
    }


    /**
     * 显示dialog
     */

    private void showDialog(String content, String cancel, String config) {
        // The callback receives whether the confirm button was pressed. The dialog is dismissed in
        // either case.
        NoTipContentDialog contentDialog = new NoTipContentDialog(getActivity(), R.style.dialog,
                content, cancel, config,
                (dialog, confirm) -> {
                    if (confirm) {
                        viewBinding.checkIsAgree.setChecked(true);
                        checkDeviceToken();
                    }
                    dialog.dismiss();
                });
        // The cancel button is shown only for a non-empty cancel label.
        contentDialog.setCancelShow(!TextUtils.isEmpty(cancel)).show();
    }

    /**
     * Changes the type that onResume uses to choose which saved number to prefill, until a login
     * replaces it.
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }
}
