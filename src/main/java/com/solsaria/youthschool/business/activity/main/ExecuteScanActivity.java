/*
 * Runs a camera QR scanner and sends each decoded code to one of two server calls. Codes
 * containing "kjyy" in any letter case are treated as seat codes: seat info is fetched, and the
 * scanner hands over to the reservation screen with the seat bean and its serial. Any other code
 * is posted as a check-in, and the qrType extra chooses the success text. showDialog is where a
 * type number decides what confirming or cancelling does: request camera permission, close,
 * restart scanning or go to login. A stored token is required before any code is sent.
 */
package com.solsaria.youthschool.business.activity.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseBlueActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.common.LoginActivity;
import com.solsaria.youthschool.business.activity.main.reservation.ReservationScanActivity;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.SeatQrCodeInfoBean;
import com.solsaria.youthschool.databinding.ActivityExecuteScanBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;
import com.solsaria.youthschool.view.zxing.core.QRCodeView;
import com.lzy.okgo.model.HttpParams;

import pub.devrel.easypermissions.EasyPermissions;

public class ExecuteScanActivity extends BaseBlueActivity implements QRCodeView.Delegate {
    ActivityExecuteScanBinding viewBinding;
    /**
     * Read once in bindView. An empty or missing token is treated as not logged in.
     */
    private String token;
    private int qrType;  // 扫码类型,1 查寝打卡,3 志愿者服务打卡,4 会议考勤签到,5 会议考勤签退

    String[] perms = {
            Manifest.permission.CAMERA
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityExecuteScanBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
    }

    private void bindView() {
        setTitle("");
        setWindowStatusBarColor(R.color.black);
        setTitleLayoutColor(ColorUtils.getColor(R.color.black));

        token = SPUtils.getString("token");
        qrType = getIntent().getIntExtra("qrType", 0);

        // With permission already granted the camera starts at once. Otherwise an explanatory
        // dialog comes first, and confirming it requests the permission with request code 124.
        if (EasyPermissions.hasPermissions(this, perms)) {
            onRequestPermissionsResult();
        } else {
            showDialog(1, "为保证您扫码功能的正常使用,需要使用您的：摄像头权限，拒绝或取消不影响使用其他服务", "取消", "同意");
        }
        // Decoded results arrive in onScanQRCodeSuccess, and camera failures arrive in
        // onScanQRCodeOpenCameraError.
        viewBinding.zxingview.setDelegate(this);
    }

    private void setOnClickListener() {

    }

