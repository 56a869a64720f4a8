/*
 * Runs a real-name check: the user enters a name and an ID card number, the server is asked for a
 * verify token, the face SDK captures the face with that token, and the same token is then sent
 * back to the server for the final result. On commit, onClick saves both fields to SPUtils, then
 * either asks for the camera permission or calls realName directly; the permission callback also
 * ends in realName. realName's success leads to startFaceRecognize, whose SDK callback goes to
 * handleResult, which on success calls realNameAuth. Each outcome opens MainSuccessActivity with
 * status 1 or 0. consoleConfig is loaded in bindView and read by the recognition and liveness
 * setup, so bindView must run first. An EventBus subscription set up in onCreate and removed in
 * onDestroy lets other screens close this one.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.baidu.idl.face.api.manager.FaceServiceCallbck;
import com.baidu.idl.face.api.manager.FaceServiceManager;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.FaceLivenessType;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.MainSuccessActivity;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.SimpleStrBean;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.databinding.ActivityRealNameAuthBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.MyTextWatcher;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.face.ConsoleConfig;
import com.solsaria.youthschool.utils.face.ConsoleConfigManager;
import com.solsaria.youthschool.view.dialog.FaceVerifyTipDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

//认证流程
//1.点击提交按钮,判断相机权限，申请权限
//2.得到权限回调后调用realName接口,onSuccess中启动人脸识别
//3.人脸识别成功后调用realNameAuth接口进行认证
//  3.1认证接口返回后跳转结果页
public class RealNameAuthActivity extends BaseActivity {


/**
 * Inflated in onCreate, and every view access goes through it, so no method that touches views can
 * run before onCreate.
 */
