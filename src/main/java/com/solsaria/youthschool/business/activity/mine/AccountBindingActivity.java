/*
 * Shows the phone number currently bound, read from the saved "mobile" preference, and opens
 * AccountBinding2Activity to change it.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.databinding.ActivityAccountBindingBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.Utils;

public class AccountBindingActivity extends BaseActivity {

    ActivityAccountBindingBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAccountBindingBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("账号绑定");
        viewBinding.btnCommit.setOnClickListener(this);
        // By default the number goes through Utils.setPhone; checking itemCb switches to the raw
        // stored value, and unchecking restores the Utils.setPhone form.
        viewBinding.tvPhone.setText(String.format("已绑定手机号：%s", Utils.setPhone(SPUtils.getString("mobile"))));
        viewBinding.itemCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewBinding.tvPhone.setText(String.format("已绑定手机号：%s", SPUtils.getString("mobile")));
            } else {
                viewBinding.tvPhone.setText(String.format("已绑定手机号：%s", Utils.setPhone(SPUtils.getString("mobile"))));

            }
        });
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_commit:
                // Each tap starts a new AccountBinding2Activity. This screen stays in the back
                // stack, and because its text is set only in bindView, it is not refreshed on
                // return.
                startActivity(new Intent(this, AccountBinding2Activity.class));
                break;
            default:
                break;
        }
    }

}
