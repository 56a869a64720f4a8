/*
 * Starts face ("portrait") collection. The button asks the server for a collection URL keyed by
 * the user's code, chosen by userType, and opens it in HaiKangCollectionActivity. When that screen
 * returns, the isAgain flag makes onResume re-fetch the user profile. The hkFace field then routes
 * to MainSuccessActivity with status 1, closing this screen, or status 0, keeping it. The activity
 * registers with EventBus on create and unregisters on destroy, and the "finish_portrait_activity"
 * event closes it.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.HaiKangCollectionActivity;
import com.solsaria.youthschool.business.activity.main.MainSuccessActivity;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleStrBean;
import com.solsaria.youthschool.business.bean.response.MeBean;
import com.solsaria.youthschool.databinding.ActivityPortraitCollectionBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PortraitCollectionActivity extends BaseActivity {
    ActivityPortraitCollectionBinding viewBinding;

    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPortraitCollectionBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Registration is needed for the @Subscriber method below and is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        bindView();
    }

    public void bindView() {
        // The base title bar is hidden; this layout provides its own back button, iv_back.
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);

        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_commit:
                hikvisionLoginCollection();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;
    /**
     * Set only after the collection page has been opened; it makes the next onResume fetch the
     * profile once.
     */
    private boolean isAgain = false;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first display, when the flag is false, so no fetch happens until
        // the user comes back from the collection page.
        if (isAgain) {
            me();
            isAgain = false;
        }
    }

    private void me() {
        Map<String, Object> map = new HashMap<>();
        map.put("role", userType);
        JSONObject json = new JSONObject(map);
        ServicePro.get().me(json.toString(), new JsonCallback<MeBean>(MeBean.class) {
            @Override
            public void onSuccess(MeBean response) {
                if (response.data != null) {
                    SuccessUtil.onMineSuccess(response.data);
                    // 是否已完成人像采集
                    if (response.data.hkFace) {
                        Intent intent = new Intent(PortraitCollectionActivity.this, MainSuccessActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("status", 1);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(PortraitCollectionActivity.this, MainSuccessActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("status", 0);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(message + "");
            }
        });
    }

    private void hikvisionLoginCollection() {
        showWaitingDialog("加载中", false);
        Map<String, Object> map = new HashMap<>();
        map.put("ifFreshManCollect", false);

        // The code sent as studentCode depends on userType. 1 reads student_number, 2 reads
        // teaching_num, and any other value reads maintenance_number.
        if (userType == 1) {
            map.put("studentCode", SPUtils.getString("student_number"));
        } else if (userType == 2) {
            map.put("studentCode", SPUtils.getString("teaching_num"));
        } else {
            map.put("studentCode", SPUtils.getString("maintenance_number"));
        }

        JSONObject json = new JSONObject(map);
        ServicePro.get().hikvisionLoginCollection(json.toString(), new JsonCallback<SimpleStrBean>(SimpleStrBean.class) {
            @Override
            public void onSuccess(SimpleStrBean response) {
                dismissWaitingDialog();
                Intent intent = new Intent(PortraitCollectionActivity.this, HaiKangCollectionActivity.class);
                intent.putExtra("url", response.data);
                intent.putExtra("title", "人像采集");
                startActivity(intent);

                // Raised only after the collection page has started, so a failed request never
                // triggers the profile check.
                isAgain = true;
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Retries the collection request for this code whatever grantResults contains.
            case PERMISSIONS_REQUEST_CAMERA:
                hikvisionLoginCollection();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "finish_portrait_activity")
    private void closeWith(MessageBean message) {
        // The isFinishing check keeps finish() from running again on a screen that is already
        // closing, for example after me() finished it.
        if (!isFinishing()) {
            finish();
        }
    }
}