ActivityRealNameAuthBinding viewBinding;

    /**
     * 当前已登录用户的身份。
     */
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * recogType 人脸识别方式
     */
    private final String recogType = "FaceRecognize";


    /**
     * Request code checked in onRequestPermissionsResult to decide whether to continue with
     * realName.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;


    /**
     * Assigned in bindView and read by startFaceRecognize, setFaceQualityConfig and
     * setFaceLivenessConfig, so it is null until bindView has run.
     */
    private ConsoleConfig consoleConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRealNameAuthBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Registration lets closeWith receive "finish_face_activity" events; it is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // Called after setLayout because bindView wires listeners onto the inflated views.
        bindView();
    }

    /**
     * 初始化界面与人脸识别SDK
     */
    public void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.btnBack.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);

        // Commit is enabled only when the name has at least 2 characters and the ID field has at
        // least 18. For example, with the name "AB" and a 17-character ID the button stays
        // disabled, and typing the 18th ID character enables it.
        viewBinding.etName.addTextChangedListener((MyTextWatcher) s -> {

            if (s.length() > 1 && viewBinding.etIdCard.getText().toString().length() >= 18) {
                viewBinding.btnCommit.setEnabled(true);
            } else {
                viewBinding.btnCommit.setEnabled(false);
            }
        });

        // Mirrors the name watcher, because each watcher fires only for its own field. Both are
        // needed so that editing either field updates the button.
        viewBinding.etIdCard.addTextChangedListener((MyTextWatcher) s -> {

            if (s.length() >= 18 && viewBinding.etName.getText().toString().length() > 1) {
                viewBinding.btnCommit.setEnabled(true);
            } else {
                viewBinding.btnCommit.setEnabled(false);
            }
        });

        // Restores the values saved on the last commit. Because setText fires the watchers above,
        // the commit button's state is recomputed for the restored text.
        String name = SPUtils.getString("face_name");
        String idCard = SPUtils.getString("face_id_card");

        if (!TextUtils.isEmpty(name)) {
            viewBinding.etName.setText(name);
        }
        if (!TextUtils.isEmpty(idCard)) {
            viewBinding.etIdCard.setText(idCard);
        }


        //获取人脸识别配置
        consoleConfig = ConsoleConfigManager.getInstance(RealNameAuthActivity.this).getConfig();

        // 初始化人脸识别SDK
        FaceServiceManager.getInstance().init(this, Configuration.licenseID, Configuration.licenseFileName, Configuration.keyName,
                (responseCode, resultMsg) -> Log.d("init callback", "resultCode:" + responseCode + ",resultMsg:" + resultMsg));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The back button and the back icon share one branch, so either one closes the screen.
        switch (v.getId()) {
            case R.id.btn_back:
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_commit:

                // Both fields are saved before the permission check, so they are kept even if the
                // flow stops later, and bindView refills them next time.
                SPUtils.putString("face_name",viewBinding.etName.getText().toString());
                SPUtils.putString("face_id_card",viewBinding.etIdCard.getText().toString());

                //1.判断camera相机权限
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(RealNameAuthActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
                } else {
                    realName();
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    //实名认证接口
    private void realName() {
        // This dialog stays open through the server call and the face SDK session. It is closed on
        // a null token, an error, an exception, a cancel, or in handleResult or realNameAuth.
        showWaitingDialog("加载中", false);
        try {
            Map<String, String> params = new HashMap();
            // Each field is encrypted on its own, and then both are wrapped into one JSON string
            // for the request body.
            params.put("name", AESEncryptionUtil.encrypt(viewBinding.etName.getText().toString()));
            params.put("idCard", AESEncryptionUtil.encrypt(viewBinding.etIdCard.getText().toString()));

            JSONObject jsonObject = new JSONObject(params);

            ServicePro.get().realName( jsonObject.toString(),new JsonCallback<SimpleStrBean>(SimpleStrBean.class) {
                @Override
                public void onSuccess(SimpleStrBean obj) {
                    // data carries the verify token. If it is null, the dialog closes without any
                    // message and the flow stops.
                    if (obj.data != null) {
                        startFaceRecognize(obj.data);
                    } else {
                        dismissWaitingDialog();
                    }
                }

                @Override
                public void onError(String errStr) {
                    dismissWaitingDialog();
                    // The "%s" format turns a null errStr into the text "null" instead of
                    // throwing.
                    ToastUtil.showMessage(String.format("%s", errStr));
                }
            });
        } catch (Exception e) {
            // Catches failures from encryption or request setup, so the dialog is not left open.
            dismissWaitingDialog();
            e.printStackTrace();
        }
    }


    private void showFacePasswordPop(String token) {
        FaceVerifyTipDialog faceVerifyTipDialog = new FaceVerifyTipDialog(this);
        // Confirming the tip dialog starts recognition with the given token and closes the dialog.
        // The waiting dialog is closed before the tip is shown.
        faceVerifyTipDialog.setListener(() -> {
            startFaceRecognize(token);
            faceVerifyTipDialog.dismiss();
        });
        if (!faceVerifyTipDialog.isShowing()) {
            dismissWaitingDialog();
            faceVerifyTipDialog.show();
        }
    }

    private void realNameAuth(String token) {
        try {
            // The waiting dialog is shown before the request starts, so both outcomes close it.
            showWaitingDialog("认证中", false);
            HttpParams params = new HttpParams();
            // The token is sent as a form parameter, not as JSON like the realName body.
            params.put("verifyToken", token);
            ServicePro.get().realNameAuth(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean obj) {
                    dismissWaitingDialog();

                    // This flag is set on every server success, whatever the returned code is.
                    SPUtils.putInt("baidu_face",1);
                    // Both branches open the result page with status 1. Only the non -99 branch
                    // also stores has_real_name_auth, so a -99 reply leaves that flag untouched.
                    if(obj.code == -99){
                        Intent intent = new Intent(RealNameAuthActivity.this, MainSuccessActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("status", 1);
                        startActivity(intent);
                        finish();
                    }else{
                        SPUtils.putInt("has_real_name_auth",1);
                        Intent intent = new Intent(RealNameAuthActivity.this, MainSuccessActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("status", 1);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onError(String errStr) {
                    // The failure page gets status 0. This activity is not finished, so going back
                    // returns to the form.
                    dismissWaitingDialog();
                    Intent intent = new Intent(RealNameAuthActivity.this, MainSuccessActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("status", 0);
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void startFaceRecognize(String token) {
        // Must run before startFaceVerify, because it is what hands the quality and liveness
        // settings to FaceLiveManager.
        setFaceQualityConfig();
        Map<String, Object> faceServiceParams = new HashMap<>();
        // The same token is passed on through handleResult to realNameAuth, so the server check
        // uses the token the capture was made with.
        faceServiceParams.put("verify_token", token);
        faceServiceParams.put("plan_id", consoleConfig.getPlanId());
        faceServiceParams.put("certificate_type", 0);
        faceServiceParams.put("match_source", 0);
        // SDK初始化成功后可调用人脸识别与活体检测
        FaceServiceManager.getInstance().startFaceVerify(this, faceServiceParams, new FaceServiceCallbck() {
            @Override
            public void onCallback(int resultCode, Map<String, Object> mapResult) {
                // Carries the token into handleResult, because that result handler needs the token
                // for the server call.
                handleResult(token, resultCode, mapResult);
            }

            // A cancel closes the waiting dialog shown by realName.
            @Override
            public void onCancel() {
                dismissWaitingDialog();
            }
        });
    }


    /**
     * 设置人脸识别的质量参数
     */
    private void setFaceQualityConfig() {
        try {
            FaceLiveConfig faceLiveConfig = new FaceLiveConfig();
            // The SDK's own result view is turned off. Outcomes are shown through
            // MainSuccessActivity, which is launched from handleResult and realNameAuth.
            faceLiveConfig.setShowResultView(false);
            // 设置模糊度阈值
            faceLiveConfig.setBlurnessValue(consoleConfig.getBlur());
            // 设置最低亮度
            faceLiveConfig.setBrightnessValue(consoleConfig.getIllumination());
            // 设置最高亮度
            faceLiveConfig.setBrightnessMaxValue(consoleConfig.getMaxIllumination());
            // 设置左眼遮挡程度
            faceLiveConfig.setOcclusionLeftEyeValue(consoleConfig.getLeftEyeOcclu());
            // 设置右眼遮挡程度
            faceLiveConfig.setOcclusionRightEyeValue(consoleConfig.getRightEyeOcclu());
            // 设置鼻子遮挡程度
            faceLiveConfig.setOcclusionNoseValue(consoleConfig.getNoseOcclu());
            // 设置嘴巴遮挡程度
            faceLiveConfig.setOcclusionMouthValue(consoleConfig.getMouthOcclu());
            // 设置左边脸颊遮挡程度
            faceLiveConfig.setOcclusionLeftContourValue(consoleConfig.getLeftCheekOcclu());
            // 设置右边脸颊遮挡程度
            faceLiveConfig.setOcclusionRightContourValue(consoleConfig.getRightCheekOcclu());
            // 设置下颌遮挡程度
            faceLiveConfig.setOcclusionChinValue(consoleConfig.getChinOcclu());
            // 设置头部姿态角，俯仰角（pitch）
            faceLiveConfig.setHeadPitchValue(consoleConfig.getPitch());
            // 设置头部姿态角，偏航角（yaw）
            faceLiveConfig.setHeadYawValue(consoleConfig.getYaw());
            //设置头部姿态角，翻滚角（roll）
            faceLiveConfig.setHeadRollValue(consoleConfig.getRoll());
            // 关闭动作视频录制
            faceLiveConfig.setOpenRecord(false);
            // 检测超时时弹出提示
            faceLiveConfig.setIsShowTimeoutDialog(true);
            //设置返回的图片类型
            faceLiveConfig.setOutputImageType(0);
            //忽略录制错误
            faceLiveConfig.setIgnoreRecordError(true);
            // These flags are hard-coded, not read from consoleConfig, so every liveness type uses
            // them.
            faceLiveConfig.setActiveStrict(true);
            faceLiveConfig.setChangeAction(false);
            faceLiveConfig.setLivenessLanguage("ZH_CN");
            faceLiveConfig.setShowLanguageSwitch(false);
            // 设置带回移动端的自定义数据
            faceLiveConfig.setName("");
            faceLiveConfig.setIdcardNumber("");
            // 设置活体检测参数
            setFaceLivenessConfig(faceLiveConfig);
        } catch (Exception e) {
            // Exceptions are only printed, and startFaceRecognize still goes on to start
            // verification.
            e.printStackTrace();
        }
    }

    /**
     * 设置人脸活体检测参数
     *
     * @param faceLiveConfig
     */
    private void setFaceLivenessConfig(FaceLiveConfig faceLiveConfig) {
        FaceLivenessType livenessType = null;
        LivenessValueModel livenessValueModel = null;
        try {
            // Type 0 turns on both color and action liveness. Type 1 uses actions only, type 2
            // uses neither and only sets the score, and type 3 turns on color only and keeps the
            // SDK's default value model.
            if (consoleConfig.getFaceLiveType() == 0) {
                livenessType = FaceLivenessType.COLORLIVENESS;
                // 彩光比对 是否开启
                faceLiveConfig.setIsOpenColorLive(true);
                // 交互式活体是否开启
                faceLiveConfig.setIsOpenActionLive(true);
                livenessValueModel = faceLiveConfig.getLivenessValueModel();
                // The configured actions are appended to the model's existing list, not used to
                // replace it.
                livenessValueModel.actionList.addAll(consoleConfig.getActions());
                // The action count and the pass score both come from the console config, the same
                // as in the type 1 branch.
                livenessValueModel.actionRandomNumber = consoleConfig.getFaceActionNum();
                livenessValueModel.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 1) {
                livenessType = FaceLivenessType.ACTIONLIVENESS;
                faceLiveConfig.setIsOpenColorLive(false);
                faceLiveConfig.setIsOpenActionLive(true);
                livenessValueModel = faceLiveConfig.getLivenessValueModel();
                livenessValueModel.actionList.addAll(consoleConfig.getActions());
                livenessValueModel.actionRandomNumber = consoleConfig.getFaceActionNum();
                livenessValueModel.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 2) {
                livenessType = FaceLivenessType.SILENTLIVENESS;
                faceLiveConfig.setIsOpenColorLive(false);
                faceLiveConfig.setIsOpenActionLive(false);
                livenessValueModel = faceLiveConfig.getLivenessValueModel();
                // Silent liveness needs no action list, so only the score threshold is set.
                livenessValueModel.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 3) {
                faceLiveConfig.setIsOpenColorLive(true);
                // 交互式活体
                faceLiveConfig.setIsOpenActionLive(false);
                livenessValueModel = faceLiveConfig.getLivenessValueModel();
            }
            // For a type outside 0 to 3, livenessValueModel is still null here and gets set as
            // null.
            faceLiveConfig.setLivenessValueModel(livenessValueModel);
            // The settings take effect for the next startFaceVerify call.
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 处理人脸识别结果
     *
     * @param token         实名认证返回的verifyToken
     * @param responseCode  返回码
     * @param mapResult     返回Map整体
     */
    private void handleResult(String token,  int responseCode, Map<String, Object> mapResult) {
        // A responseCode of 0 means the SDK returned a result. Success then also needs error_code
        // 0 inside resultJson.
        if (responseCode == 0) {
            String resultJson = (String) mapResult.get("resultJson");
            // Starts at -1 so that a JSON parse failure counts as a failure. JSONObject.optInt
            // returns 0 when error_code is missing, so a missing key counts as success.
            int errorCode = -1;
            try {
                JSONObject root = new JSONObject(resultJson);
                root.optString("log_id");
                errorCode = root.optInt("error_code");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only an errorCode of 0 goes on to the server check. The waiting dialog opened in
            // realName is left open here.
            if (errorCode == 0) {
                //人脸识别成功(注意：人脸识别成功仅仅代表采集数据成功，服务器验证结果除外)
               realNameAuth(token);

            } else {
                // A capture failure opens the result page with status 0 and keeps this activity
                // alive, so the user can retry.
                Intent intent = new Intent(RealNameAuthActivity.this, MainSuccessActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("status", 0);
                startActivity(intent);
                dismissWaitingDialog();
            }
        } else  {
            // A non-zero SDK response code takes the same failure path as a non-zero error_code.
            Intent intent = new Intent(RealNameAuthActivity.this, MainSuccessActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("status", 0);
            startActivity(intent);
            dismissWaitingDialog();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the request code is checked, not grantResults, so realName runs whether or not the
        // camera was granted.
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            realName();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The SDK is released when the screen is destroyed. A later screen that uses it needs to
        // initialize it again, as bindView does.
        FaceServiceManager.release();
        EventBus.getDefault().unregister(this);

    }

    @Subscriber(tag = "finish_face_activity")
    private void closeWith(MessageBean messageBean) {
        // The isFinishing check skips finish when the activity is already closing, for example
        // when the event arrives after finish was called in realNameAuth.
        if(!isFinishing()){
            finish();
        }
    }
}
