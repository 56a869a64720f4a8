package com.solsaria.youthschool.business.activity.main.reservation;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.lzy.okgo.model.HttpParams;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.QueryUserInfoBean;
import com.solsaria.youthschool.databinding.ActivityAddReservationPersonBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 添加常用预约人：选择身份、输入姓名后查询学号/工号和手机号，向该手机发送验证码，填写验证码后提交
 */
public class AddReservationPersonActivity extends BaseActivity {
    ActivityAddReservationPersonBinding viewBinding;

    private CountDownTimer timer;
    private String username;
    private String phone;
    private String queriedName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAddReservationPersonBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("添加预约人");
        viewBinding.feeTitle.setText("姓名");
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
        viewBinding.btnCode.setOnClickListener(this);
        viewBinding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_code) {
            // 姓名改过后要重新查询才能发送验证码
            if (TextUtils.isEmpty(phone) || !getName().equals(queriedName)) {
                queryUserInfo(true);
            } else {
                sendCode();
            }
        } else if (v.getId() == R.id.submit) {
            submit();
        }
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
     * 按身份和姓名查询学号/工号与手机号；thenSendCode为true时查到后直接发送验证码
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
        } else {
            personAdd(name, code);
        }
    }

    private void personAdd(String name, String code) {
        showWaitingDialog("加载中", false);
        Map<String, Object> map = new HashMap<>();
        map.put("userType", getUserType());
        map.put("phone", AESEncryptionUtil.encrypt(phone));
        map.put("nickname", AESEncryptionUtil.encrypt(name));
        map.put("username", AESEncryptionUtil.encrypt(username));
        map.put("phoneCode", code);
        ServicePro.get().personAdd(new JSONObject(map).toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("添加成功");
                finish();
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
    }
}
