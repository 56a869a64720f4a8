/*
 * Gates app startup on a stored protocol agreement and on runtime permissions, then hands off to
 * onPermissionSucessCallBack, which subclasses override. On a run with no agreement flag saved, it
 * shows an agree/disagree dialog. Agreeing stores the flag, reports consent to UMeng, initializes
 * the application and goes on to the permission check; declining exits the app. Permissions in
 * needPermissions are requested through reflection on API 23+ targets, and the callback runs once
 * the system answers, whatever was granted. A saved flag then lets later launches proceed without
 * asking again.
 */
package com.solsaria.youthschool.business.activity.common;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.application.MyApplication;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.utils.PermissionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.view.dialog.AppProtocolDialog;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CheckPermissionsActivity extends Activity {
    /**
     * Request code that onRequestPermissionsResult matches before continuing.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    /**
     * Guards appProtocol so the dialog is shown at most once per instance; it becomes false after
     * the first call.
     */
    private boolean isAgain = true;
    /**
     * Subclasses assign the permissions they need; with the empty default, findDeniedPermissions
     * returns nothing and no request is made.
     */
    protected String[] needPermissions = {};
    private boolean isNeedCheck = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An empty ISPROTOCOL value means the user has not agreed yet, so the dialog comes first
        // and everything else waits for its answer.
        if (TextUtils.isEmpty(SPUtils.getString(Constants.ISPROTOCOL))) {
            this.appProtocol();
        } else {
            // Runtime permissions apply only when both the device and targetSdkVersion are 23 or
            // above; otherwise startup continues at once.
            if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23) {
                if (PermissionUtil.hasPermissons(this, needPermissions)) {
                    onPermissionSucessCallBack();
                } else {
                    // Once the permission dialog has been answered (the flag is set in
                    // onRequestPermissionsResult), later launches continue even with permissions
                    // missing, instead of asking again.
                    if (SPUtils.getBoolean(Constants.isPermissionDialog)) {
                        onPermissionSucessCallBack();
                    } else {
                        checkPermissions(needPermissions);
                    }
                }
            } else {
                onPermissionSucessCallBack();
            }
        }
    }

    private void appProtocol() {
        // The "agree" path repeats onCreate's permission branch but skips the isPermissionDialog
        // check, so right after agreeing any missing permissions are always requested.
        AppProtocolDialog appProtocolDialog = new AppProtocolDialog(this, R.style.dialog, "不同意", "同意", (dialog, confirm) -> {
            if (confirm) {
                dialog.dismiss();
                SPUtils.putString(Constants.ISPROTOCOL, "s");
                // Consent is reported before initUMeng and init, so that SDK and application setup
                // happen only after the user agrees.
                UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                MyApplication.getInstance().initUMeng();
                MyApplication.getInstance().init();
                if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23) {
                    if (PermissionUtil.hasPermissons(this, needPermissions)) {
                        onPermissionSucessCallBack();
                    } else {
                        checkPermissions(needPermissions);
                    }
                } else {
                    onPermissionSucessCallBack();
                }
            } else {
                dialog.dismiss();
                MyApplication.getInstance().extiApp();
                finish();
            }

        }).setTitle("提示");
        if (isAgain)
            appProtocolDialog.show();
        isAgain = false;
    }

    /**
     * Requests only what findDeniedPermissions returns, calling requestPermissions by reflection.
     * Any throwable is ignored, and then no request is made.
     */
    private void checkPermissions(String... permissions) {
        try {
            if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23) {
                List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                if (null != needRequestPermissonList
                        && needRequestPermissonList.size() > 0) {
                    String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]);
                    Method method = getClass().getMethod("requestPermissions", new Class[]{String[].class, Integer.TYPE});

                    method.invoke(this, array, PERMISSON_REQUESTCODE);
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * A permission is listed when it is not granted or when shouldShowRequestPermissionRationale
     * returns true for it. For example, a permission denied once, whose rationale is true, is
     * listed. The list is empty below API 23; if reflection throws partway, the permissions added
     * so far are kept.
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23) {
            try {
                for (String perm : permissions) {
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission", String.class);
                    Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod("shouldShowRequestPermissionRationale",
                            String.class);
                    if ((Integer) checkSelfMethod.invoke(this, perm) != PackageManager.PERMISSION_GRANTED
                            || (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, perm)) {
                        needRequestPermissonList.add(perm);
                    }
                }
            } catch (Throwable e) {
            }
        }
        return needRequestPermissonList;
    }

    /**
     * Returns true only if every result equals PERMISSION_GRANTED; an empty array gives true.
     */
    private boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The flag is saved whatever the request code or outcome, which is what lets onCreate skip
        // the request on later launches.
        SPUtils.putBoolean(Constants.isPermissionDialog, true);
        if (requestCode == PERMISSON_REQUESTCODE) {
            onPermissionSucessCallBack();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this screen directly and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hook for subclasses, called when startup may continue; it does nothing here.
     */
    public void onPermissionSucessCallBack() {

    }
}
