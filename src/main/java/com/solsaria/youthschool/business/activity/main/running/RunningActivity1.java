/*
 * Runs a timed, GPS-tracked run: a countdown animation plays, the code waits for a usable fix,
 * records points inside a server-supplied fence, and finally reports the result to the server.
 * Fixes arrive from the bound RunService through CityListener, which filters them and updates
 * distance, pace and progress. It also saves a local RunningInfo row and triggers pauses, voice
 * cues, a mid-run identity check and the automatic stop. runningStatus moves from 0 (waiting) to 1
 * (running) to 2 (ended), and setStop tells initBtn whether its next call pauses (true) or resumes
 * (false). The text of the timer1 chronometer is the only source of elapsed seconds, used for pace
 * and for the upload.
 */
package com.solsaria.youthschool.business.activity.main.running;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.application.MyApplication;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.running.sensor.StepSensorAcceleration;
import com.solsaria.youthschool.business.activity.main.running.sensor.StepSensorBase;
import com.solsaria.youthschool.business.activity.main.running.sensor.StepSensorPedometer;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FinishSportBean;
import com.solsaria.youthschool.business.bean.response.GetFencePosition;
import com.solsaria.youthschool.business.bean.response.SportResultBean;
import com.solsaria.youthschool.business.bean.response.StartSportChildBean;
import com.solsaria.youthschool.business.bean.response.UploadFileBean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.databinding.ActivityRunning1Binding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.CountTimerUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.utils.baidu.clustering.Cluster;
import com.solsaria.youthschool.utils.baidu.clustering.ClusterItem;
import com.solsaria.youthschool.utils.baidu.clustering.ClusterManager;
import com.solsaria.youthschool.view.custom.LongClickProgressView;
import com.solsaria.youthschool.view.dialog.TipContentDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

