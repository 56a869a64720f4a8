/*
 * Face check during a run. The user taps the preview to take a front-camera photo, which is
 * uploaded and compared on the server against the run record. A countdown started on open fails
 * the check when it runs out. Within that time, a failed comparison lets the user take another
 * photo. Every exit goes through back, which stops the countdown, sets the result and closes the
 * page.
 */
package com.solsaria.youthschool.business.activity.main.running;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.CommonTempBean;
import com.solsaria.youthschool.business.bean.response.RunFaceCompareBean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.databinding.ActivityCameraDetectBinding;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.ToastUtil;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 跑步中的人脸认证：点击画面用前置摄像头拍摄正脸照片，上传后由服务端比对。
 * 结果以结果码101返回跑步页面：isSuccess、errorCode（途中认证201，结束认证301）、type
 */
public class CameraxDetectActivity extends BaseActivity {
    ActivityCameraDetectBinding viewBinding;
    /**
     * Run record id from the intent, sent with the comparison; it is 0 when absent.
     */
    private int recordId;
    /**
     * Check type from the intent. It is sent with the comparison and returned to the caller, and
     * type 3 selects error code 301 in back.
     */
    private int type;
    /**
     * Created in initView and cancelled in both back and onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCameraDetectBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        initView();
    }

    private void initView() {
        // Hides the shared title bar; the layout has its own back image.
        setTitleLayoutVisiable(false);
        recordId = getIntent().getIntExtra("recordId", 0);
        type = getIntent().getIntExtra("type", 0);
        int faceVerifyTime = getIntent().getIntExtra("face_verify_time", 0);
        viewBinding.tvTip.setText("请正对屏幕，点击画面拍摄本人正脸照片");
        viewBinding.tvTipContent.setText("请保持光线充足，勿遮挡面部");
        viewBinding.load.setVisibility(View.GONE);
        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.previewView.setOnClickListener(this);
        // 认证限时，超时按认证失败返回
        countDownTimer = new CountDownTimer((faceVerifyTime > 0 ? faceVerifyTime : 30) * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left: 29500 ms left shows "29s", because the division drops
                // the remainder.
                viewBinding.btnCountdown.setText(String.format("%ss", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                ToastUtil.showMessage("人脸认证超时");
                // Timing out returns a failed result, the same as pressing back.
                back(false);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.img_back) {
            back(false);
        } else if (v.getId() == R.id.previewView) {
            // The camera result comes back as a list, and only the first item is used.
            PictureSelectorHelper.openCamera(this, true, new OnResultCallbackListener() {
                @Override
                public void onResult(List list) {
                    if (CollectionUtils.isNotEmpty(list)) {
                        LocalMedia media = (LocalMedia) list.get(0);
                        String path;
                        // Takes the compressed file when there is one. Otherwise a content URI is
                        // mapped to its real path, and any other path is used as is.
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = PictureMimeType.isContent(media.getPath()) ? media.getRealPath() : media.getPath();
                        }
                        // Shows the photo on screen while the waiting dialog covers the upload.
                        GlideUtil.loadImg(getApplicationContext(), path, viewBinding.img);
                        showWaitingDialog("正在进行\n身份验证", false);
                        uploadFile(path);
                    } else {
                        ToastUtil.showMessage("图片获取失败，请重新拍摄");
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * First of three chained requests: ask the server for an upload address for the file name,
     * send the file there, then run the comparison with the returned query address. Each failure
     * closes the waiting dialog and shows a message, while the countdown keeps running.
     */
    private void uploadFile(String path) {
        File file = new File(path);
        Map<String, Object> map = new HashMap<>();
        map.put("fileName", file.getName());
        ServicePro.get().fileImport(new JSONObject(map).toString(), new JsonCallback<CommonTempBean>(CommonTempBean.class) {
            @Override
            public void onSuccess(CommonTempBean bean) {
                if (bean.data != null) {
                    // url is where the file is sent; queryUrl is what the comparison receives as
                    // photoUrl.
                    commonTempurlFile(bean.data.url, file, bean.data.queryUrl);
                } else {
                    dismissWaitingDialog();
                    ToastUtil.showMessage("上传失败");
                }
            }

            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", error));
            }
        });
    }

    private void commonTempurlFile(String url, File file, String queryUrl) {
        ServicePro.get().commonTempurlFile(url, file, new JsonCallback2<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                runFaceCompareHik(queryUrl);
            }

            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage("上传失败");
            }
        });
    }

    private void runFaceCompareHik(String queryUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("photoUrl", queryUrl);
        map.put("recordId", recordId);
        ServicePro.get().runFaceCompareHik(new JSONObject(map).toString(), new JsonCallback<RunFaceCompareBean>(RunFaceCompareBean.class) {
            @Override
            public void onSuccess(RunFaceCompareBean bean) {
                dismissWaitingDialog();
                // Only result 1 counts as a match; a missing data body or any other result is a
                // failure.
                if (bean.data != null && bean.data.result == 1) {
                    back(true);
                } else {
                    // 时限内可以重新拍摄
                    viewBinding.tvTip.setText("人脸认证失败，请点击画面重新拍摄");
                    ToastUtil.showMessage("人脸认证失败，请重新认证");
                }
            }

            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + error);
            }
        });
    }

    private void back(boolean success) {
        countDownTimer.cancel();
        Intent intent = new Intent();
        intent.putExtra("isSuccess", success);
        // Example: type 3 sends errorCode 301, and any other type sends 201.
        intent.putExtra("errorCode", type == 3 ? 301 : 201);
        intent.putExtra("type", type);
        setResult(101, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back also returns a failed result instead of closing without one.
        back(false);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps the timer from calling back after the page is gone, for example
        // when the page is closed by other means.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
