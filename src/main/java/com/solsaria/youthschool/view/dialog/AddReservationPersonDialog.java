/*
 * Bottom sheet dialog that collects a person to add for a reservation and hands the result to an
 * OnListener. All input logic sits in Form, which the dialog builds over its views. Picking an
 * identity clears earlier results, finishing the name field looks up the person's number and
 * phone, and the code button sends a verification code to that phone, querying first when needed.
 * Form keeps the queried name, number and phone as shared state, and submit passes them on only
 * while the name still matches the one that was queried. A 60 second countdown on the code button
 * runs between sending and resending and is stopped when the dialog is dismissed.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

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
 * 填写验证码后把身份、姓名、学号、手机号、验证码交给调用方提交（添加常用预约人页面用同一个Form）
 */
public class AddReservationPersonDialog extends Dialog {

    private DialogAddReservationPersonBinding viewBinding;
    private OnListener listener;
    private Form form;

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
        form = new Form(viewBinding.rgUser, viewBinding.numberTitle, viewBinding.editName, viewBinding.tvNumber,
                viewBinding.tvPhone, viewBinding.btnCode, viewBinding.editCode);
        viewBinding.cancel.setOnClickListener(v -> dismiss());
        // The listener field is read at click time; submitting leaves the dialog open, so closing
        // it is up to the listener.
        viewBinding.submit.setOnClickListener(v -> form.submit(listener));
        // Cancels a running countdown however the dialog is closed.
        setOnDismissListener(dialog -> form.stopTimer());

        // Window attributes are set after setContentView so the sheet sits at the bottom at full
        // width.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);
    }

    /**
     * 身份、姓名、学号/工号、手机号、验证码这组输入
     */
    public static class Form {
        private final RadioGroup rgUser;
        private final AppCompatEditText editName;
        private final AppCompatTextView tvNumber;
        private final AppCompatTextView tvPhone;
        private final AppCompatTextView btnCode;
        private final AppCompatEditText editCode;
        private CountDownTimer timer;
        private String username;
        private String phone;
        private String queriedName;

        public Form(RadioGroup rgUser, AppCompatTextView numberTitle, AppCompatEditText editName, AppCompatTextView tvNumber,
                    AppCompatTextView tvPhone, AppCompatTextView btnCode, AppCompatEditText editCode) {
            this.rgUser = rgUser;
            this.editName = editName;
            this.tvNumber = tvNumber;
            this.tvPhone = tvPhone;
            this.btnCode = btnCode;
            this.editCode = editCode;
            // Starts as a student, with the matching number title.
            rgUser.check(R.id.rb_student);
            numberTitle.setText("学号");
            rgUser.setOnCheckedChangeListener((group, checkedId) -> {
                numberTitle.setText(checkedId == R.id.rb_teacher ? "工号" : "学号");
                // Results found for one identity do not carry over to the other.
                clearPerson();
            });
            editName.setOnEditorActionListener((v, actionId, event) -> {
                // Queries silently, so an empty name shows no message here; returning false lets
                // the editor action keep its default handling.
                queryUserInfo(false);
                return false;
            });
            // A changed name needs a new query before a code can be sent.
            btnCode.setOnClickListener(v -> {
                if (TextUtils.isEmpty(phone) || !getName().equals(queriedName)) {
                    queryUserInfo(true);
                } else {
                    sendCode();
                }
            });
        }

        private int getUserType() {
            // 2 for teacher and 1 for anything else, student included.
            return rgUser.getCheckedRadioButtonId() == R.id.rb_teacher ? 2 : 1;
        }

        private String getName() {
            // The trimmed name, or "" when the field has no text.
            return editName.getText() == null ? "" : editName.getText().toString().trim();
        }

        private void clearPerson() {
            username = null;
            phone = null;
            queriedName = null;
            tvNumber.setText("");
            tvPhone.setText("");
        }

        /**
         * 按身份和姓名查询人员的学号/工号与手机号；thenSendCode为true时查到后直接发送验证码
         */
        private void queryUserInfo(boolean thenSendCode) {
            String name = getName();
            // Cleared before the request, so while it runs no earlier number or phone can be used
            // to send a code or to submit.
            clearPerson();
            if (TextUtils.isEmpty(name)) {
                if (thenSendCode) {
                    ToastUtil.showMessage("请输入姓名");
                }
                return;
            }
            HttpParams params = new HttpParams();
            params.put("userType", getUserType());
            // The name is sent encrypted, and the reply's username and phone are decrypted below.
            params.put("nickname", AESEncryptionUtil.encrypt(name));
            ServicePro.get().queryUserInfo(params, new JsonCallback<QueryUserInfoBean>(QueryUserInfoBean.class) {
                @Override
                public void onSuccess(QueryUserInfoBean bean) {
                    // A reply for a name that was changed meanwhile is dropped.
                    if (bean.data == null || !name.equals(getName())) {
                        ToastUtil.showMessage("未查询到该人员");
                        return;
                    }
                    // Recording the name ties these results to it; the code button and submit both
                    // compare against it.
                    queriedName = name;
                    username = AESEncryptionUtil.decrypt(bean.data.username);
                    phone = AESEncryptionUtil.decrypt(bean.data.phone);
                    tvNumber.setText(username);
                    tvPhone.setText(phone);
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
            // Started before the request so the button is disabled at once and a second tap cannot
            // send again; a failed request stops the timer and re-enables the button.
            startTimer();
            // The body is a JSON object with the single key phone, holding the encrypted number.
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
            btnCode.setEnabled(false);
            // A 60 second countdown that ticks about once per second.
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds up to whole seconds: 59400 ms remaining shows 60, and 400 ms shows 1.
                    btnCode.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
                }

                @Override
                public void onFinish() {
                    stopTimer();
                }
            }.start();
        }

        /**
         * Works with or without a running timer and always restores the button's text and enabled
         * state.
         */
        public void stopTimer() {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            btnCode.setEnabled(true);
            btnCode.setText("获取验证码");
        }

        /**
         * 检查姓名、查询结果和验证码，都有时交给listener
         */
        public void submit(OnListener listener) {
            String name = getName();
            String code = editCode.getText() == null ? "" : editCode.getText().toString().trim();
            // The checks run in this order, and only the first failing one shows its message.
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
}
