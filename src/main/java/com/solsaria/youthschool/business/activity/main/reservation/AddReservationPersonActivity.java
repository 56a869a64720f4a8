/*
 * Page for adding a frequent reservation person. The shared form from AddReservationPersonDialog
 * handles the identity choice, the name lookup, sending the code and the input checks. It then
 * hands the collected values to personAdd, which posts them to the server. On success the page
 * closes; on failure it stays open with the server message so the user can retry. The form owns a
 * timer that onDestroy must stop.
 */
package com.solsaria.youthschool.business.activity.main.reservation;

import android.os.Bundle;

import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.databinding.ActivityAddReservationPersonBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.AddReservationPersonDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 添加常用预约人：选择身份、输入姓名后查询学号/工号和手机号，向该手机发送验证码，填写验证码后提交
 * （输入与添加预约人弹窗相同，见AddReservationPersonDialog.Form）
 */
public class AddReservationPersonActivity extends BaseActivity {
    ActivityAddReservationPersonBinding viewBinding;

    private AddReservationPersonDialog.Form form;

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
        // The form is built from this layout's views, so this page and the dialog share one input
        // flow. It must exist before onDestroy runs, which holds because bindView is called from
        // onCreate.
        form = new AddReservationPersonDialog.Form(viewBinding.rgUser, viewBinding.numberTitle, viewBinding.editName,
                viewBinding.tvNumber, viewBinding.tvPhone, viewBinding.btnCode, viewBinding.editCode);
        // form.submit calls personAdd only with the values the form passes on; this page adds no
        // checks of its own.
        viewBinding.submit.setOnClickListener(v -> form.submit(this::personAdd));
    }

    private void personAdd(int userType, String name, String username, String phone, String code) {
        showWaitingDialog("加载中", false);
        Map<String, Object> map = new HashMap<>();
        // Phone, name and username go through AESEncryptionUtil.encrypt, while userType and the
        // verification code are sent as plain values.
        map.put("userType", userType);
        map.put("phone", AESEncryptionUtil.encrypt(phone));
        map.put("nickname", AESEncryptionUtil.encrypt(name));
        map.put("username", AESEncryptionUtil.encrypt(username));
        map.put("phoneCode", code);
        ServicePro.get().personAdd(new JSONObject(map).toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("添加成功");
                // Closing returns to the previous page only after the server accepts the person.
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
        // Stops the form's timer when the page goes away.
        form.stopTimer();
    }
}
