/*
 * Runs one timed, fenced outdoor run: a start countdown, location fixes from a bound RunService, a
 * distance measured along the recorded track, and pause, resume and automatic finish driven by
 * buttons, a ten-minute pause timer, the fence test and the target distance. After each fix the
 * run state is written to a local LitePal RunningInfo row, so a run interrupted by a restart can
 * be restored and resumed or submitted on the next launch. The server's running record supplies
 * the record id, targets, face settings and fence polygon. At a set distance, and optionally at
 * the end, the run halts for a timed face check done by one of three schemes. finishSport posts
 * the encrypted totals and the track, and then replaces the run screen with the graded result.
 */
package com.solsaria.youthschool.business.activity.main.running;

import android.app.Dialog;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.baidu.idl.face.api.manager.FaceServiceCallbck;
import com.baidu.idl.face.api.manager.FaceServiceManager;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.FaceLivenessType;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;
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
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.ShareActivity;
import com.solsaria.youthschool.business.activity.main.running.sensor.StepSensorBase;
import com.solsaria.youthschool.business.activity.main.running.view.MyChronometer;
import com.solsaria.youthschool.business.adapter.main.RunResultAdapter;
import com.solsaria.youthschool.business.adapter.main.SportsRecordChildAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.SimpleStrBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.request.StopRunBean;
import com.solsaria.youthschool.business.bean.request.StopRunPostBean;
import com.solsaria.youthschool.business.bean.response.CommonTempBean;
import com.solsaria.youthschool.business.bean.response.RunFaceCompareBean;
import com.solsaria.youthschool.business.bean.response.RunResultBean;
import com.solsaria.youthschool.business.bean.response.StartRunBean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.databinding.ActivityRunning4Binding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.CountTimerUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.utils.baidu.clustering.Cluster;
import com.solsaria.youthschool.utils.baidu.clustering.ClusterItem;
import com.solsaria.youthschool.utils.baidu.clustering.ClusterManager;
import com.solsaria.youthschool.utils.face.ConsoleConfig;
import com.solsaria.youthschool.utils.face.ConsoleConfigManager;
import com.solsaria.youthschool.utils.face.ErrorStrUtil;
import com.solsaria.youthschool.view.custom.LongClickProgressView;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Of the three callback interfaces, only onStepChanged does any work; the cluster-click and
 * map-loaded callbacks are empty or return false.
 */
public class RunningActivity4 extends BaseActivity implements StepSensorBase.StepCallback, ClusterManager.OnClusterClickListener<RunningActivity4.MyItem>, BaiduMap.OnMapLoadedCallback {