public class RunningActivity1 extends BaseActivity implements StepSensorBase.StepCallback,
        ClusterManager.OnClusterClickListener<RunningActivity1.MyItem>, BaiduMap.OnMapLoadedCallback {
    /**
     * Previous raw fix, used by getMostAccuracyLocation to measure the jump between consecutive
     * fixes while waiting for the first stable position.
     */
    LatLng last;
    private StepSensorBase stepSensor = null;
    private BaiduMap baiduMap = null;
    private OverlayOptions overlay = null;
    private MapStatusUpdate msUpdate = null;
    private BitmapDescriptor locBitmap = null;
    private PolylineOptions polyline = null;
    private RunService myService;
    private Vibrator vibrator;
    /**
     * 1000 * 3 / 2 evaluates to 1500 ms; initSettings assigns the same value again.
     */
    private int locTime = 1000 * 3 / 2;
    /**
     * Accepted track points in order. It is also used as the warm-up buffer in
     * getMostAccuracyLocation, and its size controls the polyline and the 10000-point cutoff in
     * drawCurrentPoint.
     */
    private List<LatLng> pointList = new ArrayList<>();
    /**
     * Each entry is a two-point segment from the last fix before a pause or fence exit to the
     * first fix after it.
     */
    private List<List<LatLng>> errorpointList = new ArrayList<>();
    private int errorNum = 0;
    /**
     * Set by initBtn when it pauses. The next accepted fix consumes it to record a gap segment and
     * to add that jump to gapDistance.
     */
    private boolean isOutOrStop = false;
    private int locTimes = 0;
    /**
     * 0 before the run starts, 1 while running, 2 after stopRunning; most handlers branch on this
     * value.
     */
    private int runningStatus = 0;

    private boolean runWithoutGPS = false;

    /**
     * Label recording which step sensor registerStepSensor managed to register.
     */
    private String sensorMode = "未使用传感器";
    /**
     * Holds one "longitude,latitude,time," triple per point accepted by addPoint; save stores it
     * as the trail string.
     */
    private StringBuilder pointListBuilder = new StringBuilder();

    private StartSportChildBean sportBean;
    private FinishSportBean finishSportBean;

    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted 100 ms after a photo upload starts, and removed when the upload or match finishes, so
     * quick responses never flash the waiting dialog.
     */
    private final Runnable showFaceWaiting = () -> showWaitingDialog("正在进行\n身份验证", false);
    private MyRunnable mRunnable = null;
    /**
     * Makes the mid-run identity check fire only once. It is cleared when the check starts and set
     * again only if the camera is cancelled.
     */
    private boolean showFaceVerifyDialog = true;
    private TipContentDialog lastFaceDialog;
    private TipContentDialog midFaceDialog;
    /**
     * true while the run is counting, so the next initBtn pauses; false while paused, so the next
     * initBtn resumes.
     */
    private boolean setStop = true;
    /**
     * Becomes true when the start countdown animation ends. The location listener waits for it
     * before starting the run automatically and before drawing the map.
     */
    protected boolean countEnd = false;
    /**
     * Satellite count of the latest fix received while runningStatus is 0; startRunning requires
     * more than 3.
     */
    private int satelliteNum;

    private MyApplication trackApp = null;
    /**
     * Target in kilometres; compared with distance in metres as target_km * 1000.
     */
    private double target_km;
    private double second_face_km;
    /**
     * Metres counted toward the target: the path length of pointList minus gapDistance.
     */
    private int distance = 0;
    /**
     * Total metres of jumps across pauses and fence exits. It is subtracted so these jumps never
     * count as running distance.
     */
    private int gapDistance = 0;
    /**
     * Fence polygon vertices from getFencePosition. Fixes outside the fence pause the run, and the
     * polygon is redrawn on every map refresh.
     */
    private List<LatLng> fenceList = new ArrayList<>();
    private PowerManager.WakeLock wakeLock;
    private PowerManager powerManager = null;

    ActivityRunning1Binding viewBinding;

    /**
     * Bound in initView. On connection it stores the service and routes the service's fixes to
     * CityListener, so myService stays null until the connection completes.
     */
    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            myService = ((RunService.RunBinder) service).getService();
            myService.setOnBdLocationListener(new CityListener());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    protected String username;
    private LatLng latLngNow;
    private LatLng lastLatLng;
    private StringBuilder stringBuilder = new StringBuilder();
    boolean click = false;
    /**
     * Static player shared by every voice cue; playVoice always stops and resets the previous cue
     * before creating a new one.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * Running milliseconds captured at a pause. Resuming sets the chronometer base to now minus
     * this value, so the timer continues from where it stopped instead of restarting.
     */
    long rangeTime = 0;
    /**
     * Ten-minute limit on a pause, started by initBtn when it pauses and cancelled on resume. When
     * it expires, the run ends as complete if distance has reached target_km * 1000 metres,
     * otherwise as incomplete.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(10 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (distance >= (target_km * 1000)) {
                stopRunning(1);
            } else {
                stopRunning(0);
            }
        }
    };

    /**
     * 30-second window for the mid-run identity dialog. If the dialog is still open when the
     * window ends, it is dismissed and the run resumes with the elapsed time kept.
     */
    private CountDownTimer countDownTimerFace = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (midFaceDialog != null && midFaceDialog.isShowing()) {
                midFaceDialog.dismiss();
                viewBinding.timer1.setBase(SystemClock.elapsedRealtime() - rangeTime);
                viewBinding.timer1.start();
                viewBinding.timer.setBase(SystemClock.elapsedRealtime() - rangeTime);
                viewBinding.timer.start();
                // setStop must be false before initBtn(0) so that initBtn takes its resume branch
                // and restarts location updates.
                setStop = false;
                initBtn(0);
            }
        }
    };

    private RunningInfo runningInfo = new RunningInfo();

    /**
     * Order matters: the layout is bound, views are wired and the countdown starts, settings are
     * reset, and then checkGPS may show a dialog linking to the location settings.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRunning1Binding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        initView();
        initSettings();
        checkGPS();
    }

    /**
     * Keeps the screen on, binds the location service, prepares the map and click handlers, starts
     * the countdown animation and requests the fence.
     */
    private void initView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bindService(new Intent(this, RunService.class), conn, Context.BIND_AUTO_CREATE);
        baiduMap = viewBinding.bmapView.getMap();
        username = SPUtils.getString("username", "");
        finishSportBean = new FinishSportBean();
        finishSportBean.track_points = new ArrayList<>();
        baiduMap.setOnMapLoadedCallback(this);
        baiduMap.setMyLocationEnabled(true);
        trackApp = (MyApplication) getApplicationContext();
        viewBinding.cpbButton.setClickable(false);
        viewBinding.cpbButton.setIndeterminateProgressMode(true);
        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.imgBack2.setOnClickListener(this);
        viewBinding.tv1.setOnClickListener(this);
        viewBinding.llMap.setOnClickListener(this);
        viewBinding.btnBack.setOnClickListener(this);
        viewBinding.llSetting.setOnClickListener(this);
        viewBinding.llGps.setOnClickListener(this);
        viewBinding.btnShare.setOnClickListener(this);

        // Main button: in state 0 it calls startRunning. In state 1 it flips setStop and stops or
        // restarts location updates without touching the timers. In state 2 it only shows a toast.
        viewBinding.cpbButton.setOnClickListener(view -> {
            switch (runningStatus) {
                case 0:
                    startRunning();
                    break;
                case 1:
                    if (setStop) {
                        setStop = false;
                        myService.stopLocation();
                    } else {
                        setStop = true;
                        myService.startLocation();
                    }
                    break;
                case 2: {
                    ToastUtil.showMessage("运动已结束");
                    break;
                }
            }
        });
        // Resume button. It refuses once the target distance is reached, because the run must then
        // be ended with a long press, and after the run has ended. Otherwise it sets setStop to
        // false so initBtn resumes.
        viewBinding.tv2.setOnClickListener(view -> {
            if (distance >= (target_km * 1000)) {
                ToastUtil.showMessage("已达到运动距离，请长按结束运动");
            } else {
                if (runningStatus == 2) {
                    ToastUtil.showMessage("运动已结束");
                } else {
                    setStop = false;
                    initBtn(0);
                }
            }
        });
        // Long-press finish: ends the run as complete (type 1) when distance covers target_km,
        // else as incomplete (type 0). It then resets the progress so the button can be pressed
        // again.
        viewBinding.btnLongClickFinish.setOnLongClickStateListener(new LongClickProgressView.OnLongClickStateListener() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onFinish() {
                if (distance >= (target_km * 1000)) {
                    stopRunning(1);
                } else {
                    stopRunning(0);
                }
                viewBinding.btnLongClickFinish.setProgress(0);
            }

            @Override
            public void onCancel() {

            }
        });
        // 开始动画
        CountTimerUtil.start(viewBinding.tvNumberAnim, new CountTimerUtil.AnimationState() {
            // Fires when the countdown begins. startSport reads the intent data here, so the
            // target and pace labels are set before any fix is processed.
            @Override
            public void start() {
                playVoice(R.raw.countdown);
                startSport();
            }

            // Fires when the countdown ends. It sets countEnd, which allows the location listener
            // to start the run on a good fix, and starts MyRunnable's one-second loop.
            @Override
            public void end() {
                playVoice(R.raw.run_start2);
                countEnd = true;
                viewBinding.tvNumberAnim.setVisibility(View.GONE);
                if (mRunnable == null) {
                    mRunnable = new MyRunnable();
                }
                mHandler.postDelayed(mRunnable, 0);
                viewBinding.progress.post(() -> {
                    viewBinding.progress.setProgress(0);
                });
                viewBinding.llRun.setVisibility(View.VISIBLE);
            }

            @Override
            public void repeat() {

            }
        });
        // The fence is fetched asynchronously; until the response arrives, fenceList is empty.
        getFencePosition();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Reads the StartSportChildBean passed as "data"; if it is absent, nothing is set and
     * target_km stays 0. The expected time range is pace in minutes per km multiplied by
     * target_km, chosen by sex == 1 or otherwise. For example, paces of 5 and 6 with a 2 km target
     * give 10 and 12 minutes. save then writes the first local record.
     */
    private void startSport() {
        sportBean = (StartSportChildBean) getIntent().getSerializableExtra("data");
        if (sportBean != null) {
            target_km = sportBean.target_km;
            second_face_km = sportBean.second_face_km;
            viewBinding.allKm.setText(Utils.doubleNoZero(sportBean.target_km) + "km");
            viewBinding.allKm1.setText("目标 " + Utils.doubleNoZero(sportBean.target_km) + "km");
            finishSportBean.record_id = sportBean.id;
            finishSportBean.start_at = Utils.longToDate2(System.currentTimeMillis() / 1000);
            viewBinding.speedTime.setText(sportBean.sex == 1 ? (Utils.doubleToTime(sportBean.boy_min_pace * target_km) + "-" + Utils.doubleToTime(sportBean.boy_max_pace * target_km)) : (Utils.doubleToTime(sportBean.girl_min_pace * target_km) + "-" + Utils.doubleToTime(sportBean.girl_max_pace * target_km)));
            save();
        }
    }

    /**
     * Stops and resets the current cue, creates a player for the given raw resource id and starts
     * it; the player resets itself on completion. Exceptions are only printed, so a failed cue
     * never interrupts the run.
     */
    private void playVoice(int id) {
        try {
            stopVideo();
            mediaPlayer = MediaPlayer.create(this, id);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(mp -> {
                stopVideo();
            });
            mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * reset returns the player to idle; playVoice creates a fresh player for the next cue.
     */
    private void stopVideo() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
        }
    }

    /**
     * tv1 pauses (setStop true, then initBtn(0)) while waiting or running. ll_map and btn_back
     * hide and show the count panel. The back images ask for confirmation while running and finish
     * abnormally when the dialog reports flag false. Share passes record_id to RunShareActivity.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv1:
                if (runningStatus == 0 || runningStatus == 1) {
                    setStop = true;
                    initBtn(0);
                }
                break;
            case R.id.ll_map:
                viewBinding.flCountTimer.setVisibility(View.GONE);
                break;
            case R.id.ll_gps:
                startActivity(new Intent(this, RunGpsSettingActivity.class));
                break;
            case R.id.ll_setting:
                startActivity(new Intent(this, RunSettingActivity.class));
                break;
            case R.id.img_back:
            case R.id.img_back2:
                if (runningStatus == 1) {
                    new TipContentDialog(this, R.style.dialog, "如您中途退出，造成此次运动数据为异常状态，请您慎重考虑。", "确定", "继续运动", (dialog, flag) -> {
                        dialog.dismiss();
                        if (!flag) {
                            abnormalFinishSport();
                        }
                    }).setTitle("正在跑步").show();
                } else {
                    finish();
                }
                break;
            case R.id.btn_back: {
                viewBinding.flCountTimer.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.btn_share: {
                Intent intent = new Intent(this, RunShareActivity.class);
                intent.putExtra("record_id", finishSportBean.record_id);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Cancels only the ten-minute pause limit; the face timer is cancelled separately by
     * cancelFace.
     */
    public void cancle() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * type selects the cue: a positive value is a raw resource id played on pause, 0 plays the
     * default stop or continue sound, and a negative value plays nothing. The branch is chosen by
     * setStop: when true it pauses and flips setStop to false, otherwise it resumes and flips
     * setStop to true.
     */
    private void initBtn(int type) {
        if (setStop) {
            setStop = false;
            // Pausing stops location updates and restarts the ten-minute limit from zero, so each
            // pause gets its own ten minutes.
            myService.stopLocation();
            cancle();
            countDownTimer.start();
            if (type > 0) {
                playVoice(type);
            } else if (type == 0) {
                playVoice(R.raw.run_stop);
            }
            // Elapsed running time is now minus the chronometer base; a base set 10000 ms ago
            // gives 10000.
            rangeTime = SystemClock.elapsedRealtime() - viewBinding.timer1.getBase();
            viewBinding.timer1.stop();
            viewBinding.timer.stop();
            // runKm is rounded to two decimals and average is in minutes per km. Example: 750 s
            // over 2500 m gives 12.5 / 2.5 = 5.0. Zero distance makes the result infinite or NaN,
            // which fails the <= 999 check and shows 0'00''.
            double runKm = Utils.doubleToOne(distance / 1000.0, 2);
            double average = getSeconds() / 60 / runKm;
            if (average <= 999) {
                viewBinding.speedText1.setText(Utils.doubleToTime(average));
                viewBinding.speedText.setText(Utils.doubleToTime(average));
            } else {
                viewBinding.speedText1.setText("0'00''");
                viewBinding.speedText.setText("0'00''");
            }
            // Marks the pause so the next accepted fix records a gap segment instead of counting
            // the jump as distance.
            isOutOrStop = true;

        } else {
            if (type >= 0) {
                playVoice(R.raw.continue_run);
            }
            setStop = true;
            myService.startLocation();
            cancle();
            // Rebasing both chronometers by rangeTime continues the displayed time from the pause
            // point.
            viewBinding.timer1.setBase(SystemClock.elapsedRealtime() - rangeTime);
            viewBinding.timer1.start();
            viewBinding.timer.setBase(SystemClock.elapsedRealtime() - rangeTime);
            viewBinding.timer.start();
            // While still waiting, the timers start from zero. hour evaluates to 0 because the
            // base was just set to now, so the format becomes "00:%s". That gives "00:MM:SS" text,
            // which getSeconds splits into three fields.
            if (runningStatus == 0) {
                viewBinding.timer1.setBase(SystemClock.elapsedRealtime());
                int hour = (int) ((SystemClock.elapsedRealtime() - viewBinding.timer1.getBase()) / 1000 / 60);
                viewBinding.timer1.setFormat("0" + hour + ":%s");
                viewBinding.timer1.start();
                viewBinding.timer.setBase(SystemClock.elapsedRealtime());
                viewBinding.timer.setFormat("0" + hour + ":%s");
                viewBinding.timer.start();
            }
        }
        // Panel visibility follows setStop: ll1 while counting, ll2 and llFinish while paused.
        viewBinding.ll1.setVisibility(setStop ? View.VISIBLE : View.GONE);
        viewBinding.ll2.setVisibility(setStop ? View.GONE : View.VISIBLE);
        viewBinding.llFinish.setVisibility(setStop ? View.GONE : View.VISIBLE);
    }

    private void initSettings() {
        locTime = 1000 * 3 / 2;
        runWithoutGPS = false;
    }

    /**
     * Releases the step sensor, player, both timers and the service binding. Removing all handler
     * callbacks also ends MyRunnable's loop and any pending waiting dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (stepSensor != null) {
            stepSensor.unregisterStep();
            stepSensor = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        clearOverlay();
        stopViberate();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimerFace != null) {
            countDownTimerFace.cancel();
        }
        if (conn != null) {
            unbindService(conn);
        }
        mHandler.removeCallbacksAndMessages(null);
        cancle();
    }

    @Override
    public void onBackPressed() {
        // Leaving during a run asks for confirmation; flag false reports the run as abnormal
        // (status 0) before closing.
        if (runningStatus == 1) {
            new TipContentDialog(this, R.style.dialog, "如您中途退出，造成此次运动数据为异常状态，请您慎重考虑。", "确定", "继续运动", (dialog, flag) -> {
                dialog.dismiss();
                if (!flag) {
                    abnormalFinishSport();
                }
            }).setTitle("温馨提示").show();
        } else {
            finish();
            super.onBackPressed();
        }
    }

    // 人脸识别
    private void showMidFaceVerify(int type, String message) {
        // The dialog is created once and reused, so its message and type come from the first call.
        // It is shown, and the 30-second window started, only when it is not already showing.
        if (midFaceDialog == null) {
            midFaceDialog = new TipContentDialog(this, R.style.dialog, message, "返回", "身份验证", true, (dialog, flag) -> {
                if (flag) {
                    PictureSelectorHelper.openCamera(this, true, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Uses the compressed path when the picker compressed the image.
                            // Otherwise it uses the real path for content URIs and the plain path
                            // for anything else.
                            if (CollectionUtils.isNotEmpty(result)) {
                                String url;
                                if (result.get(0).isCompressed()) {
                                    url = result.get(0).getCompressPath();
                                } else {
                                    url = PictureMimeType.isContent(result.get(0).getPath()) ? result.get(0).getRealPath() : result.get(0).getPath();
                                }
                                uploadFile(type, url);
                                mHandler.postDelayed(showFaceWaiting, 100);
                                // Stops the 30-second window so the dialog is not auto-dismissed
                                // while the upload is in progress.
                                cancelFace();
                            } else {
                                ToastUtil.showMessage("图片获取失败，请重新上传");
                            }
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling the camera during a mid-run check re-arms the check and
                            // resumes the run with the elapsed time kept.
                            if (type == 2) {
                                showFaceVerifyDialog = true;
                                viewBinding.timer1.setBase(SystemClock.elapsedRealtime() - rangeTime);
                                viewBinding.timer1.start();
                                viewBinding.timer.setBase(SystemClock.elapsedRealtime() - rangeTime);
                                viewBinding.timer.start();
                                setStop = false;
                                initBtn(0);
                            }
                        }
                    });
                }
            }).setTitle("身份验证提示");
        }
        if (!midFaceDialog.isShowing()) {
            countDownTimerFace.start();
            midFaceDialog.show();
        }
    }

    /**
     * Cancels the 30-second identity window; the pause limit is left running.
     */
    public void cancelFace() {
        if (countDownTimerFace != null) {
            countDownTimerFace.cancel();
        }
    }

    /**
     * Post-run (type 3) version of the photo check. It has no timeout and does nothing when the
     * camera is cancelled, so the result is posted only after an upload attempt.
     */
    private void showFaceVerify(int type, String message) {
        if (lastFaceDialog == null) {
            lastFaceDialog = new TipContentDialog(this, R.style.dialog, message, "返回", "身份验证", true, (dialog, flag) -> {
                if (flag) {
                    PictureSelectorHelper.openCamera(this, true, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            if (CollectionUtils.isNotEmpty(result)) {
                                String url;
                                if (result.get(0).isCompressed()) {
                                    url = result.get(0).getCompressPath();
                                } else {
                                    url = PictureMimeType.isContent(result.get(0).getPath()) ? result.get(0).getRealPath() : result.get(0).getPath();
                                }
                                uploadFile(type, url);
                                mHandler.postDelayed(showFaceWaiting, 100);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                }
            }).setTitle("身份验证提示");
        }
        if (!lastFaceDialog.isShowing()) {
            lastFaceDialog.show();
        }
    }

    /**
     * Uploads the photo, then matches the returned URL. On upload success it dismisses the dialog
     * for that type. On error it clears the waiting state: type 3 reports the run as incomplete,
     * and type 2 resumes the run.
     */
    private void uploadFile(int type, String url) {
        HttpParams params = new HttpParams();
        params.put("file", new File(url));
        ServicePro.get().uploadFile(params, new JsonCallback<UploadFileBean>(UploadFileBean.class) {
            @Override
            public void onSuccess(UploadFileBean uploadFileBean) {
                imageMatch(type, uploadFileBean.data.url);
                if (type == 3) {
                    if (lastFaceDialog != null && lastFaceDialog.isShowing()) {
                        lastFaceDialog.dismiss();
                    }
                } else if (type == 2) {
                    if (midFaceDialog != null && midFaceDialog.isShowing()) {
                        midFaceDialog.dismiss();
                    }

                }
            }

            @Override
            public void onError(String msg) {
                mHandler.removeCallbacks(showFaceWaiting);
                dismissWaitingDialog();
                if (type == 3) {
                    finishSport(0);
                } else if (type == 2) {
                    viewBinding.timer1.setBase(SystemClock.elapsedRealtime() - rangeTime);
                    viewBinding.timer1.start();
                    viewBinding.timer.setBase(SystemClock.elapsedRealtime() - rangeTime);
                    viewBinding.timer.start();
                    setStop = false;
                    initBtn(0);
                }
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    /**
     * Sends type, image URL and record id. On success, type 3 reports the run as complete, and
     * type 2 plays the success cue and resumes silently: initBtn(-1) skips the continue sound
     * because its type is negative. On failure, type 3 reports the run as incomplete and type 2
     * resumes with the default cue.
     */
    private void imageMatch(int type, String url) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("image", url);
        params.put("record_id", sportBean.id);
        ServicePro.get().imageMatch(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                mHandler.removeCallbacks(showFaceWaiting);
                dismissWaitingDialog();
                if (type == 3) {
                    finishSport(1);
                } else if (type == 2) {
                    playVoice(R.raw.face_success);
                    viewBinding.timer1.setBase(SystemClock.elapsedRealtime() - rangeTime);
                    viewBinding.timer1.start();
                    viewBinding.timer.setBase(SystemClock.elapsedRealtime() - rangeTime);
                    viewBinding.timer.start();
                    setStop = false;
                    initBtn(-1);
                }
            }

            @Override
            public void onError(String msg) {
                mHandler.removeCallbacks(showFaceWaiting);
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
                if (type == 3) {
                    finishSport(0);
                } else if (type == 2) {
                    viewBinding.timer1.setBase(SystemClock.elapsedRealtime() - rangeTime);
                    viewBinding.timer1.start();
                    viewBinding.timer.setBase(SystemClock.elapsedRealtime() - rangeTime);
                    viewBinding.timer.start();
                    setStop = false;
                    initBtn(0);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item follows the same confirmation path as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Records the start time first, even if a check below returns early. It then requires network,
     * and unless runWithoutGPS is set, an enabled GPS and more than 3 satellites.
     */
    private void startRunning() {
        finishSportBean.start_at = Utils.longToDate2(System.currentTimeMillis() / 1000);
        if (!Utility.isNetworkAvailable(getApplicationContext())) {
            new TipContentDialog(this, R.style.dialog, "跑步需要联网，请连接网络后，再开始跑步。", "取消", "知道了", true, (dialog, flag) -> dialog.dismiss()).setTitle("没有网络").show();
            return;
        }
        if (runWithoutGPS) {
            //暂不用关闭继续执行
        } else {
            if (checkGPS()) {
                if (satelliteNum <= 3) {
                    new TipContentDialog(this, R.style.dialog, "GPS信号较弱或无信号。请走到开阔地带再开始跑步。", "取消", "知道了", true, (dialog, flag) -> dialog.dismiss()).setTitle("GPS无法工作").show();
                    return;
                }
            } else {
                return;
            }
        }
        // Same zero-based "00:%s" setup as in initBtn, so getSeconds can parse three fields.
        viewBinding.timer1.setBase(SystemClock.elapsedRealtime());
        int hour = (int) ((SystemClock.elapsedRealtime() - viewBinding.timer1.getBase()) / 1000 / 60);
        viewBinding.timer1.setFormat("0" + hour + ":%s");
        viewBinding.timer1.start();
        viewBinding.timer.setBase(SystemClock.elapsedRealtime());
        viewBinding.timer.setFormat("0" + hour + ":%s");
        viewBinding.timer.start();
        viewBinding.cpbButton.setProgress(100);
        runningStatus = 1;
        // The track, uploaded points, km text and trail string are cleared before location updates
        // start, so no stale points mix into the new run.
        pointList.clear();
        finishSportBean.track_points.clear();
        finishSportBean.actual_run_km = "0";
        pointListBuilder = new StringBuilder();
        myService.startLocation();
        registerStepSensor();
    }

    /**
     * type 1 means the target was reached and type 0 means it was not; the value becomes the
     * reported status unless the post-run photo check decides it.
     */
    private void stopRunning(int type) {
        runningStatus = 2;
        if (type == 1) {
            // Completed runs that need a post-run check hear a different cue, because a photo is
            // still required.
            if (sportBean.face_after_running == 1) {
                playVoice(R.raw.run_end_face);
            } else {
                playVoice(R.raw.run_end);
            }
        } else {
            playVoice(R.raw.error_finish);
        }
        viewBinding.timer1.stop();
        viewBinding.timer.stop();
        myService.stopLocation();
        setStop = false;
        viewBinding.ll1.setVisibility(View.GONE);
        viewBinding.llFinish.setVisibility(View.VISIBLE);
        viewBinding.ll2.setVisibility(View.VISIBLE);
        viewBinding.cpbButton.setIdleText("跑步结束");
        viewBinding.cpbButton.setProgress(0);
        // Marks the last accepted track point with the end icon.
        if (!pointList.isEmpty()) {
            addMarker(pointList.get(pointList.size() - 1), R.mipmap.ic_loc_end);
        }
        // Only the zoom is set, so the map keeps its current centre.
        msUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(zoom).build());
        baiduMap.setMapStatus(msUpdate);
        locTimes = 0;
        if (stepSensor != null) {
            stepSensor.unregisterStep();
        }
        double runKm = Utils.doubleToOne(distance / 1000.0, 2);
        double average = getSeconds() / 60 / runKm;
        if (average <= 999) {
            viewBinding.speedText1.setText(Utils.doubleToTime(average));
            viewBinding.speedText.setText(Utils.doubleToTime(average));
        } else {
            viewBinding.speedText1.setText("0'00''");
            viewBinding.speedText.setText("0'00''");
        }
        // Only a complete run with face_after_running == 1 goes through the photo check (type 3),
        // whose outcome chooses status 1 or 0. Every other case posts immediately.
        if (sportBean.face_after_running == 1 && type == 1) {
            startVibrate();
            showFaceVerify(3, "请按照要求进行身份验证,否则运动数据无法进行录入");
        } else {
            finishSport(type);
        }
    }

    /**
     * Writes the single RunningInfo object to local storage. The start time falls back to now when
     * it is empty, and the end time is always now. A successful upload later deletes rows with
     * this runId.
     */
    private void save() {
        RunningInfo runningInfo = this.runningInfo;
        runningInfo.setRunId(sportBean.id);
        runningInfo.setStartTime(TextUtils.isEmpty(finishSportBean.start_at) ? Utils.longToDate2(System.currentTimeMillis() / 1000) : finishSportBean.start_at);
        runningInfo.setEndTime(Utils.longToDate2(System.currentTimeMillis() / 1000));
        runningInfo.setActual_run_km(finishSportBean.actual_run_km);
        runningInfo.setValid_time(getSeconds());
        runningInfo.setTrailList(pointListBuilder.toString());
        runningInfo.save();
    }

    /**
     * Parses "HH:MM:SS" from timer1. Example: "00:12:30" gives 0*3600 + 12*60 + 30 = 750. Text
     * with fewer than three fields gives 0.
     */
    private float getSeconds() {
        String[] tot = this.viewBinding.timer1.getText().toString().split(":");
        if (tot.length >= 3) {
            return (Integer.parseInt(tot[0])) * 3600 + (Integer.parseInt(tot[1])) * 60 + Integer.parseInt(tot[2]);
        }
        return 0;
    }

    private void clearOverlay() {

    }

    /**
     * Skips a point identical to the previous one. Otherwise it appends the point to the track,
     * the trail string and the upload list, each with its own timestamp string.
     */
    private void addPoint(LatLng ll) {
        if (pointList.size() > 0) {
            LatLng lastPt = pointList.get(pointList.size() - 1);
            if (lastPt.latitude == ll.latitude && lastPt.longitude == ll.longitude) {
                return;
            }
        }
        pointList.add(ll);
        pointListBuilder.append(ll.longitude).append(",").append(ll.latitude).append(",").append(Utils.longToDate2(System.currentTimeMillis() / 1000)).append(",");
        finishSportBean.track_points.add(new FinishSportBean.TrackPointsBean(ll.longitude, ll.latitude, Utils.longToDate2(System.currentTimeMillis() / 1000)));
    }

    private void startVibrate() {

    }

    private void stopViberate() {

    }


    /**
     * Unregisters any earlier sensor, then tries the hardware pedometer first and falls back to
     * the accelerometer-based counter. sensorMode records which attempt succeeded.
     */
    private void registerStepSensor() {
        if (stepSensor != null) {
            stepSensor.unregisterStep();
            stepSensor = null;
        }
        stepSensor = new StepSensorPedometer(this, this);
        if (stepSensor.registerStep()) {
            sensorMode = "正在使用计步传感器";
        } else {
            sensorMode = "计步传感器不可用";
            stepSensor = new StepSensorAcceleration(this, this);
            if (stepSensor.registerStep()) {

            } else {
                sensorMode = "加速度传感器不可用";
            }
        }
    }

    /**
     * Reports the run with status 0 and the current end time and seconds. The screen closes
     * whether the request succeeds or fails; only on success is the local record deleted.
     */
    private void abnormalFinishSport() {
        cancle();
        showWaitingDialog("正在退出", false);
        finishSportBean.status = 0;
        finishSportBean.end_at = Utils.longToDate2(System.currentTimeMillis() / 1000);
        finishSportBean.valid_time = (int) getSeconds();
        ServicePro.get().finishSport(new Gson().toJson(finishSportBean), new JsonCallback<SportResultBean>(SportResultBean.class) {
            @Override
            public void onSuccess(SportResultBean bean) {
                LitePal.deleteAll("RunningInfo", "runId = ?", "" + finishSportBean.record_id);
                dismissWaitingDialog();
                finish();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                finish();
            }
        });
    }

    /**
     * Posts the final record with the given status, then swaps the run panels for the result
     * panel. Share is offered only for type 1. On error only a toast is shown and the screen stays
     * as it is.
     */
    private void finishSport(int type) {
        cancle();
        showWaitingDialog("数据上传中", false);
        finishSportBean.status = type;
        finishSportBean.end_at = Utils.longToDate2(System.currentTimeMillis() / 1000);
        finishSportBean.valid_time = (int) getSeconds();
        ServicePro.get().finishSport(new Gson().toJson(finishSportBean), new JsonCallback<SportResultBean>(SportResultBean.class) {
            @Override
            public void onSuccess(SportResultBean bean) {
                LitePal.deleteAll("RunningInfo", "runId = ?", "" + finishSportBean.record_id);
                dismissWaitingDialog();
                viewBinding.flCountTimer.setVisibility(View.GONE);
                viewBinding.llBottom.setVisibility(View.GONE);
                viewBinding.btnBack.setVisibility(View.GONE);
                viewBinding.llReslut.getRoot().setVisibility(View.VISIBLE);
                viewBinding.btnShare.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                if (bean.data != null) {
                    // A server status of 0 turns the four result texts and three icons red and
                    // shows the problem panel.
                    if (bean.data.status == 0) {
                        viewBinding.llReslut.distanceText.setTextColor(Color.parseColor("#FFD91B1B"));
                        viewBinding.llReslut.timer.setTextColor(Color.parseColor("#FFD91B1B"));
                        viewBinding.llReslut.speedText.setTextColor(Color.parseColor("#FFD91B1B"));
                        viewBinding.llReslut.mark.setTextColor(Color.parseColor("#FFD91B1B"));
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_mileage_red);
                        viewBinding.llReslut.distanceText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        drawable = getResources().getDrawable(R.mipmap.icon_time_length_red);
                        viewBinding.llReslut.timer.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        drawable = getResources().getDrawable(R.mipmap.icon_average_speed_red);
                        viewBinding.llReslut.speedText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        viewBinding.llReslut.llProblem.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.data.remark)) {
                            // The server remark is split into lines at each comma.
                            viewBinding.llReslut.problem.setText(bean.data.remark.replace(",", "\n"));
                        }
                    }
                    viewBinding.llReslut.mark.setText(bean.data.status == 0 ? "成绩不合格" : "成绩合格");
                    if (bean.data.student != null) {
                        GlideUtil.loadImg(getApplicationContext(), bean.data.student.avatar, viewBinding.llReslut.userHead, R.mipmap.icon_user_default);
                        viewBinding.llReslut.tvName.setText(AESEncryptionUtil.decrypt(bean.data.student.name));
                    }
                    viewBinding.llReslut.tvTime.setText(bean.data.start_at);
                    // Distance and pace come from the server response, while the shown duration is
                    // the local timer text.
                    viewBinding.llReslut.distanceText.setText(Utils.doubleToTwo(bean.data.actual_run_km));
                    viewBinding.llReslut.timer.setText(viewBinding.timer1.getText().toString());
                    viewBinding.llReslut.speedText.setText(bean.data.pace);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Replaces fenceList with the returned vertices, converting each to a LatLng; an empty
     * response leaves the fence empty.
     */
    private void getFencePosition() {
        HttpParams params = new HttpParams();
        ServicePro.get().getFencePosition(params, new JsonCallback<GetFencePosition>(GetFencePosition.class) {
            @Override
            public void onSuccess(GetFencePosition bean) {
                fenceList.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    for (int i = 0; i < bean.data.size(); i++) {
                        fenceList.add(new LatLng(bean.data.get(i).latitude, bean.data.get(i).longitude));
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Receives every fix from RunService. The fields are read immediately, and all view and state
     * work is posted with runOnUiThread.
     */
    private class CityListener implements RunService.OnBdLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            int locType = location.getLocType();
            // latLngNow is updated for every non-null fix before any filtering, so the map and gap
            // logic always use the newest position.
            latLngNow = new LatLng(location.getLatitude(), location.getLongitude());
            int locTimes = ++RunningActivity1.this.locTimes;
            int satelliteNumber = location.getSatelliteNumber();
            String radius = Utils.doubleNoZero(location.getRadius());
            double longitude = location.getLongitude();
            stringBuilder.append(locType + "-" + location.getLongitude() + "==");
            LogUtils.e("BDLocation：", new Gson().toJson("第" + locTimes + "次定位，类型" + locType + "，卫星数" + satelliteNumber + "，精度" + radius + "米，" + longitude));
            runOnUiThread(() -> {
                // Signal levels by satellite count: more than 11, more than 6, fewer than 1, and
                // the rest in between; the three bars follow the same thresholds.
                viewBinding.gps.setText(location.getSatelliteNumber() > 11 ? "GPS 优秀" : (location.getSatelliteNumber() > 6 ? "GPS 良好" : (location.getSatelliteNumber() < 1 ? "GPS 信号弱" : "GPS 较弱")));
                viewBinding.gpsView1.setBackgroundResource(location.getSatelliteNumber() < 1 ? R.drawable.bg_888888_53 : R.drawable.bg_efefef_74);
                viewBinding.gpsView2.setBackgroundResource(location.getSatelliteNumber() > 6 ? R.drawable.bg_efefef_74 : R.drawable.bg_888888_53);
                viewBinding.gpsView3.setBackgroundResource(location.getSatelliteNumber() > 11 ? R.drawable.bg_efefef_74 : R.drawable.bg_888888_53);
                if (runningStatus == 1) {
                    // While running, fixes with a radius over 40 m or a type other than 61 or 161
                    // are ignored entirely.
                    if (location.getRadius() > 40)
                        return;
                    if (locType != 61 && locType != 161)
                        return;
                    // The first usable position must pass getMostAccuracyLocation. Until it does,
                    // every fix returns here without recording anything.
                    if (isFirstLoc) {
                        LatLng ll = getMostAccuracyLocation(location);
                        if (ll == null) {
                            return;
                        }
                        isFirstLoc = false;
                        last = ll;
                        lastLatLng = ll;
                    }

                    // afterGap remembers whether this fix follows a pause, for the gap distance
                    // below, before isOutOrStop is cleared.
                    boolean afterGap = isOutOrStop;
                    if (isOutOrStop) {
                        List<LatLng> errorpointListSingle = new ArrayList<>();
                        errorpointListSingle.add(lastLatLng);
                        errorpointListSingle.add(latLngNow);
                        errorpointList.add(errorpointListSingle);
                        isOutOrStop = false;
                    }
                    lastLatLng = latLngNow;

                    // A fix outside the fence forces the pause branch of initBtn with the
                    // out-of-range cue, redraws the map and is not recorded.
                    if (!Utility.testFencePosition(fenceList, latLngNow)) {
                        setStop = true;
                        initBtn(R.raw.out_range);
                        drawCurrentPoint(latLngNow);
                        return;
                    }
                    // The total is computed from the track before this fix is appended, and the
                    // gap is added afterwards. Example: a 1200 m track with 100 m of gaps gives
                    // 1100. A 30 m jump after a pause raises gapDistance to 130, and the jump
                    // segment then enters the track through addPoint, so it never counts.
                    distance = Utility.getRunningDistance(pointList) - gapDistance;
                    if (afterGap && !pointList.isEmpty()) {
                        gapDistance += Utility.getRunningDistance(Arrays.asList(pointList.get(pointList.size() - 1), latLngNow));
                    }
                    viewBinding.progress.post(new Runnable() {
                        @Override
                        public void run() {
                            // Progress percentage: distance / (target_km * 10). For a 2 km target
                            // and 1500 m, 1500 / 20 = 75.
                            viewBinding.progress.setProgress((int) (distance / (target_km * 10)));
                        }
                    });
                    finishSportBean.actual_run_km = Utils.doubleToTwo(distance / 1000.0);
                    double runKm = Utils.doubleToOne(distance / 1000.0, 2);
                    double average = getSeconds() / 60 / runKm;
                    if (average <= 999) {
                        viewBinding.speedText1.setText(Utils.doubleToTime(average));
                        viewBinding.speedText.setText(Utils.doubleToTime(average));
                    } else {
                        viewBinding.speedText1.setText("0'00''");
                        viewBinding.speedText.setText("0'00''");
                    }
                    viewBinding.distanceText1.setText(finishSportBean.actual_run_km);
                    viewBinding.distanceText.setText(finishSportBean.actual_run_km);
                    // save runs before addPoint, so the stored trail lags the track by this fix
                    // until the next save.
                    save();
                    addPoint(latLngNow);
                    // target_km * 500 and * 900 are 50% and 90% of the target in metres; each cue
                    // plays once per run.
                    if ((distance >= (target_km * 500)) && showPlay50) {
                        showPlay50 = false;
                        playVoice(R.raw.run_50);
                    }
                    if ((distance >= (target_km * 900)) && showPlay90) {
                        showPlay90 = false;
                        playVoice(R.raw.run_90);
                    }
                    // When distance reaches second_face_km and face_running is 1, the run freezes
                    // once. The timers stop, the dialog and cue start, and setStop true with
                    // initBtn(-1) pauses silently, which also starts the ten-minute pause limit.
                    if (second_face_km * 1000 <= distance) {
                        if (sportBean.face_running == 1) {
                            if (showFaceVerifyDialog) {
                                showFaceVerifyDialog = false;
                                rangeTime = SystemClock.elapsedRealtime() - viewBinding.timer1.getBase();
                                viewBinding.timer1.stop();
                                viewBinding.timer.stop();
                                startVibrate();
                                showMidFaceVerify(2, "请按照要求进行身份验证,否则无法继续运动");
                                playVoice(R.raw.run_check);
                                setStop = true;
                                initBtn(-1);
                            }
                        }
                    }
                    // Reaching the target ends the run as complete; the runningStatus check keeps
                    // it from firing again after an earlier stop in this callback.
                    if (distance >= (target_km * 1000) && runningStatus == 1) {
                        stopRunning(1);
                    }
                } else if (runningStatus == 0) {
                    // Before the run, types 61 and 161 enable the main button. With more than 3
                    // satellites and the countdown finished, the run starts automatically. Type
                    // 167 shows a permission notice and stops location; other types only change
                    // the button's error text.
                    satelliteNum = location.getSatelliteNumber();
                    if (runWithoutGPS) {
                        //不用连接GPS
                    } else {
                        //判断返回值类型，只允许特定返回值进行运动。
                        switch (locType) {
                            case 61:
                            case 161:
                                viewBinding.cpbButton.setProgress(0);
                                viewBinding.cpbButton.setClickable(true);
                                if (satelliteNum > 3) {
                                    if (countEnd) {
                                        viewBinding.cpbButton.setVisibility(View.GONE);
                                        viewBinding.ll1.setVisibility(View.VISIBLE);
                                        startRunning();
                                    }
                                }
                                break;
                            case 162:
                            case 163:
                            case 167:
                                if (locType == 167) {
                                    viewBinding.cpbButton.setErrorText("没有权限");
                                    Snackbar.make(viewBinding.runningRootLayout, "您没有允许定位权限，无法定位。", Snackbar.LENGTH_LONG)
                                            .setAction("知道了", view -> {
                                            }).show();
                                    myService.stopLocation();
                                } else {
                                    viewBinding.cpbButton.setErrorText("等待定位");
                                }
                                break;
                            case 62:
                            case 63:
                            case 68:
                                viewBinding.cpbButton.setErrorText("连接失败");
                                break;
                            default:
                                viewBinding.cpbButton.setErrorText("等待定位");
                                break;
                        }
                    }
                }
                // After the countdown, the map is redrawn on every fix in any state, including
                // fixes that the running filters rejected.
                if (countEnd) {
                    drawCurrentPoint(latLngNow);
                }
            });
        }
    }

    /**
     * Cleared once getMostAccuracyLocation accepts a position; it is never set again, so later
     * pauses skip the warm-up.
     */
    private boolean isFirstLoc = true;

    /**
     * Returns null until five consecutive fixes each lie within 5 m of the previous one. A larger
     * jump clears the buffer, drops that fix and restarts the count. Example: five fixes 2 m apart
     * return the fifth. The buffer is cleared on success, so the track starts empty.
     */
    private LatLng getMostAccuracyLocation(BDLocation location) {
        if (location.getRadius() > 40) {
            return null;
        }
        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
        if (DistanceUtil.getDistance(last, ll) > 5) {
            last = ll;
            pointList.clear();
            return null;
        }
        pointList.add(ll);
        last = ll;
        if (pointList.size() >= 5) {
            pointList.clear();
            return ll;
        }
        return null;
    }

    /**
     * Clears every overlay, then redraws the fence polygon, centres the camera and adds the start
     * marker. The current marker uses the end icon once the run has ended. The polyline is drawn
     * only for 2 to 9999 points.
     */
    private void drawCurrentPoint(LatLng ll) {
        List<LatLng> pts = fenceList;
        OverlayOptions o = new PolygonOptions().points(pts).stroke(new Stroke(pts.size(), Color.rgb(0xFF, 0x06, 0x01))).fillColor(0x30D91B1B);
        baiduMap.clear();
        baiduMap.addOverlay(o);
        moveToLocation(ll);
        if (!pointList.isEmpty()) {
            addMarker(pointList.get(0), R.mipmap.ic_loc_start);
        }
        if (runningStatus == 2) {
            addMarker(ll, R.mipmap.ic_loc_end);
        } else {
            addMarker(ll, R.mipmap.icon_point);
        }
        polyline = null;
        if (pointList.size() >= 2 && pointList.size() < 10000) {
            polyline = new PolylineOptions().width(8).color(ContextCompat.getColor(this, R.color.color_26444E)).zIndex(0).points(pointList);
            baiduMap.addOverlay(polyline);
        } else if (pointList.size() >= 10000) {
            viewBinding.cpbButton.callOnClick();
            finishSport(0);
            new TipContentDialog(this, R.style.dialog, "跑步用时过长，已经自动结束跑步。", "取消", "知道了", true, (dialog, flag) -> dialog.dismiss()).setTitle("超时提示").show();
        }
    }

    /**
     * Moves the camera to the point at the shared zoom level.
     */
    private void moveToLocation(LatLng ll) {
        msUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(zoom).build());
        baiduMap.setMapStatus(msUpdate);
    }

    /**
     * Markers use zIndex 9, so they sit above the track polyline at zIndex 0.
     */
    private void addMarker(LatLng ll, int src) {
        locBitmap = BitmapDescriptorFactory.fromResource(src);
        overlay = new MarkerOptions().position(ll).icon(locBitmap).zIndex(9).draggable(false);
        baiduMap.addOverlay(overlay);
    }

    /**
     * Energy is steps times 0.09, truncated; for example, 1000 steps show 90.
     */
    @Override
    public void onStepChanged(int step) {
        viewBinding.runningStep.setNumber(String.valueOf(step));
        viewBinding.runningEnergy.setNumber(String.valueOf(((int) (step * 0.09))));
    }

    /**
     * Acquires a partial wake lock only if none is held, with a ten-minute timeout.
     */
    private void acquireWakeLock() {
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "RunHDU: PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
            }
        }
    }

    /**
     * Releases and forgets the lock so a later acquireWakeLock can create a new one.
     */
    private void releaseWakeLock() {
        if (null != wakeLock) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * Returns true when runWithoutGPS is set or location is enabled. Otherwise it shows a dialog
     * that can open the location settings and returns false.
     */
    private boolean checkGPS() {
        if (runWithoutGPS) {
            return true;
        }
        if (!Utility.isGPSOpen(getApplicationContext())) {
            new TipContentDialog(this, R.style.dialog, "请开启GPS后，再开始跑步。", "知道了", "去开启", (dialog, flag) -> {
                dialog.dismiss();
                if (flag) {
                    Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(gpsIntent);
                }
            }).setTitle("GPS未开启").show();
            return false;
        }

        return true;
    }

    /**
     * Cluster map item. Equality and hash use only the key, so two items with the same key and
     * different positions count as equal.
     */
    public class MyItem implements ClusterItem {
        private final LatLng mPosition;
        private String mKey;

        public MyItem(String key, LatLng ll) {
            mKey = key;
            mPosition = ll;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public String getKey() {
            return mKey;
        }

        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MyItem myItem = (MyItem) o;
            return mKey.equals(myItem.mKey);
        }

        @Override
        public int hashCode() {
            return mKey.hashCode();
        }

        @Override
        public String toString() {
            return "MyItem{" +
                    "mKey='" + mKey + '\'' +
                    ", mPosition=" + mPosition +
                    '}';
        }
    }

    /**
     * Returning false leaves cluster clicks to the cluster manager's default handling.
     */
    @Override
    public boolean onClusterClick(Cluster<MyItem> cluster) {
        return false;
    }

    @Override
    public void onMapLoaded() {
    }

    /**
     * Animates the camera to the bounds containing every given point; null or empty input does
     * nothing.
     */
    public void animateMapStatus(List<LatLng> locationList) {
        if (locationList == null || locationList.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng location : locationList) {
            builder.include(location);
        }
        MapStatusUpdate msUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());
        baiduMap.animateMapStatus(msUpdate);
    }

    /**
     * One-shot flags for the 50% and 90% voice cues.
     */
    private boolean showPlay50 = true;
    private boolean showPlay90 = true;

    /**
     * Reschedules itself every second without other work; the loop ends when onDestroy removes all
     * handler callbacks.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            mHandler.postDelayed(this, 1000);
        }
    }

    /**
     * Zoom level shared by moveToLocation and the final view in stopRunning.
     */
    private float zoom = 19;
}
