/*
 * Builds the user's profile page: a header filled from the me request, and a menu list whose taps
 * open different screens. The token is read once in bindView. While it is empty, me only shows the
 * not-logged-in header, and any menu tap offers a login dialog instead of navigating. The profile
 * that me fetches is kept in meBean, which the account item needs before it can choose a screen.
 * me runs on every resume and on pull to refresh. userType, read when the object is built, decides
 * which menu rows exist, which info screen opens and how the header is laid out, and back must be
 * pressed twice within two seconds to exit.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.application.MyApplication;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.common.LoginActivity;
import com.solsaria.youthschool.business.activity.main.MainSuccessActivity;
import com.solsaria.youthschool.business.activity.main.visitor.AddPermitActivity;
import com.solsaria.youthschool.business.activity.main.visitor.CarPermitListActivity;
import com.solsaria.youthschool.business.adapter.mine.MineAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.GetTransitUserRoleBean;
import com.solsaria.youthschool.business.bean.response.MeBean;
import com.solsaria.youthschool.databinding.ActivityMineBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我的
 */

public class MineActivity extends BaseActivity {
    ActivityMineBinding viewBinding;
    private MineAdapter mineAdapter;
    /**
     * Backing list shared with the adapter; the click handler indexes it by position, so it must
     * hold the rows in the order the adapter shows them.
     */
    private List<StringBean> mData = new ArrayList<>();
    private String token;
    /**
     * Null until the first successful me response; a later response with null data leaves the
     * previous value in place.
     */
    private MeBean.DataBean meBean;
    public int userType = SPUtils.getInt("user_type",1);
    String[] perms = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMineBinding.inflate(this.getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitleLayoutVisiable(false);
        // Read only here, so a token saved while this instance is alive is not seen by me or the
        // click handlers until a new instance is created.
        token = SPUtils.getString("token");
        StatusBarUtil.immersive(this);
        mineAdapter = new MineAdapter(R.layout.recycler_mine,mData);
        viewBinding.recycler.setAdapter(mineAdapter);
        // Only pull to refresh is used, and its listener reruns me, which calls finishRefresh on
        // every path so the spinner always stops.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.llMine.setOnClickListener(this);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            me();
        });
        getInfoList();
        mineAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are told apart by their displayed title, so each branch compares against the
            // same string resources that getInfoList used to build the list.
            String title = mData.get(position).getStr1();
            if (!TextUtils.isEmpty(token)) {
                Intent intent = new Intent();
                if (title.equals(Utils.getApp().getString(R.string.mine_info))) {
                    // userType 1 opens the student info screen; every other value opens the
                    // general user screen.
                    if (userType == 1){
                        intent.setClass(this, UserStudentActivity.class);
                    }else {
                        intent.setClass(this, UserActivity.class);
                    }
                    startActivity(intent);
                } else if (title.equals(Utils.getApp().getString(R.string.mine_account))) {
                    // The account row waits for meBean; once it is loaded, a phone that decrypts
                    // to a non-empty value opens AccountBindingActivity, and otherwise
                    // AccountBinding2Activity opens.
                    if (meBean == null){
                        ToastUtil.showMessage("等待数据加载");
                    }else {
                        if (!TextUtils.isEmpty(AESEncryptionUtil.decrypt(meBean.phone))){
                            intent.setClass(this, AccountBindingActivity.class);
                        }else {
                            intent.setClass(this, AccountBinding2Activity.class);
                        }
                        startActivity(intent);
                    }
                }   else if (title.equals(Utils.getApp().getString(R.string.mine_face))) {
                    // A stored baidu_face of 0, with 0 also passed as the fallback, opens
                    // real-name capture; any other value opens the success screen with type 1,
                    // status 1 and needNext false.
                    if (SPUtils.getInt("baidu_face",0) == 0){//无脸
                        intent.setClass(this, RealNameAuthActivity.class);
                    }else {//有脸
                        intent.setClass(this, MainSuccessActivity.class);
                        intent.putExtra("needNext",false);
                        intent.putExtra("type", 1);
                        intent.putExtra("status", 1);
                    }
                    startActivity(intent);
                } else if (title.equals(Utils.getApp().getString(R.string.mine_setting))) {
                    intent.setClass(this, SettingActivity.class);
                    startActivity(intent);
                } else if (title.equals(Utils.getApp().getString(R.string.mine_renxiangcaiji))) {
                    // Same pattern for hk_face: 0 opens portrait collection, and anything else
                    // opens the success screen with type 2 and status 1, without the needNext
                    // extra.
                    if (SPUtils.getInt("hk_face",0) == 0){//未采集
                        intent.setClass(this, PortraitCollectionActivity.class);
                    }else {//已采集
                        intent.setClass(this, MainSuccessActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("status", 1);
                    }
                    startActivity(intent);
                } else if (title.equals(Utils.getApp().getString(R.string.mine_xiaoneitongxing))) {
                    // This row exists only when userType is not 1, and the target screen is
                    // decided by a server call rather than here.
                    getTransitUserRole();
                }
            }else {
                showDialog(1,"此功能需要用户登录后方可进行使用，是否进行登录？","取消","去登录");
            }

        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the page comes to the front, including right after onCreate, so the
        // header is fetched again after every return.
        me();
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_mine:
                // Tapping the header does nothing when a token is present; without one it opens
                // login and closes this page.
                if (TextUtils.isEmpty(token)){
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }
    private void showDialog(int type, String content, String btn1, String btn2) {
        // Only a positive choice with type 1 leads to login, and every choice dismisses the
        // dialog; each call in this class passes type 1.
        NoTipContentDialog myselfQuitDialog = new NoTipContentDialog(this, R.style.dialog, content, btn1, btn2, (dialog, isSelect) -> {
            if (isSelect) {
                if (type == 1){
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
            dialog.dismiss();
        });
        // An empty first label hides the cancel button; the only call here passes a label, so
        // cancel is shown.
        if (TextUtils.isEmpty(btn1)){
            myselfQuitDialog.setCancelShow(false);
        }else {
            myselfQuitDialog.setCancelShow(true);
        }
        myselfQuitDialog.show();
    }
    private void me() {
        if (!TextUtils.isEmpty(token)){
            Map<String, Object> map = new HashMap<>();
            // The body carries userType as role, for example {"role":2} for userType 2.
            map.put("role", userType);
            JSONObject jsonObject = new JSONObject(map);
            ServicePro.get().me(jsonObject.toString(), new JsonCallback<MeBean>(MeBean.class) {
                @Override
                public void onSuccess(MeBean simpleBean) {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    if (simpleBean.data != null) {
                        meBean = simpleBean.data;
                        // The fresh profile goes to SuccessUtil before the header is filled.
                        SuccessUtil.onMineSuccess(meBean);
                        // Types 1 and 2 load the avatar from meBean. Type 1 shows the nickname, or
                        // nothing when it decrypts to empty, then the username, followed by grade,
                        // department and class joined without separators. It picks the woman icon
                        // only when sex is 2.
                        if (userType == 1 || userType == 2){
                            GlideUtil.loadImg(getApplicationContext(), meBean.avatar, viewBinding.ivHeader,R.mipmap.icon_user_default);
                            if (userType == 1){
                                viewBinding.tvName.setText(String.format("%s %s", (!TextUtils.isEmpty(AESEncryptionUtil.decrypt(meBean.nickname)) ? AESEncryptionUtil.decrypt(meBean.nickname) : ""), AESEncryptionUtil.decrypt(meBean.username)));
                                viewBinding.tvContent.setText(String.format("%s%s%s", meBean.gradeName, meBean.deptName, meBean.className));
                                viewBinding.iconSex.setImageResource(meBean.sex == 2 ? R.mipmap.icon_woman : R.mipmap.icon_man);
                            }else if (userType == 2){
                                // Type 2 shows the nickname and the phone, or nothing when the
                                // phone decrypts to empty, separated by two spaces, then
                                // department and duty.
                                viewBinding.tvName.setText(String.format("%s  %s",  AESEncryptionUtil.decrypt(meBean.nickname),!TextUtils.isEmpty(AESEncryptionUtil.decrypt(meBean.phone)) ? AESEncryptionUtil.decrypt(meBean.phone):""));
                                viewBinding.tvContent.setText(String.format("%s  %s", meBean.deptName,meBean.dutyName));
                            }
                        }else {
                            // Any other userType shows nickname and username; the role label uses
                            // the repair-staff text for 3 and the repair-manager text for every
                            // other value.
                            GlideUtil.loadImg(getApplicationContext(), simpleBean.data.avatar, viewBinding.ivHeader,R.mipmap.icon_user_default);
                            viewBinding.tvName.setText(String.format("%s %s",  AESEncryptionUtil.decrypt(simpleBean.data.nickname), AESEncryptionUtil.decrypt(simpleBean.data.username)));
                            viewBinding.tvContent.setText(userType == 3? "维修员":"维修管理员");
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    ToastUtil.showMessage("" + msg);
                }
            });
        }else {
            // Without a token no request is sent; the refresh is closed and the header shows the
            // not-logged-in texts.
            viewBinding.smartRefreshLayout.finishRefresh();
            viewBinding.tvName.setText("未登录");
            viewBinding.tvContent.setText("立即登录");
        }
    }

    private void getTransitUserRole() {
        // The wait dialog is closed in both callbacks, and a success with null data opens nothing.
        showWaitingDialog("加载中",false);
        ServicePro.get().getTransitUserRole(new JsonCallback<GetTransitUserRoleBean>(GetTransitUserRoleBean.class) {
            @Override
            public void onSuccess(GetTransitUserRoleBean createUserRoleBean) {
                dismissWaitingDialog();
                Intent intent = new Intent();
                if (createUserRoleBean.data != null) {
                    // userRole 0 opens the add-permit screen; any other value opens the permit
                    // list.
                    if (createUserRoleBean.data.userRole == 0) {
                        intent.setClass(MineActivity.this, AddPermitActivity.class);
                        startActivity(intent);
                    }else {
                        intent.setClass(MineActivity.this, CarPermitListActivity.class);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void getInfoList() {
        // Clearing first means a second call would not duplicate rows. The order is info, account,
        // face, portrait, the transit row only when userType is not 1, then settings, so type 1
        // sees five rows and others six.
        mData.clear();
        mData.add(new StringBean(R.mipmap.icon_info,Utils.getApp().getString(R.string.mine_info),""));
        mData.add(new StringBean(R.mipmap.icon_bind,Utils.getApp().getString(R.string.mine_account),""));
        mData.add(new StringBean(R.mipmap.icon_face, Utils.getApp().getString(R.string.mine_face),""));//人脸
        mData.add(new StringBean(R.mipmap.icon_renxiangcaiji, Utils.getApp().getString(R.string.mine_renxiangcaiji),""));//人像
        if (userType != 1){
            mData.add(new StringBean(R.mipmap.icon_car, Utils.getApp().getString(R.string.mine_xiaoneitongxing),""));//进出证
        }
        mData.add(new StringBean(R.mipmap.icon_setting, Utils.getApp().getString(R.string.mine_setting),""));
        mineAdapter.notifyDataSetChanged();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first back press shows a toast and sets isExit, and a second press within 2000
            // ms calls extiApp. Back is always consumed here, so the page never finishes through
            // default back handling, while other keys go to the base class.
            if (isExit) {
                // 退出APP
                MyApplication.getInstance().extiApp();
            } else {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                isExit = true;
                // 利用handler延迟发送更改状态信息
                new Handler().postDelayed(() -> isExit = false, 2000);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    /**
     * Set by the first back press and cleared by the delayed handler task 2000 ms later.
     */
    private boolean isExit = false;

}
