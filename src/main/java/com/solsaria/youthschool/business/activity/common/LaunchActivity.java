/*
 * Splash screen that runs after CheckPermissionsActivity's agreement and permission steps call
 * onPermissionSucessCallBack. It waits 500 ms, then opens the guide if the ISGUIDE flag was never
 * saved or the main tab screen if it was, finishing itself either way. It registers with the
 * application's activity list in onCreate and removes itself in onDestroy.
 */
package com.solsaria.youthschool.business.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.solsaria.youthschool.application.MyApplication;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.utils.SPUtils;

/**
 * 启动页
 */
public class LaunchActivity extends CheckPermissionsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);
        bindView();
    }

    @Override
    public void onPermissionSucessCallBack() {
        super.onPermissionSucessCallBack();
        startAppActivity();
    }

    private void startAppActivity() {
        SPUtils.getString("token");
        // The flag is read before the delay, so the choice uses its value at callback time.
        String isGuide = SPUtils.getString(Constants.ISGUIDE);
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (TextUtils.isEmpty(isGuide)) {
                Intent intent = new Intent(LaunchActivity.this, GuideActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent mIntent = new Intent();
                mIntent.setClass(this, TabManagerActivity.class);
                startActivity(mIntent);
                finish();
            }
        }, 500);
    }

    private void bindView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);
    }
}