    /**
     * Called from bindView and from the framework's permission callback. The same three-step start
     * sequence is repeated in onResume and in the type 3 dialog handler.
     */
    public void onRequestPermissionsResult() {
        viewBinding.zxingview.startCamera(); // 打开摄像头预览
        viewBinding.zxingview.startCamera(Camera.CameraInfo.CAMERA_FACING_BACK); // 使用后置摄像头
        viewBinding.zxingview.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    protected void onResume() {
        // Restarts the preview that onStop shut down, for example after returning from another
        // screen.
        super.onResume();
        viewBinding.zxingview.startCamera(); // 打开摄像头预览
        viewBinding.zxingview.startCamera(Camera.CameraInfo.CAMERA_FACING_BACK); // 使用后置摄像头
        viewBinding.zxingview.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    public void onStop() {
        viewBinding.zxingview.stopCamera(); // 关闭摄像头预览
        super.onStop();
    }

    @Override
    public void onDestroy() {
        viewBinding.zxingview.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms as feedback for each successful decode.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        LogUtils.eTag("result", result);
        qr(result);
    }

    //查寝打卡、志愿者打卡、会议签到
    private void qr(String code) {
        if (!TextUtils.isEmpty(token)) {
            // Only the check for login happens before the branch. A code such as "KJYY-42" takes
            // the seat path, and anything without "kjyy" goes to the generic check-in call.
            if (containsKjyyIgnoreCase(code)) { // KJYY - 座位二维码
                ServicePro.get().seatQrCodeInfo(removePrefix(code), new JsonCallback<SeatQrCodeInfoBean>(SeatQrCodeInfoBean.class) {
                    @Override
                    public void onSuccess(SeatQrCodeInfoBean userBean) {
                        Intent intent = new Intent(ExecuteScanActivity.this, ReservationScanActivity.class);
                        intent.putExtra("seatBean", userBean.data);
                        // The serial is derived again with removePrefix, so it matches the value
                        // used in the seat lookup.
                        intent.putExtra("serial", removePrefix(code));  // 座位编码
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(String code) {
                        // Restarts the camera and shows the error with no cancel button.
                        // Confirming that type 3 dialog resumes spotting.
                        viewBinding.zxingview.startCamera();
                        showDialog(3, code, null, "好的");
                    }
                });
            } else {  // 扫码为其他类型二维码
                HttpParams params = new HttpParams();
                params.put("code", code);
                ServicePro.get().qr(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
                    @Override
                    public void onSuccess(SimpleBean userBean) {
                        // Milliseconds divided by 1000 give seconds, which are passed as a string.
                        // qrType values 1, 3, 4 and 5 select specific texts, and any other value,
                        // including the default 0, gets the generic one. Confirming this type 2
                        // dialog closes the scanner.
                        showDialog(2, Utils.stampToDate(System.currentTimeMillis() / 1000 + "") + "\n" +
                                ((qrType == 1) ? "查寝扫码打卡成功！" :
                                        (qrType == 3) ? "志愿者服务打卡成功！" :
                                                (qrType == 4) ? "会议考勤签到成功！" :
                                                        (qrType == 5) ? "会议考勤签退成功！" : "打卡成功"), null, "好的");
                    }

                    @Override
                    public void onError(String code) {
                        viewBinding.zxingview.startCamera();
                        showDialog(3, code, null, "好的");
                    }
                });
            }
        } else {
            // Type 4 offers login. Confirming it opens LoginActivity and closes this screen.
            showDialog(4, "此功能需要用户登录后方可进行使用，是否进行登录？", "取消", "去登录");
        }
    }

    public boolean containsKjyyIgnoreCase(String input) {
        // Case-insensitive substring test, so "ab-kJyY-1" matches. Inputs shorter than four
        // characters, or null, are rejected.
        return input != null && input.length() >= 4 && input.toLowerCase().contains("kjyy");
    }

    public static String removePrefix(String input) {
        // Case-sensitive and requires the hyphen. "KJYY-42" becomes "42", while "kjyy-42" or
        // "KJYY42" come back unchanged.
        if (input != null && input.startsWith("KJYY-")) {
            return input.substring(5); // 移除前5个字符（即KJYY和-）
        }
        return input;
    }

    private void showDialog(int type, String content, String cancel, String sure) {
        // Network callbacks can arrive after the activity starts finishing. The guard avoids
        // showing a dialog for a window that is going away.
        if (!isFinishing() && !isDestroyed()) {
            NoTipContentDialog normalDilog = new NoTipContentDialog(this, R.style.dialog, content, cancel, sure, new NoTipContentDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean isSelecter) {
                    if (isSelecter) {
                        if (type == 1) {  // 摄像头权限
                            EasyPermissions.requestPermissions(ExecuteScanActivity.this, "扫码需要相关权限", 124, perms);
                        } else if (type == 2) {
                            finish();
                        } else if (type == 3) {
                            viewBinding.zxingview.startCamera();
                            viewBinding.zxingview.startCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
                            viewBinding.zxingview.startSpotAndShowRect();
                        } else if (type == 4) {
                            Intent intent = new Intent();
                            intent.setClass(ExecuteScanActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        // Declining only matters for type 3, where it closes the scanner. Other
                        // types just dismiss.
                        if (type == 3) {
                            finish();
                        }
                    }
                    dialog.dismiss();
                }
            });

            normalDilog.setCancelShow(!TextUtils.isEmpty(cancel));
            normalDilog.show();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // The failure is only logged, and no dialog or retry follows.
        Log.e("test", "打开相机出错");
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resumes spotting after any activity result, for example on return from the system
        // settings screen.
        viewBinding.zxingview.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the superclass, then starts the camera through the no-argument
        // overload.
        onRequestPermissionsResult();
    }
}
