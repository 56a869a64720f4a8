/*
 * Builds the settings screen: a fixed four-row menu whose taps open other screens, a button to
 * switch accounts and a logout button. Menu rows are routed by comparing their text, so the
 * strings added in getInfoList and those tested in the click listener must stay identical. Logout
 * asks for confirmation, tells the server through loginOut and, whether that call succeeds or
 * fails, clears the stored token, calls extiApp and opens the login screen.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.application.MyApplication;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.common.LoginActivity;
import com.solsaria.youthschool.business.adapter.mine.MineSettingAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.databinding.ActivitySettingBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置：切换角色、修改密码、意见反馈、关于、注销账号、退出登录
 */
public class SettingActivity extends BaseActivity {

    ActivitySettingBinding viewBinding;

    /**
     * Rows of the menu, shared with settingAdapter; getInfoList refills it in place.
     */
    private List<StringBean> mData = new ArrayList<>();
    private MineSettingAdapter settingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("设置");
        viewBinding.changeAccount.setOnClickListener(this);
        viewBinding.logoutBtn.setOnClickListener(this);
        // 语音播报开关没有对应功能，不显示
        viewBinding.ll.setVisibility(View.GONE);

        settingAdapter = new MineSettingAdapter(R.layout.recycler_mine_setting, mData);
        viewBinding.recycler.setAdapter(settingAdapter);
        getInfoList();

        // Items are matched by their displayed string resource text, as in the mine menu.
        settingAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getStr1 holds the row's title text, which is the key used for routing below.
            String title = mData.get(position).getStr1();
            Intent intent = new Intent();
            if (title.equals(Utils.getApp().getString(R.string.modify_password))) {
                intent.setClass(this, ResetPasswordActivity.class);
            } else if (title.equals(Utils.getApp().getString(R.string.setting_feedback))) {
                intent.setClass(this, FeedbackUploadActivity.class);
            } else if (title.equals(Utils.getApp().getString(R.string.about_us))) {
                intent.setClass(this, AboutAppActivity.class);
            } else if (title.equals("注销账号")) {
                intent.setClass(this, LogoutApplyActivity.class);
            } else {
                // An unmatched title returns before startActivity, so no empty intent is launched.
                return;
            }
            startActivity(intent);
        });
    }

    private void getInfoList() {
        mData.clear();
        mData.add(new StringBean(0, Utils.getApp().getString(R.string.modify_password), ""));
        mData.add(new StringBean(1, Utils.getApp().getString(R.string.setting_feedback), ""));
        // The about row shows the installed version name with a V prefix in its second text field.
        mData.add(new StringBean(2, Utils.getApp().getString(R.string.about_us), "V" + AppUtils.getAppVersionName()));
        mData.add(new StringBean(3, "注销账号", ""));
        settingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.change_account:
                startActivity(new Intent(this, AccountChangeActivity.class));
                break;
            case R.id.logout_btn:
                // A non-empty first label means the cancel button is shown.
                showDialog("确定要退出登录吗？", "取消", "确定");
                break;
            default:
                break;
        }
    }

    private void showDialog(String content, String btn1, String btn2) {
        NoTipContentDialog dialog = new NoTipContentDialog(this, R.style.dialog, content, btn1, btn2, (dialog1, confirm) -> {
            if (confirm) {
                loginOut();
            }
            dialog1.dismiss();
        });
        // The cancel button is hidden when btn1 is null or empty.
        dialog.setCancelShow(!TextUtils.isEmpty(btn1)).show();
    }

    /**
     * 退出登录：通知服务器作废令牌，无论结果如何都清除本地令牌并回到登录页
     */
    private void loginOut() {
        showWaitingDialog("退出中", false);
        // The stored token is read at call time and sent to the server.
        ServicePro.get().loginOut(SPUtils.getString("token"), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                goLogin();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                goLogin();
            }
        });
    }

    private void goLogin() {
        // The token is removed before the login screen starts, so code running after logout no
        // longer finds it in SPUtils.
        SPUtils.remove("token", null);
        MyApplication.getInstance().extiApp();
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        ToastUtil.showMessage(R.string.logout_toast);
    }
}
