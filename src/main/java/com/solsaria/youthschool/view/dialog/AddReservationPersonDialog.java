package com.solsaria.youthschool.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import com.lzy.okgo.model.HttpParams;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.QueryUserInfoBean;
import com.solsaria.youthschool.databinding.DialogAddReservationPersonBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加预约人：选择身份、输入姓名后查询学号/工号和手机号，向该手机发送验证码，
 * 填写验证码后把身份、姓名、学号、手机号、验证码交给调用方提交
 */
public class AddReservationPersonDialog extends Dialog {

    private DialogAddReservationPersonBinding viewBinding;
    private OnListener listener;
    private CountDownTimer timer;
    private String username;
    private String phone;
    private String queriedName;

    public interface OnListener {
        void onSubmit(int userType, String nickname, String username, String phone, String code);
    }

    public AddReservationPersonDialog(Activity activity) {
        super(activity, R.style.dialog);
    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogAddReservationPersonBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.rbStudent.setChecked(true);
        viewBinding.numberTitle.setText("学号");
        viewBinding.rgUser.setOnCheckedChangeListener((group, checkedId) -> {
            viewBinding.numberTitle.setText(checkedId == R.id.rb_teacher ? "工号" : "学号");
            clearPerson();
        });
        viewBinding.editName.setOnEditorActionListener((v, actionId, event) -> {
            queryUserInfo(false);
            return false;
        });
        // A changed name needs a new query before a code can be sent.
        viewBinding.btnCode.setOnClickListener(v -> {
            if (TextUtils.isEmpty(phone) || !getName().equals(queriedName)) {
                queryUserInfo(true);
            } else {
                sendCode();
            }
        });
        viewBinding.cancel.setOnClickListener(v -> dismiss());
        viewBinding.submit.setOnClickListener(v -> submit());
        setOnDismissListener(dialog -> stopTimer());

        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);
    }

    private int getUserType() {
        return viewBinding.rgUser.getCheckedRadioButtonId() == R.id.rb_teacher ? 2 : 1;
    }

    private String getName() {
        return viewBinding.editName.getText() == null ? "" : viewBinding.editName.getText().toString().trim();
    }

    private void clearPerson() {
        username = null;
        phone = null;
        queriedName = null;
        viewBinding.tvNumber.setText("");
        viewBinding.tvPhone.setText("");
    }

    /**
     * 按身份和姓名查询人员的学号/工号与手机号；thenSendCode为true时查到后直接发送验证码
     */
    private void queryUserInfo(boolean thenSendCode) {
        String name = getName();
        clearPerson();
        if (TextUtils.isEmpty(name)) {
            if (thenSendCode) {
                ToastUtil.showMessage("请输入姓名");
            }
            return;
        }
        HttpParams params = new HttpParams();
        params.put("userType", getUserType());
        params.put("nickname", AESEncryptionUtil.encrypt(name));
        ServicePro.get().queryUserInfo(params, new JsonCallback<QueryUserInfoBean>(QueryUserInfoBean.class) {
            @Override
            public void onSuccess(QueryUserInfoBean bean) {
                // A reply for a name that was changed meanwhile is dropped.
                if (bean.data == null || !name.equals(getName())) {
                    ToastUtil.showMessage("未查询到该人员");
                    return;
                }
                queriedName = name;
                username = AESEncryptionUtil.decrypt(bean.data.username);
                phone = AESEncryptionUtil.decrypt(bean.data.phone);
                viewBinding.tvNumber.setText(username);
                viewBinding.tvPhone.setText(phone);
                if (thenSendCode) {
                    sendCode();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    private void sendCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", AESEncryptionUtil.encrypt(phone));
        startTimer();
        ServicePro.get().sendCode2("/spaceReserve/mobile/person/sendCode", new JSONObject(map).toString(),
                new JsonCallback<SimpleBean>(SimpleBean.class) {
                    @Override
                    public void onSuccess(SimpleBean bean) {
                        ToastUtil.showMessage("验证码发送成功，请注意查收");
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showMessage("" + message);
                        stopTimer();
                    }
                });
    }

    private void startTimer() {
        viewBinding.btnCode.setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewBinding.btnCode.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                stopTimer();
            }
        }.start();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        viewBinding.btnCode.setEnabled(true);
        viewBinding.btnCode.setText("获取验证码");
    }

    private void submit() {
        String name = getName();
        String code = viewBinding.editCode.getText() == null ? "" : viewBinding.editCode.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showMessage("请输入姓名");
        } else if (TextUtils.isEmpty(username) || TextUtils.isEmpty(phone) || !name.equals(queriedName)) {
            ToastUtil.showMessage("未查询到该人员");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showMessage("请输入验证码");
        } else if (listener != null) {
            listener.onSubmit(getUserType(), name, username, phone, code);
        }
    }
}