    ActivityRunning4Binding viewBinding;
    private BaiduMap baiduMap = null;
    private MapStatusUpdate msUpdate = null;
    private PolylineOptions polyline = null;
    /**
     * Accepted track points in arrival order. Distance, the drawn polyline and the start and end
     * markers are all computed from this list, and goQuitData rebuilds it from the saved trail
     * string.
     */
    private List<LatLng> pointList = new ArrayList<>();
    /**
     * Each entry pairs the last accepted fix before a pause or fence exit with the first accepted
     * fix after it.
     */
    private List<List<LatLng>> errorpointList = new ArrayList<>();
    /**
     * Previous accepted fix, used as the start of the gap pair when the first fix after a pause
     * arrives.
     */
    private LatLng lastLatLng;
    private LatLng latLngNow;
    /**
     * Set by the pause branch of initBtn and cleared by the next accepted fix, which then treats
     * the hop from the last track point as a gap.
     */
    private boolean isOutOrStop = false;
    /**
     * Counts fixes for the log line only, and is reset when a run stops.
     */
    private int locTimes = 0;
    /**
     * Run phase: 0 before the run has started, 1 running (also set on restore), 2 stopped locally,
     * 3 result accepted by the server. finishSport does nothing once it is 3, so the result is
     * posted only once.
     */
    private int runningStatus = 0;
    /**
     * initSettings sets this to false and nothing sets it true, so every GPS check in this class
     * applies.
     */
    private boolean runWithoutGPS = false;
    private OverlayOptions overlay;
    private BitmapDescriptor locBitmap;
    private StartRunBean.DataBean sportBean;
    private RunResultBean.DataBean resultBean;
    private StopRunBean finishSportBean;
    /**
     * Persisted copy of the track as flat text, five comma-terminated fields per point (longitude,
     * latitude, time, mock strategy, mock probability). save() writes it and goQuitData parses it
     * back.
     */
    private StringBuilder pointListBuilder = new StringBuilder();
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted with a 100 ms delay and removed again when a face result arrives, so a fast reply
     * never flashes the waiting dialog.
     */
    private final Runnable showFaceWaiting = () -> showWaitingDialog("正在进行\n身份验证", false);
    private MyRunnable mRunnable = null;
    /**
     * Stays true until the mid-run face check has been triggered. Because save() persists it, a
     * restored run does not ask again.
     */
    private boolean showFaceVerifyDialog = true;
    private RunService myService;
    /**
     * True while the run is live (pause button row ll1 shown), false while paused or stopped.
     * Callers set it before initBtn to choose a branch: true leads to a pause, false leads to a
     * resume.
     */
    private boolean setStop = true;
    protected String username;
    /**
     * Becomes true when the start countdown ends or a run is restored. Before that, fixes neither
     * start the run nor draw on the map.
     */
    protected boolean countEnd = false;
    private LatLng last;
    private MyApplication trackApp = null;
    private Vibrator vibrator;
    /**
     * Metres run, excluding gap hops; compared against target_km * 1000 throughout.
     */
    private int distance = 0;
    /**
     * Running total of the hops that crossed a pause or fence exit, subtracted from the path
     * length so those hops never count as distance.
     */
    private int gapDistance = 0;
    /**
     * Fence polygon from the server's trackPoints. Fixes outside it pause the run, and
     * drawCurrentPoint outlines it.
     */
    private List<LatLng> fenceList = new ArrayList<>();
    private double target_km, second_face_km;
    /**
     * Seconds allowed for each face check; 0 or less makes the face timers last 30 seconds.
     */
    private int face_verify_time;
    private PermissionSettingDialog midFaceDialog, lastFaceDialog;
    /**
     * Read from the launching intent. When true, a restored run resumes at once instead of asking
     * the user.
     */
    private boolean isQuit = false;
    /**
     * Satellite count of the latest fix while the run has not started yet.
     */
    private int satelliteNum;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initView binds the location service and starts the countdown or the restore. checkGPS
        // runs last, so its dialog can appear over that screen.
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRunning4Binding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        initView();
        initSettings();
        checkGPS();
    }

    private void initView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        // Keeps the display on for the whole run.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isQuit = getIntent().getBooleanExtra("isQuit", false);
        // The connection's onServiceConnected registers CityListener, so location updates only
        // reach this screen after the bind completes.
        bindService(new Intent(this, RunService.class), conn, Context.BIND_AUTO_CREATE);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        baiduMap = viewBinding.bmapView.getMap();
        username = SPUtils.getString("username", "");
        finishSportBean = new StopRunBean();
        finishSportBean.trackPointDtoList = new ArrayList<>();

        // Loaded here and again in setFaceQualityConfig before each liveness start.
        consoleConfig = ConsoleConfigManager.getInstance(getApplicationContext()).getConfig();
        // The init result is only logged; a failed licence init does not stop the run.
        FaceServiceManager.getInstance().init(this, Configuration.licenseID, Configuration.licenseFileName, Configuration.keyName, (resultCode, resultMsg) -> {
            String str = "resultCode:" + resultCode + ",resultMsg:" + resultMsg;
            Log.d("init callback", str);
        });
        baiduMap.setOnMapLoadedCallback(this);
        baiduMap.setMyLocationEnabled(true);
        trackApp = (MyApplication) getApplicationContext();
        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.imgBack2.setOnClickListener(this);
        viewBinding.tv1.setOnClickListener(this);
        viewBinding.llMap.setOnClickListener(this);
        viewBinding.btnBack.setOnClickListener(this);
        viewBinding.llSetting.setOnClickListener(this);
        viewBinding.llGps.setOnClickListener(this);
        viewBinding.btnShare.setOnClickListener(this);
        viewBinding.llResult.btnBottomShare.setOnClickListener(this);

        viewBinding.tv2.setOnClickListener(view -> {
            // With target_km 3, tapping resume at or beyond 3000 m only shows a hint, because the
            // run must now be ended with the long press.
            if (distance >= target_km * 1000) {
                ToastUtil.showMessage("已达到运动距离，请长按结束运动");
            } else {
                if (runningStatus == 2) {
                    ToastUtil.showMessage("运动已结束");
                } else {
                    // Clearing setStop sends initBtn down its resume branch, and 0 makes it play
                    // the continue sound.
                    setStop = false;
                    initBtn(0);
                }
            }
        });
        viewBinding.btnLongClickFinish.setOnLongClickStateListener(new LongClickProgressView.OnLongClickStateListener() {
            @Override
            public void onFinish() {
                // A completed long press stops normally with no error code when the target is met;
                // otherwise it stops with 221.
                if (distance >= target_km * 1000) {
                    stopRunning(1, 0);
                } else {
                    stopRunning(0, 221);
                }
                // Resets the press ring so a later long press starts from empty.
                viewBinding.btnLongClickFinish.setProgress(0);
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onCancel() {

            }
        });

        // A fresh run (no saved RunningInfo rows and not launched with isQuit) gets the animated
        // countdown; any saved row, or isQuit, leads to findAllOrder restoring the earlier run
        // instead.
        if (!CollectionUtils.isNotEmpty(LitePal.order("runId").find(RunningInfo.class)) && !isQuit) {
            CountTimerUtil.start(viewBinding.tvNumberAnim, new CountTimerUtil.AnimationState() {
                @Override
                public void start() {
                    // The countdown sound chains run_start2 when it ends. startSport(null) loads
                    // targets from the intent extra, if one was passed.
                    playVoiceCount(R.raw.countdown);
                    startSport(null);
                }

                @Override
                public void repeat() {

                }

                @Override
                public void end() {
                    // Setting countEnd lets the next fix call startRunning from CityListener once
                    // GPS and network checks pass.
                    countEnd = true;
                    viewBinding.tvNumberAnim.setVisibility(View.GONE);
                    if (mRunnable == null) {
                        mRunnable = new MyRunnable();
                    }
                    mHandler.postDelayed(mRunnable, 0);
                    viewBinding.progress.post(() -> viewBinding.progress.setProgress(0));
                    viewBinding.llRun.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Restores distance, track and timers from the newest saved row that has a trail.
            findAllOrder();
        }
        // Always asks the server for the current record, both for a fresh run and for a restore,
        // to get targets, record id and fence.
        runningRecord(false, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Runs twice: once from the countdown with null and again from runningRecord with server data.
     * The intent extra wins whenever it is present, and the server data is used only without it.
     */
    private void startSport(StartRunBean.DataBean dataBean) {
        sportBean = (StartRunBean.DataBean) getIntent().getSerializableExtra("data");
        if (sportBean == null) {
            sportBean = dataBean;
        }
        if (sportBean != null) {
            target_km = sportBean.targetKm;
            second_face_km = sportBean.secondFaceKm;
            face_verify_time = sportBean.faceTimeout;
            viewBinding.allKm.setText(String.format("%skm", Utils.doubleNoZero(sportBean.targetKm)));
            viewBinding.allKm1.setText(String.format("目标 %skm", Utils.doubleNoZero(sportBean.targetKm)));
            finishSportBean.recordId = sportBean.recordId;
            // A restored start time is kept; only a still-empty startAt is set to the current time
            // in seconds.
            finishSportBean.startAt = TextUtils.isEmpty(finishSportBean.startAt) ? Utils.longToDate2(System.currentTimeMillis() / 1000) : finishSportBean.startAt;
            finishSportBean.actualRunKm = "0";

            // The expected finish time range is each pace bound times the target, e.g. minPace 5
            // with target_km 2 gives doubleToTime(10.0) as the lower end.
            viewBinding.speedTime.setText(String.format("%s-%s", Utils.doubleToTime(sportBean.minPace * target_km), Utils.doubleToTime(sportBean.maxPace * target_km)));
            // Persists nothing until sportBean carries a recordId above 0 (see save()).
            save();
        }
    }


    /**
     * Static and shared by all three play methods, so a new sound always replaces the one playing
     * before it.
     */
    private static MediaPlayer mediaPlayer;

    /**
     * One-shot sound: the previous player is stopped and reset first, and on completion the player
     * is reset again.
     */
    private void playVoice(int id) {
        try {
            stopVideo();
            mediaPlayer = MediaPlayer.create(this, id);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(mp -> stopVideo());
            // The partial wake lock keeps playback going while the screen is off.
            mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With b true the sound loops until stopVideo is called, as used for the face prompts; with b
     * false it behaves like the one-shot version.
     */
    private void playVoice(int id, boolean b) {
        try {
            stopVideo();
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(this, id);
            mediaPlayer.setLooping(b);
            mediaPlayer.start();
            mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);

            mediaPlayer.setOnCompletionListener(mp -> {
                if (b) {
                    mp.start();
                } else {
                    stopVideo();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the countdown without stopping anything first, then chains run_start2 when it
     * completes.
     */
    private void playVoiceCount(int id) {
        try {
            mediaPlayer = MediaPlayer.create(RunningActivity4.this, id);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(mp -> playVoice(R.raw.run_start2));
            mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and resets the shared player without releasing it, leaving it idle; calling it when
     * nothing plays is harmless.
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
     * With repeat -1 the pattern plays once (100 ms off, 500 on, 100 off, 500 on, 1200 ms in
     * total); with 0 it loops from the start until stopVibrate cancels it.
     */
    private void startVibrate(int repeat) {
        long[] pattern = {100, 500, 100, 500};   // 停止 开启 停止 开启
        if (vibrator != null) {
            vibrator.vibrate(pattern, repeat);
        }
    }

    private void stopVibrate() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            mHandler.postDelayed(this, 1000);
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_back:
            case R.id.img_back2:
                // Before and during the run, leaving needs confirmation through dialog type 1,
                // whose left button submits the run with error code 221. After the run has
                // stopped, the screen just closes.
                if (runningStatus == 1 || runningStatus == 0) {
                    showDialog(1, "退出提示", R.mipmap.icon_tip3, "亲爱的同学，如您中途退出，本次成绩将无法记录到您的运动总成绩内，请您慎重考虑。", "结束运动", true, "继续运动", true, R.drawable.bg_d91b1b_127, R.drawable.bg_5dd3c8_18ca75_127);
                } else {
                    finish();
                }
                break;
            case R.id.ll_map:
                // ll_map hides the counter panel to reveal the full map; btn_back shows the panel
                // again.
                viewBinding.flCountTimer.setVisibility(View.GONE);
                break;
            case R.id.btn_back:
                viewBinding.flCountTimer.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_setting:
                startActivity(new Intent(this, RunSettingActivity.class));
                break;
            case R.id.ll_gps:
                startActivity(new Intent(this, RunGpsSettingActivity.class));
                break;
            case R.id.tv1:
                // Pause is only possible before the end; setting setStop to true routes initBtn to
                // its pause branch with the stop sound.
                if (runningStatus == 0 || runningStatus == 1) {
                    setStop = true;
                    initBtn(0);
                }
                break;
            case R.id.btn_bottom_share:
            case R.id.btn_share:
                Intent intent = new Intent(this, ShareActivity.class);
                // The share screen receives the record id, which runningRecord or goQuitData may
                // have updated.
                intent.putExtra("recordId", finishSportBean.recordId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Cancels the ten-minute pause timer. Every resume, finish and teardown calls it so a stale
     * timer cannot end the run.
     */
    public void cancle() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Started on every pause and cancelled on resume. If a pause lasts ten minutes, the run ends:
     * normally if the target was already met, with 221 otherwise.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(10 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (distance >= target_km * 1000) {
                stopRunning(1, 0);
            } else {
                stopRunning(0, 221);
            }
        }
    };
    boolean click = false;
    //暂停时已走过的计时时长
    long rangeTime = 0;

    /**
     * v picks the cue: above 0 it is a sound resource played with one vibration, 0 means the stop
     * or continue sound, and below 0 means silent (used around face checks). Which branch runs
     * depends on setStop as set by the caller, and the branch flips setStop.
     */
    private void initBtn(int v) {
        if (setStop) {
            setStop = false;
            if (myService != null) {
                // Stopping location updates means no fixes and no distance accrue while paused.
                myService.stopLocation();
            }
            cancle();
            // Restarts the ten-minute limit from the moment of this pause.
            countDownTimer.start();
            if (v > 0) {
                startVibrate(-1);
                playVoice(v);
            } else if (v == 0) {
                playVoice(R.raw.run_stop);
            }
            // Saves how much time the chronometer shows so resuming can continue from it, e.g. 5
            // minutes of running gives rangeTime 300000.
            rangeTime = SystemClock.elapsedRealtime() - viewBinding.timer1.getBase();
            viewBinding.timer1.stop();
            viewBinding.timer.stop();

            double validTime = getSeconds();
            double allKm = Utils.doubleToOne(distance / 1000.0, 2);
            // Minutes per km, e.g. 1500 s over 2.50 km gives 1500 / 2.5 / 60 = 10.0. If allKm is
            // 0, the double result is infinite or NaN, both of which fail the <= 999 test and show
            // 0'00''.
            double pace = validTime / allKm / 60;
            if (pace <= 999) {
                viewBinding.speedText1.setText(Utils.doubleToTime(pace));
                viewBinding.speedText.setText(Utils.doubleToTime(pace));
                finishSportBean.paceStr = Utils.doubleToTime(pace);
                finishSportBean.pace = Utils.doubleToTwo(pace);
            } else {
                viewBinding.speedText1.setText("0'00''");
                viewBinding.speedText.setText("0'00''");
                finishSportBean.paceStr = "0'00''";
                finishSportBean.pace = "0";
            }
            // Marks the next accepted fix as the far end of a gap, so its hop is excluded from
            // distance.
            isOutOrStop = true;
        } else {
            if (v >= 0) {
                // Any v of 0 or more plays the continue sound; v below 0 resumes silently after a
                // face check.
                playVoice(R.raw.continue_run);
            }
            setStop = true;
            if (myService != null) {
                myService.reStartLocation();
            }
            cancle();

            // Setting the base to now minus rangeTime makes the chronometers continue from the
            // paused value, e.g. rangeTime 300000 resumes at 05:00 and excludes the time spent
            // paused.
            viewBinding.timer1.setBase(SystemClock.elapsedRealtime() - rangeTime);
            viewBinding.timer1.start();

            viewBinding.timer.setBase(SystemClock.elapsedRealtime() - rangeTime);
            viewBinding.timer.start();

            // If the run never started, both chronometers restart from zero. hour is computed just
            // after setting the base, so it is 0 and the format becomes "00:%s".
            if (runningStatus == 0) {
                viewBinding.timer1.setBase(SystemClock.elapsedRealtime());
                int hour = (int) ((SystemClock.elapsedRealtime() - viewBinding.timer1.getBase()) / 1000 / 60);
                setFormat(viewBinding.timer1, hour);
                viewBinding.timer1.start();

                viewBinding.timer.setBase(SystemClock.elapsedRealtime());
                setFormat(viewBinding.timer, hour);
                viewBinding.timer.start();
            }
        }
        // Running shows the pause row ll1; paused shows the resume row ll2 and the long-press
        // finish.
        viewBinding.ll1.setVisibility(setStop ? View.VISIBLE : View.GONE);
        viewBinding.ll2.setVisibility(setStop ? View.GONE : View.VISIBLE);
        viewBinding.llFinish.setVisibility(setStop ? View.GONE : View.VISIBLE);
    }

    private void initSettings() {
        // Called once from onCreate, so GPS is always required to start.
        runWithoutGPS = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup order does not matter here: each step is null-safe, and the handler purge
        // removes any pending showFaceWaiting post.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimerMidFace != null) {
            countDownTimerMidFace.cancel();
        }
        if (countDownTimerLastFace != null) {
            countDownTimerLastFace.cancel();
        }
        if (conn != null) {
            unbindService(conn);
        }
        cancle();
        stopVibrate();
        stopVideo();
        mHandler.removeCallbacksAndMessages(null);
    }

    private class CityListener implements RunService.OnBdLocationListener {

        /**
         * Runs for every fix from RunService. The UI and track work happens inside runOnUiThread.
         */
        @Override
        public void onReceiveLocation(BDLocation loc) {
            // Called before the null check, so even an empty callback refreshes validTime and the
            // saved row.
            getSeconds();
            save();
            if (null == loc) {
                return;
            }

            int location_type = loc.getLocType();

            latLngNow = new LatLng(loc.getLatitude(), loc.getLongitude());
            LogUtils.e("BDLocation：", new Gson().toJson("第" + (++locTimes) + "，类型" + location_type + "，卫星数" + loc.getSatelliteNumber() + "，精度" + Utils.doubleNoZero(loc.getRadius()) + new Gson().toJson(loc.getReallLocation()) + "米，" + loc.getLongitude() + "|" + loc.getMockGnssStrategy() + "|" + loc.getMockGnssProbability()));
            runOnUiThread(() -> {
                // Signal label by satellite count: above 11, above 6, at least 1, or none. For
                // example, 8 satellites shows "GPS 良好" and switches bars 1 and 2 to the second
                // drawable.
                viewBinding.gps.setText(loc.getSatelliteNumber() > 11 ? "GPS 优秀" : loc.getSatelliteNumber() > 6 ? "GPS 良好" : loc.getSatelliteNumber() >= 1 ? "GPS 较弱" : "GPS 信号弱");
                viewBinding.gpsView1.setBackgroundResource(loc.getSatelliteNumber() < 1 ? R.drawable.bg_888888_53 : R.drawable.bg_efefef_74);
                viewBinding.gpsView2.setBackgroundResource(loc.getSatelliteNumber() <= 6 ? R.drawable.bg_888888_53 : R.drawable.bg_efefef_74);
                viewBinding.gpsView3.setBackgroundResource(loc.getSatelliteNumber() <= 11 ? R.drawable.bg_888888_53 : R.drawable.bg_efefef_74);
                // The three bars are shown only for fixes of type 61.
                viewBinding.gpsView1.setVisibility(location_type == 61 ? View.VISIBLE : View.GONE);
                viewBinding.gpsView2.setVisibility(location_type == 61 ? View.VISIBLE : View.GONE);
                viewBinding.gpsView3.setVisibility(location_type == 61 ? View.VISIBLE : View.GONE);
                if (runningStatus == 1) {
                    // A GPS fix with an accuracy radius over 30 m is dropped. The return also
                    // skips drawCurrentPoint for that fix.
                    if (location_type == 61 && loc.getRadius() > 30) {
                        return;
                    }
                    // 只处理 GPS(61) 与网络(161) 定位结果
                    if (location_type == 61 || location_type == 161) {
                        // Captured before isOutOrStop is cleared, so the gap handling further down
                        // still knows this fix follows a pause.
                        boolean afterGap = isOutOrStop;
                        if (isOutOrStop) {  //不参与计算
                            List<LatLng> temp = new ArrayList<>();
                            temp.add(lastLatLng);
                            temp.add(latLngNow);
                            errorpointList.add(temp);
                            isOutOrStop = false;
                        }
                        lastLatLng = latLngNow;
                        // A fix outside the fence pauses the run with the out_range sound and
                        // draws the position. The fix is not added to the track, and the next
                        // accepted fix inside the fence is treated as the end of a gap.
                        if (!Utility.testFencePosition(fenceList, latLngNow)) {
                            setStop = true;
                            initBtn(R.raw.out_range);
                            drawCurrentPoint(latLngNow);
                            return;
                        }
                        // Path length of the track so far minus all gap hops. The current fix is
                        // not in pointList yet, so it counts from the next fix onward.
                        distance = Utility.getRunningDistance(pointList) - gapDistance;
                        // If the last track point P is 40 m from this first post-gap fix Q,
                        // gapDistance grows by 40. addPoint then appends Q, so the P-to-Q hop
                        // enters the path length and this subtraction cancels it.
                        if (afterGap && !pointList.isEmpty()) {
                            gapDistance += Utility.getRunningDistance(Arrays.asList(pointList.get(pointList.size() - 1), latLngNow));
                        }
                        viewBinding.progress.post(new Runnable() {
                            @Override
                            public void run() {
                                // Percent of the target, e.g. 1500 m of a 2 km target gives 1500 /
                                // 20 = 75.
                                viewBinding.progress.setProgress((int) (distance / (target_km * 10)));
                            }
                        });
                        finishSportBean.actualRunKm = Utils.doubleToTwo2(distance / 1000.0);

                        double allKm = Utils.doubleToOne(distance / 1000.0, 2);
                        // Same pace rule as in initBtn, using the current chronometer seconds.
                        double pace = getSeconds() / allKm / 60;
                        if (pace <= 999) {
                            viewBinding.speedText1.setText(Utils.doubleToTime(pace));
                            viewBinding.speedText.setText(Utils.doubleToTime(pace));
                            finishSportBean.paceStr = Utils.doubleToTime(pace);
                            finishSportBean.pace = Utils.doubleToTwo(pace);
                        } else {
                            viewBinding.speedText1.setText("0'00''");
                            viewBinding.speedText.setText("0'00''");
                            finishSportBean.paceStr = "0'00''";
                            finishSportBean.pace = "0";
                        }

                        viewBinding.distanceText1.setText(finishSportBean.actualRunKm);
                        viewBinding.distanceText.setText(finishSportBean.actualRunKm);

                        // Saves distance and time before the point is appended; the trail string
                        // itself is saved on the next fix.
                        save();

                        // Appends the fix to the track, the trail string and the upload list,
                        // unless it repeats the last point exactly.
                        addPoint(latLngNow, loc.getMockGnssStrategy(), loc.getMockGnssProbability());

                        // Each prompt plays once per run: at half the target (1500 m for 3 km) and
                        // at 90% (2700 m for 3 km).
                        if (distance >= target_km * 500 && showPlay50) {
                            showPlay50 = false;
                            playVoice(R.raw.run_50);
                        }
                        if (distance >= target_km * 900 && showPlay90) {
                            showPlay90 = false;
                            playVoice(R.raw.run_90);
                        }

                        // A missing faceRunning value is treated as 1, which turns the mid-run
                        // check on.
                        if (sportBean.faceRunning == null) {
                            sportBean.faceRunning = 1;
                        }

                        // With secondFaceKm 1.5, the first fix at or past 1500 m triggers the
                        // check. The flag makes it happen once, and save() persists it for
                        // restores.
                        if (second_face_km * 1000 <= distance && sportBean.faceRunning == 1 && showFaceVerifyDialog) {
                            showFaceVerifyDialog = false;
                            // Freezes the chronometers and keeps the shown time in rangeTime, so a
                            // passed check can resume them from the same value.
                            rangeTime = SystemClock.elapsedRealtime() - viewBinding.timer1.getBase();
                            viewBinding.timer1.stop();
                            viewBinding.timer.stop();
                            final String msg = "您已到达途中认证点，请稍作停留，再次进行人脸认证。这是为了确认您的运动轨迹，确保跑步过程的连续性。感谢您的配合！";
                            showMidFaceVerify(2, msg);
                            playVoice(R.raw.run_check, true);
                            startVibrate(0);
                            // Setting setStop and calling initBtn(-1) pauses silently: location
                            // stops, and the ten-minute pause timer starts alongside the face
                            // countdown.
                            setStop = true;
                            initBtn(-1);
                        }
                        // Reaching the target stops the run normally, or leads to the final face
                        // check when faceAfterRunning is 1.
                        if (distance >= target_km * 1000 && runningStatus == 1) {
                            stopRunning(1, 0);
                        }
                    } else {
                        return;
                    }
                } else if (runningStatus == 0) {
                    // Before the start, fixes of any type other than 62, 63 or 68 either report
                    // missing permission (167) or, once countEnd is set, start the run.
                    satelliteNum = loc.getSatelliteNumber();
                    if (!runWithoutGPS) {
                        if (location_type != 62 &&
                                location_type != 63 &&
                                location_type != 68) {
                            if (location_type == 167) {
                                // Tells the user location permission is missing and stops location
                                // updates.
                                Snackbar.make(viewBinding.runningRootLayout, "您没有允许定位权限，无法定位。", Snackbar.LENGTH_LONG)
                                        .setAction("知道了", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        }).show();
                                if (myService != null) {
                                    myService.stopLocation();
                                }
                            } else if (countEnd) {
                                // startRunning may return early on a missing network or GPS,
                                // leaving status 0, so the next fix tries again.
                                viewBinding.ll1.setVisibility(View.VISIBLE);
                                startRunning();
                            }
                        }
                    }
                }
                // After the countdown, each fix that reaches this point redraws the map; fixes
                // that returned early above do not.
                if (countEnd) {
                    drawCurrentPoint(latLngNow);
                }
            });
        }
    }

    /**
     * Built with the dialog in showMidFaceVerify, after startSport has read face_verify_time, so it
     * lasts as long as the dialog's own countdown (30_000 ms when the server sets none), one tick
     * per second.
     */
    private CountDownTimer countDownTimerMidFace;

    /**
     * Built once per dialog. For example, face_verify_time 20 gives 20000 ms; 0 gives 30000 ms.
     * Ticks every second do nothing.
     */
    private CountDownTimer createMidFaceTimer() {
        return new CountDownTimer(face_verify_time > 0 ? (face_verify_time * 1000) : 30_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Read by the dialog button and by every failure handler to decide whether a
                // failure now ends the run.
                isMidCountFinish = true;
                if (midFaceDialog != null && midFaceDialog.isShowing()) {
                    // The flag was just set, so this runs whenever the dialog is still showing:
                    // the dialog switches to its timed-out view and the alert sound and vibration
                    // stop.
                    if (midFace == 0 || isMidCountFinish) {
                        midFaceDialog.setView();
                        stopVibrate();
                        stopVideo();
                        // If no verification is in flight (midFace 0), the run ends with 201. If
                        // one is in flight, its result decides: a failure reaches bdFaceError,
                        // which now sees the finished countdown and ends the run.
                        if (midFace == 0) {
                            errorStopRunning(201);
                        }
                    }
                }
            }
        };
    }
    /**
     * Same as the mid-run timer, built with the dialog in showLastFaceVerify.
     */
    private CountDownTimer countDownTimerLastFace;

    /**
     * Counterpart for the final check. When it ends with no attempt in flight, it calls
     * finishSport(301) directly, because stopRunning has already stopped the run.
     */
    private CountDownTimer createLastFaceTimer() {
        return new CountDownTimer(face_verify_time > 0 ? (face_verify_time * 1000) : 30_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                isLastCountFinish = true;
                if (lastFaceDialog != null && lastFaceDialog.isShowing()) {
                    if (lastFace == 0 || isLastCountFinish) {
                        lastFaceDialog.setView();
                        stopVibrate();
                        stopVideo();
                        if (lastFace == 0) {
                            finishSport(301);
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Same rule as the header back buttons: confirm while not stopped, otherwise close.
        if (runningStatus == 1 || runningStatus == 0) {
            showDialog(1, "退出提示", R.mipmap.icon_tip3, "亲爱的同学，如您中途退出，本次成绩将无法记录到您的运动总成绩内，请您慎重考虑。", "结束运动", true, "继续运动", true, R.drawable.bg_d91b1b_127, R.drawable.bg_5dd3c8_18ca75_127);
        } else {
            finish();
            super.onBackPressed();
        }
    }

    /**
     * type selects what the buttons do (1 exit, 2 no network, 3 resume a restored run, 4 timeout
     * notice, 5 GPS off). cancel is the left button text and is hidden when empty, confirm is the
     * right button text, and left and right are the button backgrounds.
     */
    private void showDialog(final int type, String title, int icon, String content, String cancel, boolean imgShow, String confirm, boolean canCancel, int left, int right) {
        new PermissionSettingDialog(this, R.style.dialog, title, icon, content, cancel, confirm, new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    // Type 3 confirm resumes the chronometers from the base that goQuitData set,
                    // so the restored time carries on.
                    if (type == 3) {
                        viewBinding.ll1.setVisibility(View.VISIBLE);
                        viewBinding.timer1.start();
                        viewBinding.timer.start();
                    } else if (type == 5) {
                        // Type 5 confirm opens the system location settings.
                        Intent settingsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(settingsIntent);
                    }
                } else {
                    if (type == 1) {
                        // Type 1 left button submits the unfinished run with error code 221 and
                        // closes the screen.
                        abnormalFinishSport();
                    } else if (type == 3) {
                        //保存跑步中的异常数据
                        finishSport(221);
                    }
                }
            }

            @Override
            public void onClear(Dialog dialog) {
                dialog.dismiss();

            }

            @Override
            public void onTouch(Dialog dialog) {
                dialog.dismiss();

            }
        }).setCancelShow(!TextUtils.isEmpty(cancel)).setCancelImgShow(imgShow).setCanCancel(canCancel).setLeftBtn(left).setRightBtn(right, 0xFF222222).show();
    }


    /**
     * 1 while a mid-run verification attempt is in flight, 0 otherwise. The countdown's onFinish
     * uses it to decide whether to end the run now.
     */
    private int midFace = 0;
    private boolean isMidCountFinish = false;

    /**
     * The dialog and its timer are created on the first call only. Later calls just show the
     * dialog and restart the timer if it is not already showing, so a repeat call while visible
     * leaves the countdown untouched.
     */
    private void showMidFaceVerify(final int type, String content) {
        if (midFaceDialog == null) {
            midFaceDialog = new PermissionSettingDialog(this, R.style.dialog,
                    "人脸认证", R.mipmap.icon_face4, content, null, "立即认证", new PermissionSettingDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        // Once the countdown has ended, the button only reports the timeout to the
                        // server and closes the dialog; the run's outcome is left to the timer and
                        // failure handlers.
                        if (isMidCountFinish) {
                            faceTimeout();
                            midFaceDialog.dismiss();
                        } else {
                            midFace = 1;
                            // faceScheme 1 uses the liveness SDK with a server token, 2 starts
                            // CameraxDetectActivity and reads its answer in onActivityResult, and
                            // any other value takes a photo and uploads it for comparison.
                            if (sportBean.faceScheme == 1) {
                                getVerifyToken(type, true);
                            } else if (sportBean.faceScheme == 2) {
                                Intent intent = new Intent(RunningActivity4.this, CameraxDetectActivity.class);
                                intent.putExtra("recordId", sportBean.recordId);
                                intent.putExtra("face_verify_time", sportBean.faceTimeout);
                                intent.putExtra("type", type);
                                startActivityForResult(intent, 101);
                            } else {
                                openCamera(type);
                            }
                            // The looping alert sound and vibration end as soon as an attempt
                            // starts.
                            stopVibrate();
                            stopVideo();
                        }
                    }
                }

                @Override
                public void onClear(Dialog dialog) {
                }

                @Override
                public void onTouch(Dialog dialog) {
                }
            }).setCancelShow(false).setCancelImgShow(false).setCanCancel(false).setCountDown(true, face_verify_time);
            // Created after the dialog so both share the same face_verify_time read by startSport.
            countDownTimerMidFace = createMidFaceTimer();
        }
        if (!midFaceDialog.isShowing()) {
            // The countdown starts at the same moment as the dialog, so the dialog's countdown
            // display and the timer line up.
            countDownTimerMidFace.start();
            midFaceDialog.show();
        }
    }

    /**
     * Cancels the mid-run face countdown if it exists.
     */
    public void cancelMidFace() {
        if (countDownTimerMidFace != null) {
            countDownTimerMidFace.cancel();
        }
    }


    private boolean isLastCountFinish = false;

    private int lastFace = 0;

    /**
     * Same flow as showMidFaceVerify with type 3 and the last-check state. This dialog only
     * appears after stopRunning, so a failure after the countdown ends calls finishSport rather
     * than errorStopRunning.
     */
    private void showLastFaceVerify(final int type, String content) {
        if (lastFaceDialog == null) {
            lastFaceDialog = new PermissionSettingDialog(this, R.style.dialog,
                    "人脸认证", R.mipmap.icon_face4, content, null, "立即认证", new PermissionSettingDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        if (isLastCountFinish) {
                            faceTimeout();
                            lastFaceDialog.dismiss();
                        } else {
                            lastFace = 1;

                            if (sportBean.faceScheme == 1) {
                                getVerifyToken(type, true);
                            } else if (sportBean.faceScheme == 2) {
                                Intent intent = new Intent(RunningActivity4.this, CameraxDetectActivity.class);
                                intent.putExtra("recordId", sportBean.recordId);
                                intent.putExtra("face_verify_time", sportBean.faceTimeout);
                                intent.putExtra("type", type);
                                startActivityForResult(intent, 101);
                            } else {
                                openCamera(type);
                            }
                            stopVibrate();
                            stopVideo();
                        }
                    }
                }

                @Override
                public void onClear(Dialog dialog) {
                }

                @Override
                public void onTouch(Dialog dialog) {
                }
            }).setCancelShow(false).setCancelImgShow(false).setCanCancel(false).setCountDown(true, face_verify_time);
            countDownTimerLastFace = createLastFaceTimer();
        }
        if (!lastFaceDialog.isShowing()) {
            countDownTimerLastFace.start();
            lastFaceDialog.show();
        }
    }

    /**
     * Cancels the final face countdown if it exists.
     */
    public void cancelLastFace() {
        if (countDownTimerLastFace != null) {
            countDownTimerLastFace.cancel();
        }
    }

    /**
     * Photo scheme step 1. Any photo failure or cancel goes to bdFaceError with 301 for the final
     * check or 201 for the mid-run check.
     */
    private void openCamera(int type) {
        PictureSelectorHelper.openCamera(this, true, new OnResultCallbackListener() {
            @Override
            public void onResult(List list) {
                if (CollectionUtils.isNotEmpty(list)) {
                    String path = "";
                    // Prefers the compressed file. Otherwise a content URI is replaced by the real
                    // file path, because the upload needs a file on disk.
                    if (((LocalMedia) list.get(0)).isCompressed()) {
                        path = ((LocalMedia) list.get(0)).getCompressPath();
                    } else {
                        path = PictureMimeType.isContent(((LocalMedia) list.get(0)).getPath()) ? ((LocalMedia) list.get(0)).getRealPath() : ((LocalMedia) list.get(0)).getPath();
                    }
                    uploadFile(type, path);
                    // The waiting dialog appears only if the upload chain takes longer than 100
                    // ms; every outcome removes it.
                    mHandler.postDelayed(showFaceWaiting, 100);
                } else {
                    ToastUtil.showMessage("图片获取失败，请重新上传");
                    if (type == 3) {
                        bdFaceError(type, 301);
                    } else if (type == 2) {
                        bdFaceError(type, 201);
                    }
                }
            }

            @Override
            public void onCancel() {
                if (type == 3) {
                    bdFaceError(type, 301);
                } else if (type == 2) {
                    bdFaceError(type, 201);
                }
            }
        });
    }

    /**
     * Photo scheme step 2: asks the server for an upload target for this file name. onSuccess
     * receives the upload URL and the query URL used for comparison.
     */
    private void uploadFile(int type, String path) {
        File files = new File(path);
        Map<String, Object> map = new HashMap<>();
        map.put("fileName", files.getName());
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().fileImport(jsonObject.toString(), new JsonCallback<CommonTempBean>(CommonTempBean.class) {
            @Override
            public void onError(String error) {
                mHandler.removeCallbacks(showFaceWaiting);
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", error));
                if (type == 3) {
                    bdFaceError(type, 301);
                } else if (type == 2) {
                    bdFaceError(type, 201);
                }
            }

            @Override
            public void onSuccess(CommonTempBean bean) {
                if (bean.data != null) {
                    commonTempurlFile(type, bean.data.url, files, bean.data.queryUrl);
                } else {
                    if (type == 3) {
                        bdFaceError(type, 301);
                    } else if (type == 2) {
                        bdFaceError(type, 201);
                    }
                }
            }
        });
    }

    /**
     * Photo scheme step 3: uploads the file to the given URL and then asks for the comparison
     * using queryUrl.
     */
    private void commonTempurlFile(int type, String url, File files, String queryUrl) {
        ServicePro.get().commonTempurlFile(url, files, new JsonCallback2<SimpleBean>(SimpleBean.class) {
            @Override
            public void onError(String error) {
                mHandler.removeCallbacks(showFaceWaiting);
                dismissWaitingDialog();
                ToastUtil.showMessage("上传失败");
                if (type == 3) {
                    bdFaceError(type, 301);
                } else if (type == 2) {
                    bdFaceError(type, 201);
                }
            }

            @Override
            public void onSuccess(SimpleBean bean) {
                // Comparison is requested first. If the countdown already ended, the dialog closes
                // here, since only the comparison result can decide the outcome now.
                runFaceCompareHik(type, queryUrl);
                if (type == 3) {
                    if (isLastCountFinish) {
                        if (lastFaceDialog != null && lastFaceDialog.isShowing()) {
                            lastFaceDialog.dismiss();
                        }
                    }
                } else if (type == 2) {
                    if (isMidCountFinish) {
                        if (midFaceDialog != null && midFaceDialog.isShowing()) {
                            midFaceDialog.dismiss();
                        }
                    }
                }
            }
        });
    }

    /**
     * Photo scheme step 4: server comparison for this record. result 1 counts as a pass and
     * anything else as a failure.
     */
    private void runFaceCompareHik(int type, String queryUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("photoUrl", queryUrl);
        map.put("recordId", sportBean.recordId);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().runFaceCompareHik(jsonObject.toString(), new JsonCallback<RunFaceCompareBean>(RunFaceCompareBean.class) {
            @Override
            public void onError(String error) {
                mHandler.removeCallbacks(showFaceWaiting);
                dismissWaitingDialog();
                ToastUtil.showMessage("" + error);
                if (type == 3) {
                    bdFaceError(type, 301);
                } else if (type == 2) {
                    bdFaceError(type, 201);
                }
            }

            @Override
            public void onSuccess(RunFaceCompareBean bean) {
                mHandler.removeCallbacks(showFaceWaiting);
                dismissWaitingDialog();
                if (bean.data != null && bean.data.result == 1) {
                    if (type == 3) {
                        // A passed final check submits the run with error code 0.
                        lastFace = 0;
                        if (lastFaceDialog != null && lastFaceDialog.isShowing()) {
                            lastFaceDialog.dismiss();
                        }
                        finishSport(0);
                    } else if (type == 2) {
                        // A passed mid-run check plays the success sound, resumes the chronometers
                        // from rangeTime and calls initBtn(-1) with setStop false, which restarts
                        // location and cancels the pause timer without a sound.
                        midFace = 0;
                        if (midFaceDialog != null && midFaceDialog.isShowing()) {
                            midFaceDialog.dismiss();
                        }
                        playVoice(R.raw.face_success);
                        viewBinding.timer1.setBase(SystemClock.elapsedRealtime() - rangeTime);
                        viewBinding.timer1.start();
                        viewBinding.timer.setBase(SystemClock.elapsedRealtime() - rangeTime);
                        viewBinding.timer.start();
                        setStop = false;
                        initBtn(-1);
                    }
                } else {
                    ToastUtil.showMessage("人脸认证失败，请重新认证");
                    if (type == 3) {
                        bdFaceError(type, 301);
                    } else if (type == 2) {
                        bdFaceError(type, 201);
                    }
                }
            }
        });
    }

    private ConsoleConfig consoleConfig;

    /**
     * Gets a token for the liveness SDK. show is false on a retry so the waiting dialog is not
     * opened twice.
     */
    private void getVerifyToken(final int type, boolean show) {
        if (show) {
            showWaitingDialog("加载中", false);
        }
        ServicePro.get().getVerifyToken(new JsonCallback<SimpleStrBean>(SimpleStrBean.class) {
            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", error));
            }

            @Override
            public void onSuccess(SimpleStrBean bean) {
                // Code -1000 asks again for a token.
                if (bean.code == -1000) {
                    getVerifyToken(type, false);
                } else {
                    if (bean.data != null) {
                        startFaceLiveness(type, bean.data);
                    }
                }
            }
        });
    }

    /**
     * SDK scheme: applies the quality and liveness settings and then starts the SDK flow with the
     * token and plan id. The SDK callback is moved to the UI thread before handleResult.
     */
    private void startFaceLiveness(final int type, String token) {
        setFaceQualityConfig();
        Map<String, Object> params = new HashMap<>();
        // 认证token
        params.put("verify_token", token);
        // 活体检测模块
        params.put("plan_id", consoleConfig.getPlanId());
        // 服务端比对传2
        params.put("match_source", 2);
        // 启动活体检测
        FaceServiceManager.getInstance().startFaceVerify(this, params, new FaceServiceCallbck() {
            @Override
            public void onCallback(int resultCode, final Map<String, Object> resultMap) {

                // 切回主线程处理
                RunningActivity4.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissWaitingDialog();
                        handleResult(type, token, resultCode, resultMap);
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * resultCode 0 means the SDK flow ran, and its JSON error_code then decides. A passing
     * error_code leads to runCompareFace on the server; any other code, or a non-zero resultCode,
     * reaches the same timeout-aware ending as bdFaceError.
     */
    private void handleResult(int type, String verify_token, int resultCode, Map<String, Object> resultMap) {
        if (0 == resultCode) {
            String resultJson = (String) resultMap.get("resultJson");
            // Stays -1 if resultJson cannot be parsed, which then takes the failure branch.
            int errorCode = -1;
            try {
                JSONObject jsonObject = new JSONObject(resultJson);
                jsonObject.optString("log_id");
                errorCode = jsonObject.optInt("error_code");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (errorCode == 0) {
                if (type == 3) {
                    if (isLastCountFinish) {
                        if (lastFaceDialog != null && lastFaceDialog.isShowing()) {
                            lastFaceDialog.dismiss();
                        }
                    }
                } else if (type == 2) {
                    if (isMidCountFinish) {
                        if (midFaceDialog != null && midFaceDialog.isShowing()) {
                            midFaceDialog.dismiss();
                        }
                    }
                }
                // 进行后台核身
                runCompareFace(type, verify_token);
            } else {
                // Failure: the attempt is marked over (0), but the run ends only if the countdown
                // has already finished. Before that, the dialog stays open so the user can try
                // again.
                ToastUtil.showMessage(ErrorStrUtil.getErrorMsg(errorCode, "验证失败"));
                if (type == 3) {
                    lastFace = 0;
                    if (isLastCountFinish) {
                        if (lastFaceDialog != null && lastFaceDialog.isShowing()) {
                            lastFaceDialog.dismiss();
                        }
                        // The SDK error code is sent along in extraRemark with 312 (final check)
                        // or 212 (mid-run check).
                        finishSportBean.extraRemark = "" + errorCode;
                        finishSport(312);
                    }
                } else if (type == 2) {
                    midFace = 0;
                    if (isMidCountFinish) {
                        if (midFaceDialog != null && midFaceDialog.isShowing()) {
                            midFaceDialog.dismiss();
                        }
                        finishSportBean.extraRemark = "" + errorCode;
                        errorStopRunning(212);
                    }
                }
            }
        } else {
            String errorMsg = "" + resultMap.get("resultMsg");
            // The SDK's cancel message is shown with the app's own wording.
            if (Objects.equals(errorMsg, "采集流程取消")) {
                errorMsg = "人脸认证取消";
            }
            ToastUtil.showMessage(errorMsg);
            if (type == 3) {
                bdFaceError(type, 313);
            } else if (type == 2) {
                bdFaceError(type, 213);
            }
        }
    }

    /**
     * Server comparison for the SDK scheme. Both the waiting dialog and its dismissal are posted
     * 100 ms later on the calling thread's looper, so the dismissal always runs after the show.
     * Failures use 311 for type 3 and 211 for every other type.
     */
    private void runCompareFace(final int type, String verify_token) {
        new Handler().postDelayed(() -> showWaitingDialog("加载中", false), 100);
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("verifyToken", verify_token);
        map.put("recordId", sportBean.recordId);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().runFaceCompare(jsonObject.toString(), new JsonCallback<RunFaceCompareBean>(RunFaceCompareBean.class) {
            @Override
            public void onError(String error) {
                new Handler().postDelayed(() -> dismissWaitingDialog(), 100);
                ToastUtil.showMessage("" + error);
                if (type == 3) {
                    bdFaceError(type, 311);
                } else {
                    bdFaceError(type, 211);
                }
            }

            @Override
            public void onSuccess(RunFaceCompareBean bean) {
                new Handler().postDelayed(() -> dismissWaitingDialog(), 100);
                if (bean.data != null && bean.data.result == 1) {
                    if (type == 3) {
                        lastFace = 0;
                        if (lastFaceDialog != null && lastFaceDialog.isShowing()) {
                            lastFaceDialog.dismiss();
                        }
                        finishSport(0);
                    } else if (type == 2) {
                        midFace = 0;
                        if (midFaceDialog != null && midFaceDialog.isShowing()) {
                            midFaceDialog.dismiss();
                        }
                        playVoice(R.raw.face_success);
                        viewBinding.timer1.setBase(SystemClock.elapsedRealtime() - rangeTime);
                        viewBinding.timer1.start();
                        viewBinding.timer.setBase(SystemClock.elapsedRealtime() - rangeTime);
                        viewBinding.timer.start();
                        setStop = false;
                        initBtn(-1);
                    }
                } else {
                    ToastUtil.showMessage("人脸认证失败，请重新认证");
                    if (type == 3) {
                        bdFaceError(type, 311);
                    } else {
                        bdFaceError(type, 211);
                    }
                }
            }
        });
    }

    /**
     * Shared failure ending for the face checks. The in-flight flag is cleared; if the countdown
     * has finished, the dialog closes and the run ends with error_code (finishSport for the final
     * check, errorStopRunning mid-run). Before the countdown ends, nothing else happens and the
     * user can retry.
     */
    private void bdFaceError(int type, int error_code) {
        if (type == 3) {
            lastFace = 0;
            if (isLastCountFinish) {
                if (lastFaceDialog != null && lastFaceDialog.isShowing()) {
                    lastFaceDialog.dismiss();
                }
                finishSport(error_code);
            }
        } else if (type == 2) {
            midFace = 0;
            if (isMidCountFinish) {
                if (midFaceDialog != null && midFaceDialog.isShowing()) {
                    midFaceDialog.dismiss();
                }
                errorStopRunning(error_code);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned result code of 101 with data is handled. It carries isSuccess, errorCode
        // and type from CameraxDetectActivity.
        if (resultCode == 101 && data != null) {
            boolean success = data.getBooleanExtra("isSuccess", false);
            int error_code = data.getIntExtra("errorCode", 0);
            int type = data.getIntExtra("type", 0);
            if (success) {
                if (type == 3) {
                    lastFace = 0;
                    if (lastFaceDialog != null && lastFaceDialog.isShowing()) {
                        lastFaceDialog.dismiss();
                    }
                    // Success follows the same steps as a passed server comparison: a final check
                    // submits the run with 0, a mid-run check resumes silently.
                    finishSport(0);
                } else if (type == 2) {
                    midFace = 0;
                    if (midFaceDialog != null && midFaceDialog.isShowing()) {
                        midFaceDialog.dismiss();
                    }
                    playVoice(R.raw.face_success);
                    viewBinding.timer1.setBase(SystemClock.elapsedRealtime() - rangeTime);
                    viewBinding.timer1.start();
                    viewBinding.timer.setBase(SystemClock.elapsedRealtime() - rangeTime);
                    viewBinding.timer.start();
                    setStop = false;
                    initBtn(-1);
                }
            } else {
                bdFaceError(type, error_code);
            }
        }
    }

    /**
     * Location updates start reaching CityListener only once this connection has been made.
     * onDestroy unbinds it.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            RunService.RunBinder activityBinder = (RunService.RunBinder) service;
            myService = activityBinder.getService();
            myService.setOnBdLocationListener(new CityListener());
        }
    };

    /**
     * Fetches the user's current record. isQuit and error_code here are parameters: when true, and
     * the server's recordId differs from the local one, the run is resubmitted under the new id.
     */
    private void runningRecord(boolean isQuit, int error_code) {
        ServicePro.get().runningRecord(new JsonCallback<StartRunBean>(StartRunBean.class) {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onSuccess(StartRunBean bean) {
                if (bean.data != null) {
                    // Also updates targets and face settings, although startSport still prefers an
                    // intent extra when one exists.
                    startSport(bean.data);
                    int recordId = bean.data.recordId;
                    if (recordId > 0) {
                        if (finishSportBean != null) {
                            // A changed server id replaces the local one in both beans, so the
                            // next submission and the share screen use it.
                            if (recordId != finishSportBean.recordId) {
                                finishSportBean.recordId = recordId;
                                //结束跑步
                                if (isQuit) {
                                    finishSport(error_code);
                                }
                            }
                        }
                        if (sportBean != null) {
                            if (recordId != sportBean.recordId) {
                                sportBean.recordId = recordId;
                            }
                        }
                    }
                    // The fence is rebuilt from scratch on each reply; with no trackPoints it
                    // stays empty.
                    fenceList.clear();
                    if (CollectionUtils.isNotEmpty(bean.data.trackPoints)) {
                        for (int i = 0; i < bean.data.trackPoints.size(); i++) {
                            fenceList.add(new LatLng(bean.data.trackPoints.get(i).latitude, bean.data.trackPoints.get(i).longitude));
                        }
                    }
                } else {
                    // No current record on the server: local saved runs are dropped and the screen
                    // closes.
                    LitePal.deleteAll(RunningInfo.class);
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key-down events are consumed here and nothing else happens; leaving goes through
        // the on-screen back buttons, which ask for confirmation while not stopped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar home item goes through the same confirmation as back, and every item is
        // reported as handled.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }


    /**
     * Called from CityListener once the countdown has ended. It needs network and GPS; on success
     * it zeroes the chronometers, clears every track structure and sets status 1, so the next
     * fixes accrue distance.
     */
    private void startRunning() {
        // The start time is replaced with the moment the run really starts, after the countdown
        // and checks.
        finishSportBean.startAt = Utils.longToDate2(System.currentTimeMillis() / 1000);

        //联网
        boolean wifi = Utility.isNetworkAvailable(getApplicationContext());
        if (!wifi) {
            // Without network the dialog is shown and status stays 0, so each later fix repeats
            // the check and can show the dialog again.
            showDialog(2, "没有网络", R.mipmap.icon_tip3, "跑步需要联网，请连接网络后，再开始跑步。", "取消", false, "知道了", true, R.drawable.bg_aab2b1_127, R.drawable.bg_5dd3c8_18ca75_127);
            return;
        }

        if (!runWithoutGPS) {
            boolean gpsOpen = checkGPS();
            if (!gpsOpen) {
                return;
            }
        }

        viewBinding.timer1.setBase(SystemClock.elapsedRealtime());
        // The base was just set to now, so hour is 0 and both chronometers use the "00:%s" format.
        int hour = (int) ((SystemClock.elapsedRealtime() - viewBinding.timer1.getBase()) / 1000 / 60);
        setFormat(viewBinding.timer1, hour);
        viewBinding.timer1.start();

        viewBinding.timer.setBase(SystemClock.elapsedRealtime());
        setFormat(viewBinding.timer, hour);
        viewBinding.timer.start();

        runningStatus = 1;
        pointList.clear();
        finishSportBean.trackPointDtoList.clear();
        finishSportBean.actualRunKm = "0";
        pointListBuilder = new StringBuilder();

        if (myService != null) {
            myService.reStartLocation();
        }
    }

    /**
     * Restores from local rows ordered by runId. The last row is used if it has a trail; otherwise
     * the first row (from index 0) with a non-empty trail is used, and if there is none, nothing
     * is restored. With no rows at all, only save() runs.
     */
    public void findAllOrder() {
        List<RunningInfo> all = LitePal.order("runId").find(RunningInfo.class);
        if (CollectionUtils.isNotEmpty(all)) {
            int faceLastPosition = all.size() - 1;
            if (all.get(faceLastPosition).getTrailList() == null || TextUtils.isEmpty(all.get(faceLastPosition).getTrailList())) {
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).getTrailList() != null && !TextUtils.isEmpty(all.get(i).getTrailList())) {
                        goQuitData(all, i);
                        break;
                    }
                }
            } else {
                goQuitData(all, faceLastPosition);
            }
        } else {
            save();
        }
    }

    /**
     * Rebuilds the run from saved row i, then either resumes it, asks the user, or submits it when
     * it is too old.
     */
    private void goQuitData(List<RunningInfo> all, int i) {
        String substring = all.get(i).getTrailList();
        String[] split = substring.split(",");
        finishSportBean.recordId = all.get(i).getRunId();
        finishSportBean.startAt = all.get(i).getStartTime();
        // A row without an end time uses its start time as the end.
        finishSportBean.endAt = TextUtils.isEmpty(all.get(i).getEndTime()) ? all.get(i).getStartTime() : all.get(i).getEndTime();
        finishSportBean.actualRunKm = all.get(i).getActual_run_km();
        // Takes the larger of row i's and row 0's valid time, e.g. 600 s in row i and 720 s in row
        // 0 give 720.
        if (i == 0) {
            finishSportBean.validTime = (int) all.get(i).getValid_time();
        } else {
            if (all.get(i).getValid_time() < all.get(0).getValid_time()) {
                finishSportBean.validTime = (int) all.get(0).getValid_time();
            } else {
                finishSportBean.validTime = (int) all.get(i).getValid_time();
            }
        }
        finishSportBean.trackPointDtoList = new ArrayList<>();
        // Restoring this flag keeps an already triggered mid-run check from being asked again.
        showFaceVerifyDialog = all.get(i).showFaceVerifyDialog;

        // Five fields per point. The trailing comma adds no empty field, so two points give 10
        // fields, read at j = 0 and j = 5. The placeholder "0" gives a single field and restores
        // no points.
        if (split.length > 4) {
            double lng, lat;
            pointList.clear();
            pointListBuilder = new StringBuilder();
            for (int j = 0; j < split.length; j += 5) {
                lng = Double.parseDouble(split[j]);
                // A short last group gets latitude 0 and empty time and mock fields instead of
                // failing.
                lat = split.length > j + 1 ? Double.parseDouble(split[j + 1]) : 0;
                String time = split.length > j + 2 ? split[j + 2] : "";
                String st = split.length > j + 3 ? split[j + 3] : "";
                String pro = split.length > j + 4 ? split[j + 4] : "";
                finishSportBean.trackPointDtoList.add(new StopRunBean.TrackPointDtoListBean(lng, lat, time, st, pro));
                pointListBuilder.append(lng).append(",").append(lat).append(",").append(time).append(",").append(st + "").append(",").append(pro + "").append(",");
                pointList.add(new LatLng(lat, lng));
            }
        }

        // Status 1 makes the next fixes count as running.
        runningStatus = 1;
        LogUtils.eTag("finishSportBean", new Gson().toJson(finishSportBean));

        if (!TextUtils.isEmpty(finishSportBean.actualRunKm)) {
            // The saved kilometres become metres, e.g. "1.25" gives 1250.
            distance = (int) (Double.parseDouble(finishSportBean.actualRunKm) * 1000);
        }

        viewBinding.progress.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.progress.setProgress((int) (distance / (target_km * 10)));
            }
        });

        double validTime = finishSportBean.validTime;
        double allKm = Utils.doubleToOne(distance / 1000.0, 2);
        double pace = validTime / allKm / 60;
        if (pace <= 999) {
            viewBinding.speedText1.setText(Utils.doubleToTime(pace));
            viewBinding.speedText.setText(Utils.doubleToTime(pace));
            finishSportBean.paceStr = Utils.doubleToTime(pace);
            finishSportBean.pace = Utils.doubleToTwo(pace);
        } else {
            viewBinding.speedText1.setText("0'00''");
            viewBinding.speedText.setText("0'00''");
            finishSportBean.paceStr = "0'00''";
            finishSportBean.pace = "0";
        }
        // Backdates the chronometer base by the valid time, e.g. 4000 s gives now minus 4000000
        // ms, so the display continues from 1:06:40.
        long base = (SystemClock.elapsedRealtime() - finishSportBean.validTime * 1000);

        viewBinding.timer.setBase(base);
        viewBinding.timer1.setBase(base);
        // This one divides down to hours: 4000 s gives 1 and the format "0%s".
        int hour = (int) ((SystemClock.elapsedRealtime() - viewBinding.timer1.getBase()) / 1000 / 60 / 60);
        setFormat(viewBinding.timer, hour);
        setFormat(viewBinding.timer1, hour);

        viewBinding.distanceText1.setText(finishSportBean.actualRunKm);
        viewBinding.distanceText.setText(finishSportBean.actualRunKm);
        save();
        countEnd = true;
        viewBinding.tvNumberAnim.setVisibility(View.GONE);
        viewBinding.llRun.setVisibility(View.VISIBLE);

        // A run whose first row started more than 90 minutes ago is submitted with 501 instead of
        // being resumed.
        long dateToTimestampLong = Utils.dateToTimestampLong(all.get(0).getStartTime()) + (90 * 60 * 1000);
        long timestamp = System.currentTimeMillis();

        if (isQuit) {
            // isQuit resumes without asking, and the chronometers start from the restored base.
            viewBinding.ll1.setVisibility(View.VISIBLE);
            viewBinding.timer1.start();
            viewBinding.timer.start();
        } else {
            if (dateToTimestampLong < timestamp) {
                finishSport(501);
            } else {
                // Type 3: the right button resumes, the left button submits the run with 221.
                showDialog(3, "提醒", R.mipmap.icon_tip3, "检测到存在运动未完成记录，如果你确定要继续，请点击‘继续运动’按钮恢复运动。", "结束运动", false, "继续运动", false, R.drawable.bg_d91b1b_127, R.drawable.bg_5dd3c8_18ca75_127);
            }
        }
    }

    /**
     * Each flag lets its progress prompt play only once per run; they are not persisted, so a
     * restored run can play them again.
     */
    private boolean showPlay50 = true, showPlay90 = true;

    /**
     * Picks the chronometer format from hour: 0 or less gives "00:%s", 1 to 9 gives "0%s", above 9
     * gives "%s". getSeconds only reads the text when it has at least three colon-separated
     * fields, so this prefix matters to it.
     */
    private void setFormat(MyChronometer timer, int hour) {
        if (hour > 0) {
            timer.setFormat("0%s");
        }
        if (hour > 9) {
            timer.setFormat("%s");
        }
        if (hour <= 0) {
            timer.setFormat("00:%s");
        }
    }

    /**
     * drawable 1 means the target was reached; any other value is an early or error stop with
     * error_code. Stops timers and location, shows the finish controls and then either asks for
     * the final face check or submits.
     */
    private void stopRunning(int drawable, int error_code) {
        // Status 2 stops CityListener from counting fixes and makes drawCurrentPoint use the end
        // marker.
        runningStatus = 2;
        if (drawable == 1) {
            // When a final face check follows, the prompt sound loops and vibration repeats until
            // the check starts or times out.
            if (sportBean.faceAfterRunning == 1) {
                startVibrate(0);
                playVoice(R.raw.run_end_face, true);
            } else {
                playVoice(R.raw.run_end);
            }
        } else {
            playVoice(R.raw.error_finish);
        }
        viewBinding.timer1.stop();
        viewBinding.timer.stop();
        if (myService != null) {
            myService.stopLocation();
        }

        // Hides the pause row and shows the resume and finish rows. The tv2 resume button refuses
        // to act once the status is 2.
        setStop = false;
        viewBinding.ll1.setVisibility(View.GONE);
        viewBinding.llFinish.setVisibility(View.VISIBLE);
        viewBinding.ll2.setVisibility(View.VISIBLE);
        if (!pointList.isEmpty()) {
            addMarker(pointList.get(pointList.size() - 1), R.mipmap.icon_end_school);
        }
        // A status with only a zoom level keeps the current map centre.
        msUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(zoom).build());
        baiduMap.setMapStatus(msUpdate);

        locTimes = 0;

        double validTime = getSeconds();
        double allKm = Utils.doubleToOne(distance / 1000.0, 2);
        double pace = validTime / allKm / 60;
        if (pace <= 999) {
            viewBinding.speedText1.setText(Utils.doubleToTime(pace));
            viewBinding.speedText.setText(Utils.doubleToTime(pace));
            finishSportBean.paceStr = Utils.doubleToTime(pace);
            finishSportBean.pace = Utils.doubleToTwo(pace);
        } else {
            viewBinding.speedText1.setText("0'00''");
            viewBinding.speedText.setText("0'00''");
            finishSportBean.paceStr = "0'00''";
            finishSportBean.pace = "0";
        }

        // The final face check happens only on a normal finish with faceAfterRunning 1; error
        // stops always submit directly.
        if (sportBean.faceAfterRunning == 1 && drawable == 1) {
            String s = "恭喜您完成本次运动！请最后一次进行人脸认证。这将帮助我们准确记录您的运动成绩。感谢您的坚持与努力！";
            showLastFaceVerify(3, s);
        } else {
            finishSport(error_code);
        }
    }

    /**
     * Error stop from a failed or timed-out mid-run check. It does the same teardown as
     * stopRunning with the error sound and then submits with drawable as the error code.
     */
    private void errorStopRunning(int drawable) {
        runningStatus = 2;
        playVoice(R.raw.error_finish);
        viewBinding.timer1.stop();
        viewBinding.timer.stop();
        if (myService != null) {
            myService.stopLocation();
        }

        setStop = false;
        viewBinding.ll1.setVisibility(View.GONE);
        viewBinding.llFinish.setVisibility(View.VISIBLE);
        viewBinding.ll2.setVisibility(View.VISIBLE);
        if (!pointList.isEmpty()) {
            addMarker(pointList.get(pointList.size() - 1), R.mipmap.icon_end_school);
        }
        msUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(zoom).build());
        baiduMap.setMapStatus(msUpdate);

        locTimes = 0;
        double validTime = getSeconds();
        double allKm = Utils.doubleToOne(distance / 1000.0, 2);
        double pace = validTime / allKm / 60;
        if (pace <= 999) {
            viewBinding.speedText1.setText(Utils.doubleToTime(pace));
            viewBinding.speedText.setText(Utils.doubleToTime(pace));
            finishSportBean.paceStr = Utils.doubleToTime(pace);
            finishSportBean.pace = Utils.doubleToTwo(pace);
        } else {
            viewBinding.speedText1.setText("0'00''");
            viewBinding.speedText.setText("0'00''");
            finishSportBean.paceStr = "0'00''";
            finishSportBean.pace = "0";
        }
        finishSport(drawable);
    }

    /**
     * Writes the current run to the single RunningInfo instance held by this screen, only once
     * sportBean has a recordId above 0. The same instance is saved each time.
     */
    private void save() {
        if (finishSportBean == null) {
            finishSportBean = new StopRunBean();
        }
        if (sportBean != null && sportBean.recordId > 0) {
            runningInfo.setRunId(sportBean.recordId);
            runningInfo.setEndTime(Utils.longToDate2(System.currentTimeMillis() / 1000));
            runningInfo.setStartTime(TextUtils.isEmpty(finishSportBean.startAt) ? Utils.longToDate2(System.currentTimeMillis() / 1000) : finishSportBean.startAt);
            runningInfo.setActual_run_km(finishSportBean.actualRunKm);
            // Valid time is only written when the chronometer shows more than zero, so calls
            // before the start leave a stored value alone.
            if (getSeconds() > 0) {
                runningInfo.setValid_time(getSeconds());
            }
            // An empty track is stored as "0", which goQuitData treats as having no points but
            // findAllOrder still counts as a trail.
            if (TextUtils.isEmpty(pointListBuilder)) {
                runningInfo.setTrailList("0");
            } else {
                runningInfo.setTrailList(pointListBuilder.toString());
            }
            runningInfo.showFaceVerifyDialog = showFaceVerifyDialog;

            runningInfo.save();
        }
    }

    /**
     * Parses timer1's text as hours, minutes and seconds, e.g. "01:02:03" gives 3723, and stores
     * the result in finishSportBean.validTime. Text with fewer than three fields returns 0 and
     * leaves validTime unchanged.
     */
    private float getSeconds() {
        String time = viewBinding.timer1.getText().toString();
        String[] split = time.split(":");
        if (split.length >= 3) {
            int hour = Integer.parseInt(split[0]);
            int minute = Integer.parseInt(split[1]);
            int second = Integer.parseInt(split[2]);
            if (finishSportBean != null) {
                finishSportBean.validTime = hour * 60 * 60 + minute * 60 + second;
            }
            return hour * 60 * 60 + minute * 60 + second;
        }
        return 0;
    }

    /**
     * Zoom level used both when following the runner and when resetting the map on stop.
     */
    private float zoom = 19;

    /**
     * The point goes to three places together: pointList for distance and drawing,
     * pointListBuilder for the saved trail, and trackPointDtoList for the upload. An exact repeat
     * of the last coordinates is skipped in all three.
     */
    private void addPoint(LatLng point, int mockGnssStrategy, int mockGnssProbability) {
        if (pointList.size() > 0) {
            LatLng lastPoint = pointList.get(pointList.size() - 1);
            if (lastPoint.latitude == point.latitude && lastPoint.longitude == point.longitude) {
                return;
            }
        }
        pointList.add(point);
        // Same field order that goQuitData reads back: longitude, latitude, time, strategy,
        // probability.
        pointListBuilder.append(point.longitude).append(",").append(point.latitude).append(",").append(Utils.longToDate2(System.currentTimeMillis() / 1000)).append(",").append(mockGnssStrategy + "").append(",").append(mockGnssProbability + "").append(",");
        finishSportBean.trackPointDtoList.add(new StopRunBean.TrackPointDtoListBean(point.longitude, point.latitude, Utils.longToDate2(System.currentTimeMillis() / 1000), mockGnssStrategy + "", mockGnssProbability + ""));
    }


    /**
     * Submits the unfinished run with error code 221 after the user confirms leaving, then closes
     * the screen. Local rows are cleared whether the request succeeds or fails.
     */
    private void abnormalFinishSport() {
        cancle();
        showWaitingDialog("正在退出", false);
        try {
            postBean.recordId = AESEncryptionUtil.encrypt(finishSportBean.recordId + "");
            // The chronometer value replaces validTime only above 10 s, so a restored time is not
            // overwritten by a chronometer that has barely started.
            if (getSeconds() > 10) {
                finishSportBean.validTime = (int) getSeconds();
            }
            postBean.validTime = AESEncryptionUtil.encrypt(finishSportBean.validTime + "");
            postBean.actualRunKm = AESEncryptionUtil.encrypt(finishSportBean.actualRunKm);
            postBean.pace = AESEncryptionUtil.encrypt(finishSportBean.pace);
            postBean.paceStr = AESEncryptionUtil.encrypt(finishSportBean.paceStr);

            postBean.startAt = finishSportBean.startAt;
            postBean.endAt = Utils.longToDate2(System.currentTimeMillis() / 1000);
            postBean.errorCode = 221;
            postBean.trackPointDtoList = new ArrayList<>();
            postBean.trackPointDtoList.addAll(finishSportBean.trackPointDtoList);
            ServicePro.get().stopRun(new Gson().toJson(postBean), new JsonCallback<RunResultBean>(RunResultBean.class) {
                @Override
                public void onError(String error) {
                    LitePal.deleteAll(RunningInfo.class);
                    finish();
                    dismissWaitingDialog();
                }

                @Override
                public void onSuccess(RunResultBean bean) {
                    LitePal.deleteAll(RunningInfo.class);
                    dismissWaitingDialog();
                    finish();
                }
            });
        } catch (Exception e) {
            // Any exception while encrypting or building the request is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * One instance for the whole screen, so each save() writes the same row.
     */
    private RunningInfo runningInfo = new RunningInfo();
    /**
     * Reused for every submission; every field it sends is set again before each request.
     */
    private StopRunPostBean postBean = new StopRunPostBean();

    /**
     * Submits the run once. Identifying numbers (record id, time, km, pace) are encrypted, while
     * times, error code, remark and track are sent as they are. On success the status becomes 3,
     * which blocks any further call.
     */
    private void finishSport(int error_code) {
        cancle();
        if (runningStatus == 3) {
            return;
        }
        showWaitingDialog("数据上传中", false);
        try {
            LogUtils.e("结束接口\n" + new Gson().toJson(finishSportBean));
            postBean.recordId = AESEncryptionUtil.encrypt(finishSportBean.recordId + "");
            // Same 10-second rule as in abnormalFinishSport.
            if (getSeconds() > 10) {
                finishSportBean.validTime = (int) getSeconds();
            }
            postBean.validTime = AESEncryptionUtil.encrypt(finishSportBean.validTime + "");
            postBean.actualRunKm = AESEncryptionUtil.encrypt(finishSportBean.actualRunKm);
            postBean.pace = AESEncryptionUtil.encrypt(finishSportBean.pace);
            postBean.paceStr = AESEncryptionUtil.encrypt(finishSportBean.paceStr);
            // extraRemark is sent only when a face SDK failure has set it.
            if (!TextUtils.isEmpty(finishSportBean.extraRemark)) {
                postBean.extraRemark = finishSportBean.extraRemark;
            }
            postBean.startAt = finishSportBean.startAt;
            postBean.endAt = Utils.longToDate2(System.currentTimeMillis() / 1000);
            postBean.errorCode = error_code;
            postBean.trackPointDtoList = new ArrayList<>();
            postBean.trackPointDtoList.addAll(finishSportBean.trackPointDtoList);
            ServicePro.get().stopRun(new Gson().toJson(postBean), new JsonCallback<RunResultBean>(RunResultBean.class) {
                @Override
                public void onError(String error) {
                    ToastUtil.showMessage("" + error);
                    // When the server reports the run as already ended, local rows are dropped and
                    // runningRecord(true, ...) fetches the current record, resubmitting under its
                    // id if it differs.
                    if (Objects.equals(error, "运动已结束")) {
                        LitePal.deleteAll(RunningInfo.class);
                        runningRecord(true, error_code);
                    }
                    dismissWaitingDialog();
                }

                @Override
                public void onSuccess(RunResultBean bean) {
                    resultBean = bean.data;
                    // From here on, finishSport ignores further calls.
                    runningStatus = 3;
                    LitePal.deleteAll(RunningInfo.class);
                    dismissWaitingDialog();
                    viewBinding.flCountTimer.setVisibility(View.GONE);
                    viewBinding.llBottom.setVisibility(View.GONE);
                    viewBinding.btnBack.setVisibility(View.GONE);
                    viewBinding.llResult.getRoot().setVisibility(View.VISIBLE);
                    viewBinding.btnShare.setVisibility(View.VISIBLE);
                    if (resultBean != null) {
                        // status 1 shows the share row; status 0 marks the grade in red and offers
                        // the list of reasons when errors are present.
                        viewBinding.llResult.llShare.setVisibility(resultBean.status == 1 ? View.VISIBLE : View.GONE);
                        if (resultBean.status == 0) {
                            viewBinding.llResult.mark.setTextColor(Color.parseColor("#FFD91B1B"));
                            if (CollectionUtils.isNotEmpty(resultBean.errors)) {
                                viewBinding.llResult.checkMore.setVisibility(View.VISIBLE);
                                childAdapter = new SportsRecordChildAdapter(R.layout.recycler_sports_record_child, resultBean.errors);
                                viewBinding.llResult.recyclerProblem.setAdapter(childAdapter);
                            } else {
                                viewBinding.llResult.checkMore.setVisibility(View.GONE);
                            }
                        } else {
                            viewBinding.llResult.checkMore.setVisibility(View.GONE);
                        }

                        // Toggles the reasons list and flips the arrow icon between the top and
                        // bottom slots.
                        viewBinding.llResult.checkMore.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            if (isChecked) {
                                viewBinding.llResult.recyclerProblem.setVisibility(View.VISIBLE);
                                viewBinding.llResult.checkMore.setText("收起原因");
                                Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.mipmap.icon_arrow_up5);
                                viewBinding.llResult.checkMore.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                            } else {
                                viewBinding.llResult.recyclerProblem.setVisibility(View.GONE);
                                viewBinding.llResult.checkMore.setText("查看原因");
                                Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.mipmap.icon_arrow_down5);
                                viewBinding.llResult.checkMore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                            }
                        });

                        // Three result rows, each pairing the server's status for that aspect with
                        // its label.
                        List<StringBean> stringBeans = new ArrayList<>();
                        stringBeans.add(new StringBean(resultBean.runKmStatus, "实际公里"));
                        stringBeans.add(new StringBean(resultBean.paceStatus, "平均配速"));
                        stringBeans.add(new StringBean(resultBean.faceStatus, "人脸验证"));

                        resultAdapter = new RunResultAdapter(R.layout.recycler_run_result, stringBeans);

                        viewBinding.llResult.recycler.setAdapter(resultAdapter);
                        viewBinding.llResult.mark.setText(
                                resultBean.status == 0 ? "成绩不合格" : "成绩合格");
                        viewBinding.llResult.tvTime.setText(String.format("%s %s-%s",
                                Utils.getWeekDay2(Utils.getDayOfWeek(Utils.dateToTimestamp2(resultBean.startAt)) - 1),
                                Utils.getDayTime3(resultBean.startAt), Utils.getDayTime3(resultBean.endAt)));
                        viewBinding.llResult.targetKm.setText(Utils.doubleToTwo(resultBean.targetKm));
                        viewBinding.llResult.actualRunKm.setText(Utils.doubleToTwo(resultBean.actualRunKm));
                        // The shown duration is the frozen chronometer text, not a server value.
                        viewBinding.llResult.time.setText(viewBinding.timer1.getText().toString());
                        viewBinding.llResult.tvSpeed.setText(resultBean.pace);
                    }
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public SportsRecordChildAdapter childAdapter;
    private RunResultAdapter resultAdapter;

    /**
     * Reports that the face check timed out for this record; only an error is shown to the user.
     */
    private void faceTimeout() {
        ServicePro.get().faceTimeout(finishSportBean.recordId, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onError(String error) {
                ToastUtil.showMessage("" + error);
            }

            @Override
            public void onSuccess(SimpleBean bean) {

            }
        });
    }

    /**
     * 先将地图窗口移动到定位点
     *
     * @param latLng 经纬度，由LatLng来承载
     */
    private void moveToLocation(LatLng latLng) {
        // 设置目前的位置
        msUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(zoom).build());
        // Centres on the point at the fixed zoom.
        baiduMap.setMapStatus(msUpdate);
    }


    /**
     * Redraws from scratch on each call: fence outline, camera move, start marker, current marker
     * and track line. baiduMap.clear() first removes the previous overlays.
     */
    private void drawCurrentPoint(LatLng latLng) {
        // 每次重绘前清空全部覆盖物
        baiduMap.clear();
        if (CollectionUtils.isNotEmpty(fenceList)) {
            // Red outline only: the fill colour has alpha 0.
            PolygonOptions polygonOption = new PolygonOptions().points(fenceList).stroke(new Stroke(fenceList.size(), Color.rgb(0xFF, 0x06, 0x01))).fillColor(0x00000000);
            baiduMap.addOverlay(polygonOption);
        }
        moveToLocation(latLng);
        if (!pointList.isEmpty()) {
            addMarker(pointList.get(0), R.mipmap.icon_start_school);
        }
        if (runningStatus == 2) {
            addMarker(latLng, R.mipmap.icon_end_school);
        } else {
            addMarker(latLng, R.mipmap.icon_run_my);
        }
        polyline = null;
        // A line needs at least two points. At 100000 points or more, the run is submitted with
        // 501 and a timeout notice is shown instead.
        if (pointList.size() >= 2 && pointList.size() < 100000) {
            polyline = new PolylineOptions().width(10).color(ContextCompat.getColor(RunningActivity4.this, R.color.color_5dd3c8)).zIndex(0).points(pointList);

            baiduMap.addOverlay(polyline);
        } else if (pointList.size() >= 100000) {
            finishSport(501);
            showDialog(4, "超时提示", R.mipmap.icon_tip3, "跑步用时过长，已经自动结束跑步。", null, true, "知道了", true, R.drawable.bg_aab2b1_127, R.drawable.bg_5dd3c8_18ca75_127);
        }

    }

    /**
     * zIndex 9 keeps markers above the track line, which is drawn at zIndex 0.
     */
    private void addMarker(LatLng latLng, int id) {// 定义Maker坐标点
        locBitmap = BitmapDescriptorFactory.fromResource(id);
        overlay = new MarkerOptions().position(latLng).icon(locBitmap).zIndex(9).draggable(false);
        baiduMap.addOverlay(overlay);
    }

    @Override
    public boolean onClusterClick(Cluster<MyItem> cluster) {
        return false;
    }

    /**
     * Two items are equal when their keys match, whatever their positions, and hashCode follows
     * the key to stay consistent.
     */
    public class MyItem implements ClusterItem {
        private final LatLng mPosition;
        private String mKey;

        public MyItem(String key, LatLng position) {
            mKey = key;
            mPosition = position;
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
     * Returns true without checking when runWithoutGPS is set; otherwise shows dialog type 5 when
     * GPS is off, whose right button opens location settings.
     */
    private boolean checkGPS() {
        boolean isOpen = true;
        if (!runWithoutGPS) {
            isOpen = Utility.isGPSOpen(getApplicationContext());
            if (!isOpen) {
                showDialog(5, "GPS未开启", R.mipmap.icon_tip3, "请开启GPS后，再开始跑步。", "知道了", false, "去开启", true, R.drawable.bg_aab2b1_127, R.drawable.bg_5dd3c8_18ca75_127);
            }
        }
        return isOpen;
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onStepChanged(int steps) {
        // Energy is steps times 0.09, truncated, e.g. 1000 steps shows 90.
        viewBinding.runningStep.setNumber(String.valueOf(steps));
        viewBinding.runningEnergy.setNumber(String.valueOf((int) (steps * 0.09)));
    }

    private LatLng getMostAccuracyLocation(BDLocation location) {
        if (location.getRadius() > 40) {
            return null;
        }

        //两点之间距离过大限制 (可修改限制距离)
        LatLng current = new LatLng(location.getLatitude(), location.getLongitude());

        if (DistanceUtil.getDistance(last, current) > 5) {
            last = current;
            pointList.clear();

            return null;
        }
        pointList.add(current);
        last = current;
        if (pointList.size() >= 5) {
            pointList.clear();
            return current;
        }
        return null;
    }

    /**
     * Moves the map so every given point is visible; a null or empty list leaves the map
     * unchanged.
     */
    public void animateMapStatus(List<LatLng> latLngs) {

        if (latLngs == null || latLngs.isEmpty()) {

            return;

        }

        // Build a builder for LatLngBounds

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // Add all points from the path to the builder
        for (LatLng point : latLngs) {
            builder.include(point);
        }

        // Animate the map to the created bounds
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));

    }

    /**
     * Builds the liveness SDK settings from a freshly loaded console config: quality thresholds, a
     * 30-second detection limit, no recording and Chinese text. Any exception is only printed, so
     * the SDK keeps its earlier settings.
     */
    private void setFaceQualityConfig() {
        consoleConfig = ConsoleConfigManager.getInstance(RunningActivity4.this).getConfig();
        try {
            FaceLiveConfig config = new FaceLiveConfig();
            config.setShowResultView(false);
            // 图像模糊度阈值（0-1），该阈值的值越小判断越宽松
            config.setBlurnessValue(consoleConfig.getBlur());
            // 亮度最低阈值（0-255），该阈值的值越小判断越宽松
            config.setBrightnessValue(consoleConfig.getIllumination());
            // 亮度最大阈值（0-255），该阈值的值越大判断越宽松
            config.setBrightnessMaxValue(consoleConfig.getMaxIllumination());
            // 左眼遮挡阈值（0-1），该阈值的值越小判断越宽松
            config.setOcclusionLeftEyeValue(consoleConfig.getLeftEyeOcclu());
            // 右眼遮挡阈值（0-1），该阈值的值越小判断越宽松
            config.setOcclusionRightEyeValue(consoleConfig.getRightEyeOcclu());
            // 鼻子遮挡阈值（0-1），该阈值的值越小判断越宽松
            config.setOcclusionNoseValue(consoleConfig.getNoseOcclu());
            // 嘴巴遮挡阈值（0-1），该阈值的值越小判断越宽松
            config.setOcclusionMouthValue(consoleConfig.getMouthOcclu());
            // 左脸颊遮挡阈值（0-1），该阈值的值越小判断越宽松
            config.setOcclusionLeftContourValue(consoleConfig.getLeftCheekOcclu());
            // 右脸颊遮挡阈值（0-1），该阈值的值越小判断越宽松
            config.setOcclusionRightContourValue(consoleConfig.getRightCheekOcclu());
            // 下巴遮挡阈值（0-1），该阈值的值越小判断越宽松
            config.setOcclusionChinValue(consoleConfig.getChinOcclu());
            // 可以接受的 PITCH角度值,该角度值越小越严格
            config.setHeadPitchValue(consoleConfig.getPitch());
            // 可以接受的 YAW角度值,该角度值越小越严格
            config.setHeadYawValue(consoleConfig.getYaw());
            // 可以接受的 ROW角度值,该角度值越小越严格
            config.setHeadRollValue(consoleConfig.getRoll());
            // 关闭录制
            config.setOpenRecord(false);
            // 不显示超时弹窗
            config.setIsShowTimeoutDialog(false);
            // 检测超时时间
            config.setTimeDetectModule(30000);
            // 设置输出类型
            config.setOutputImageType(0);
            // 忽略录制失败时候的错误，callback中不返回
            config.setIgnoreRecordError(true);
            // 动作活体防止攻击策略，疑似攻击，严格输出失败，宽松通过。
            config.setActiveStrict(true);
            config.setChangeAction(false);
            // 简体中文
            config.setLivenessLanguage("ZH_CN");
            // 活体结果设置隐藏语言切换按钮
            config.setShowLanguageSwitch(false);
            config.setName("");
            config.setIdcardNumber("");
            setFaceLivenessConfig(config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the liveness mode from the config: 0 colour plus action, 1 action only, 2 silent, 3
     * colour only. Modes 0 and 1 also copy the action list and count, and 0 to 2 copy the liveness
     * score.
     */
    private void setFaceLivenessConfig(FaceLiveConfig faceLiveConfig) {
        try {
            LivenessValueModel livenessValueModel = null;
            if (consoleConfig.getFaceLiveType() == 0) {
                FaceLivenessType faceLivenessType = FaceLivenessType.COLORLIVENESS;
                faceLiveConfig.setIsOpenColorLive(true);
                faceLiveConfig.setIsOpenActionLive(true);
                livenessValueModel = faceLiveConfig.getLivenessValueModel();
                livenessValueModel.actionList.addAll(consoleConfig.getActions());
                livenessValueModel.actionRandomNumber = consoleConfig.getFaceActionNum();
                livenessValueModel.livenessScore = consoleConfig.getLiveScore();

            } else if (consoleConfig.getFaceLiveType() == 1) {
                FaceLivenessType faceLivenessType = FaceLivenessType.ACTIONLIVENESS;
                faceLiveConfig.setIsOpenColorLive(false);
                faceLiveConfig.setIsOpenActionLive(true);
                livenessValueModel = faceLiveConfig.getLivenessValueModel();
                livenessValueModel.actionList.addAll(consoleConfig.getActions());
                livenessValueModel.actionRandomNumber = consoleConfig.getFaceActionNum();
                livenessValueModel.livenessScore = consoleConfig.getLiveScore();

            } else if (consoleConfig.getFaceLiveType() == 2) {
                FaceLivenessType faceLivenessType = FaceLivenessType.SILENTLIVENESS;
                faceLiveConfig.setIsOpenColorLive(false);
                faceLiveConfig.setIsOpenActionLive(false);
                livenessValueModel = faceLiveConfig.getLivenessValueModel();
                livenessValueModel.livenessScore = consoleConfig.getLiveScore();

            } else if (consoleConfig.getFaceLiveType() == 3) {
                // Mode 3 keeps the model's existing values and only switches the liveness kinds.
                faceLiveConfig.setIsOpenColorLive(true);
                faceLiveConfig.setIsOpenActionLive(false);
                livenessValueModel = faceLiveConfig.getLivenessValueModel();
            }
            // A faceLiveType outside 0 to 3 leaves livenessValueModel null, and that null is what
            // gets set on the config.
            faceLiveConfig.setLivenessValueModel(livenessValueModel);
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
