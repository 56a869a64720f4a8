package com.solsaria.youthschool.business.activity.main.running;

import android.content.ComponentName;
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
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.running.sensor.StepSensorBase;
import com.solsaria.youthschool.business.activity.main.running.view.MyChronometer;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FinishSportBean;
import com.solsaria.youthschool.business.bean.response.CommonTempBean;
import com.solsaria.youthschool.business.bean.response.GetFencePosition;
import com.solsaria.youthschool.business.bean.response.RunningRecordBean;
import com.solsaria.youthschool.business.bean.response.SportResultBean;
import com.solsaria.youthschool.business.bean.response.StartSportChildBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Implements the step, cluster-click and map-loaded callbacks; of these only onStepChanged changes
 * the screen, while the other two return false or do nothing.
 */
public class RunningActivity2 extends BaseActivity implements StepSensorBase.StepCallback, ClusterManager.OnClusterClickListener<RunningActivity2.MyItem>, BaiduMap.OnMapLoadedCallback {

    ActivityRunning1Binding viewBinding;

    private BaiduMap baiduMap = null;
    // 地图状态更新
    private MapStatusUpdate msUpdate = null;
    // 路线覆盖物
    private PolylineOptions polyline = null;
    // 覆盖物
    private OverlayOptions overlay;

    // 轨迹点列表
    private List<LatLng> pointList = new ArrayList<>();
    // 错位点，当前位置到上一个位置的轨迹点
    private List<List<LatLng>> errorpointList = new ArrayList<>();
    // 是否已暂停，恢复后记录暂停前后的两个点
    private boolean isOutOrStop = false;

    /**
     * Icon of the most recently added marker; addMarker overwrites it on every call.
     */
    private BitmapDescriptor locBitmap;


    /**
     * Counts location callbacks for the log line; stopRunning resets it to 0.
     */
    private int locTimes = 0;
    private int satelliteNum;
    // 0未开始  1 跑步中  2 结束
    private int runningStatus = 0;


    /**
     * Bypass flag read by checkGPS and by the not-started branch of CityListener; initSettings
     * sets it to false when the activity is created.
     */
    private boolean runWithoutGPS = false;

    /**
     * Set only once the bound RunService connects and null until then, so every use in this class
     * is null-checked.
     */
    private RunService myService;
    /**
     * Payload submitted when the run ends. startSport, addPoint, getSeconds and the restore path
     * fill it step by step with the record id, start time, track points, km and valid_time.
     */
    private FinishSportBean finishSportBean;
    /**
     * Run configuration (targets, paces, face-check flags, record id). It comes from the intent on
     * a fresh start or from the newest stored StartSportChildBean on restore; save() writes only
     * when its id is positive.
     */
    private StartSportChildBean sportBean;

    /**
     * Persisted trail text made of repeated longitude,latitude,time triples, each followed by a
     * comma; goQuitData splits it back in steps of three.
     */
    private StringBuilder pointListBuilder = new StringBuilder();

    /**
     * Main-thread handler for the delayed waiting dialog and MyRunnable; onDestroy removes
     * everything posted to it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted 100 ms after a photo is taken. Each failure and a match success remove it and then
     * call dismissWaitingDialog, which covers both the case where it has not yet shown and the
     * case where it already has.
     */
    private final Runnable showFaceWaiting = () -> showWaitingDialog("正在进行\n身份验证", false);
    private MyRunnable mRunnable = null;

    protected String username;

    /**
     * One-shot gate for the mid-run identity check. It is cleared when the check fires, set back
     * only when the camera is cancelled, and persisted by save() so that a restored run does not
     * ask again.
     */
    private boolean showFaceVerifyDialog = true;

    /**
     * Direction of the next initBtn call: true means pause and false means resume. Callers set it
     * first and initBtn flips it; the final value decides which button row is visible.
     */
    private boolean setStop = true;
    /**
     * Becomes true when the start countdown ends or a run is restored. Until then, location fixes
     * neither start the run nor draw on the map.
     */
    protected boolean countEnd = false;

    private MyApplication trackApp = null;



    /**
     * Run distance in meters, used for progress, pace and the target check: the path length of
     * pointList minus gapDistance.
     */
    private int distance = 0;
    /**
     * Meters of straight-line jumps between the last point before a pause or fence exit and the
     * first accepted point after it; these are kept out of distance.
     */
    private int gapDistance = 0;

    /**
     * Vertices of the allowed running area from getFencePosition; each fix is tested against it
     * and it is redrawn as a polygon.
     */
    private List<LatLng> fenceList = new ArrayList<>();
    /**
     * Built once and reused for the mid-run check (id 2).
     */
    private TipContentDialog midFaceDialog;

    /**
     * Intent extra. When true, the countdown is skipped and a restored run resumes without the
     * continue-or-end prompt and without the 90-minute expiry check.
     */
    private boolean isQuit = false;
    /**
     * Reused dialog for the final check (id 3) after the target is reached.
     */
    private TipContentDialog lastFaceDialog;

    /**
     * Order matters: initView binds the service and either starts the countdown or restores a run,
     * then initSettings runs, then checkGPS prompts if GPS is off. The return value is ignored
     * here because startRunning checks GPS again.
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

    private void initView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        // Keeps the display awake for the whole run.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isQuit = getIntent().getBooleanExtra("isQuit",false);
        // Binding is asynchronous, so myService stays null until conn.onServiceConnected, which
        // also registers CityListener to receive fixes.
        bindService(new Intent(RunningActivity2.this, RunService.class), conn, BIND_AUTO_CREATE);
        baiduMap = viewBinding.bmapView.getMap();

        username = SPUtils.getString("username", "");

        finishSportBean = new FinishSportBean();
        // track_points must exist before addPoint appends to it.
        finishSportBean.track_points = new ArrayList<>();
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
        // Resume button. It is refused once the target distance is reached (compared in meters,
        // e.g. a 2.5 km target needs 2500) or after the run has ended; otherwise setStop=false
        // makes initBtn resume.
        viewBinding.tv2.setOnClickListener(v -> {
            if (distance >= target_km * 1000) {
                ToastUtil.showMessage("已达到运动距离，请长按结束运动");
            } else {
                if(runningStatus ==2){
                    ToastUtil.showMessage("运动已结束");
                } else {
                    setStop = false;
                    initBtn(0);
                }
            }
        });
        // Holding the finish button to completion ends the run as successful only if the target
        // distance is met, and as unfinished otherwise; the button's progress is then reset.
        viewBinding.btnLongClickFinish.setOnLongClickStateListener(new LongClickProgressView.OnLongClickStateListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {
                if (distance >= target_km * 1000) {
                    stopRunning(1);
                } else {
                    stopRunning(0);
                }
                viewBinding.btnLongClickFinish.setProgress(0);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
        //计时器
        if(!CollectionUtils.isNotEmpty(LitePal.order("runId").find(RunningInfo.class))&&!isQuit){
            // Fresh-start path, taken only when no RunningInfo rows exist and isQuit is false. The
            // countdown's start callback loads the intent configuration through startSport, and
            // its end callback sets countEnd and shows the running panel.
            CountTimerUtil.start(viewBinding.tvNumberAnim, new CountTimerUtil.AnimationState() {
                @Override
                public void start() {
                    // startSport runs when the countdown starts, so target_km and sportBean are
                    // set before countEnd lets a fix start the run.
                    playVoice(R.raw.countdown);
                    startSport();
                }

                @Override
                public void end() {
                    playVoice(R.raw.run_start2);
                    // From now on, the next usable fix in CityListener's not-started branch calls
                    // startRunning.
                    countEnd = true;
                    viewBinding.tvNumberAnim.setVisibility(View.GONE);
                    if (mRunnable == null) {
                        mRunnable = new MyRunnable();
                    }
                    mHandler.postDelayed(mRunnable, 0);
                    viewBinding.progress.post(() -> viewBinding.progress.setProgress(0));
                    viewBinding.llRun.setVisibility(View.VISIBLE);
                }

                @Override
                public void repeat() {

                }
            });
        } else {
            // Stored rows exist or isQuit is set, so the unfinished run is rebuilt from LitePal
            // instead of counting down.
            findAllOrder();
        }
        // The fence is fetched on both paths; until the response arrives, fenceList is empty.
        getFencePosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads the run configuration from the intent extra "data"; if it is missing, nothing is set.
     * The pace window multiplies the per-km min and max paces for the runner's sex by target_km,
     * e.g. paces 4 and 6 with a 2 km target give 8 and 12 before Utils.doubleToTime formats them.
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
            finishSportBean.actual_run_km = "0";
            viewBinding.speedTime.setText(sportBean.sex == 1 ? (Utils.doubleToTime(sportBean.boy_min_pace * target_km) + "-" + Utils.doubleToTime(sportBean.boy_max_pace * target_km)) : (Utils.doubleToTime(sportBean.girl_min_pace * target_km) + "-" + Utils.doubleToTime(sportBean.girl_max_pace * target_km)));
            // Writes the first RunningInfo row when the record id is positive, so the run can be
            // restored even before any point arrives.
            save();
        }
    }

    /**
     * Only one clip plays at a time: the static player is stopped and reset before a new one is
     * created, and it resets itself on completion. Any exception, including a null player returned
     * by MediaPlayer.create, is caught so audio cannot interrupt the run.
     */
    private void playVoice(int id) {
        try {
            stopVideo();
            mediaPlayer = MediaPlayer.create(this, id);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(mediaPlayer -> stopVideo());
            mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * stop is called only while a clip is playing; reset follows in either case.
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
     * Takes the service from the binder and registers CityListener, which from then on receives
     * the fixes; onDestroy unbinds it.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            myService = ((RunService.RunBinder) service).getService();
            myService.setOnBdLocationListener(new CityListener());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };
    private StringBuilder stringBuilder = new StringBuilder();
    /**
     * Static, so it is shared by every instance of this activity and outlives it; onDestroy only
     * resets it.
     */
    private static MediaPlayer mediaPlayer;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_back:
            case R.id.img_back2:
                // Leaving before the run has ended asks for confirmation. When the callback
                // reports isPositive false, the run is submitted as abnormal and the screen
                // closes; otherwise only the dialog closes.
                if (runningStatus == 1 || runningStatus == 0){
                    new TipContentDialog(RunningActivity2.this, R.style.dialog, "如您中途退出，造成此次运动数据为异常状态，请您慎重考虑。", "确定", "继续运动", (dialog, isPositive) -> {
                        dialog.dismiss();
                        if (!isPositive) {
                            abnormalFinishSport();
                        }
                    }).setTitle("正在跑步").show();
                } else {
                    finish();
                }
                break;
            case R.id.btn_back:
                // btn_back shows the flCountTimer overlay and ll_map hides it again.
                viewBinding.flCountTimer.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_map:
                viewBinding.flCountTimer.setVisibility(View.GONE);
                break;
            case R.id.ll_setting:
                startActivity(new Intent(RunningActivity2.this, RunSettingActivity.class));
                break;
            case R.id.ll_gps:
                startActivity(new Intent(RunningActivity2.this, RunGpsSettingActivity.class));
                break;
            case R.id.btn_share:
                // Opens the share screen for the current record id.
                Intent intent = new Intent(RunningActivity2.this, RunShareActivity.class);
                intent.putExtra("record_id", finishSportBean.record_id);
                startActivity(intent);
                break;
            case R.id.tv1:
                // Pause button, ignored after the run has ended; setStop=true makes initBtn pause
                // with the stop voice.
                if (runningStatus == 0||runningStatus==1) {
                    setStop = true;
                    initBtn(0);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Map zoom level used for every camera move and for the final view.
     */
    private float zoom = 19;
    private boolean isFirstLoc = true;


    boolean click = false;

    /**
     * One-shot flags for the halfway and 90% voice prompts. They are not persisted, so a restored
     * run can play them again.
     */
    private boolean showPlay50 = true;

    private boolean showPlay90 = true;

    /**
     * Target and mid-run check distances in km; CityListener converts them to meters by
     * multiplying by 1000.
     */
    private double target_km;
    private double second_face_km;

    /**
     * Chronometer time in ms captured at a pause; resuming sets base = now - rangeTime so paused
     * time is not counted. E.g. pausing at 5:00 stores 300000, and after resuming the display
     * continues from 05:00.
     */
    long rangeTime = 0;

    /**
     * A single row object, reused by every save() call.
     */
    private RunningInfo runningInfo = new RunningInfo();

    /**
     * Cancels the 10-minute pause timeout.
     */
    public void cancle() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Handles every fix delivered by RunService. The fields are updated on the delivering thread,
     * and the UI and run logic run inside runOnUiThread.
     */
    private class CityListener implements RunService.OnBdLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }

            int locType = location.getLocType();

            // Updated for every fix, including fixes later rejected for accuracy or type.
            latLngNow = new LatLng(location.getLatitude(), location.getLongitude());

            locTimes += 1;
            int satelliteNumber = location.getSatelliteNumber();
            String accuracy = Utils.doubleNoZero(location.getRadius());
            double lon = location.getLongitude();

            stringBuilder.append(locType + "-" + location.getLongitude() + "==");

            LogUtils.e("BDLocation：", new Gson().toJson("第" + locTimes + "次定位，类型" + locType + "，卫星数" + satelliteNumber + "，精度" + accuracy + "米，" + lon));

            runOnUiThread(() -> {
                // Signal label by satellite count: more than 11, more than 6, at least 1, or none;
                // e.g. 8 satellites gives the second label. The three bars follow the same
                // thresholds and are visible only for locType 61.
                viewBinding.gps.setText(location.getSatelliteNumber() > 11 ? "GPS 优秀" : (location.getSatelliteNumber() > 6 ? "GPS 良好"
                        : (location.getSatelliteNumber() >= 1 ? "GPS 较弱" : "GPS 信号弱")));
                viewBinding.gpsView1.setBackgroundResource(location.getSatelliteNumber() < 1?R.drawable.bg_888888_53:R.drawable.bg_efefef_74);
                viewBinding.gpsView2.setBackgroundResource(location.getSatelliteNumber() > 6 ?R.drawable.bg_efefef_74:R.drawable.bg_888888_53);
                viewBinding.gpsView3.setBackgroundResource(location.getSatelliteNumber() > 11 ?R.drawable.bg_efefef_74:R.drawable.bg_888888_53);
                viewBinding.gpsView1.setVisibility(locType ==61?View.VISIBLE:View.GONE);
                viewBinding.gpsView2.setVisibility(locType ==61?View.VISIBLE:View.GONE);
                viewBinding.gpsView3.setVisibility(locType ==61?View.VISIBLE:View.GONE);
                if (runningStatus == 1) {
                    // While running, type-61 fixes with a radius over 30 m are dropped; only types
                    // 61 and 161 are used, and any other type is ignored.
                    if (locType == 61 && location.getRadius() > 30) {
                        return;
                    } else if (locType == 161 || locType == 61) {
                        // afterGap records that this is the first accepted fix after a pause or
                        // fence exit; the pair of points around the gap is saved to errorpointList
                        // before the flag clears.
                        boolean afterGap = isOutOrStop;
                        if (isOutOrStop) {
                            ArrayList<LatLng> tempErrorPointList = new ArrayList<>();
                            tempErrorPointList.add(lastLatLng);
                            tempErrorPointList.add(latLngNow);
                            errorpointList.add(tempErrorPointList);
                            isOutOrStop = false;
                        }
                        // Set before the fence test, so a fix outside the fence still becomes the
                        // start of the next gap segment.
                        lastLatLng = latLngNow;

                        // 跑步赛道限制
                        if (!Utility.testFencePosition(fenceList, latLngNow)) {
                            // Outside the fence: the run pauses with the out-of-range voice, the
                            // position is drawn, and distance and track updates are skipped for
                            // this fix.
                            setStop = true;
                            initBtn(R.raw.out_range);
                            drawCurrentPoint(latLngNow);
                            return;
                        }
                        /// 只取经纬度，其余不关心，进行不断的累加
                        distance = Utility.getRunningDistance(pointList) - gapDistance;
                        // Distance is computed before the gap is added, so the jump is excluded
                        // from the next fix onward. E.g. path 1000 m and a resume point 50 m from
                        // the last point: distance stays 1000 and gapDistance becomes 50; when the
                        // next fix makes the path 1080, distance shows 1030.
                        if (afterGap && !pointList.isEmpty()) {
                            gapDistance += Utility.getRunningDistance(Arrays.asList(pointList.get(pointList.size() - 1), latLngNow));
                        }
                        // targetMeter holds km, so 500 × km is half the target in meters and 900 ×
                        // km is 90% of it; e.g. a 3 km target gives 1500 and 2700.
                        double targetMeter = target_km;
                        double ruFenDisMeter = 500 * targetMeter;
                        double curDisMeter = distance;

                        viewBinding.progress.post(new Runnable() {
                            @Override
                            public void run() {
                                // Progress in percent: distance / (target_km × 10), e.g. 1000 m of
                                // a 2 km target gives 50.
                                viewBinding.progress.setProgress((int) (distance / (target_km * 10.0)));
                            }
                        });
                        finishSportBean.actual_run_km = Utils.doubleToTwo(distance / 1000.0);
                        // Pace in minutes per km: elapsed minutes divided by km as rounded by
                        // Utils.doubleToOne, e.g. 1200 s over 2.5 km gives 8. At zero km the
                        // division yields Infinity or NaN, which fails the 999 test and shows
                        // 0'00''.
                        double speed = (getSeconds() / 60) / Utils.doubleToOne(distance / 1000.0, 2);
                        if (speed <= 999) {
                            viewBinding.speedText1.setText(Utils.doubleToTime(speed));
                            viewBinding.speedText.setText(Utils.doubleToTime(speed));
                        } else {
                            viewBinding.speedText1.setText("0\'00\'\'");
                            viewBinding.speedText.setText("0\'00\'\'");
                        }
                        viewBinding.distanceText1.setText(finishSportBean.actual_run_km);
                        viewBinding.distanceText.setText(finishSportBean.actual_run_km);
                        // save() runs before addPoint, so the stored trail holds points up to the
                        // previous accepted fix.
                        save();
                        addPoint(latLngNow);


                        if (curDisMeter >= ruFenDisMeter && showPlay50) {
                            showPlay50 = false;
                            playVoice(R.raw.run_50);
                        }
                        if(curDisMeter >= (targetMeter * 900) && showPlay90){
                            showPlay90 = false;
                            playVoice(R.raw.run_90);
                        }

                        // The mid-run check fires once, when distance passes second_face_km and
                        // face_running is 1. Timers stop, rangeTime is taken, the dialog and voice
                        // start, and initBtn(-1) pauses without a voice.
                        if (second_face_km * 1000 <= curDisMeter && sportBean.face_running == 1 && showFaceVerifyDialog) {
                            showFaceVerifyDialog = false;
                            rangeTime = SystemClock.elapsedRealtime() - viewBinding.timer1.getBase();
                            viewBinding.timer1.stop();
                            viewBinding.timer.stop();
                            showMidFaceVerify(2, "请按照要求进行身份验证,否则无法继续运动");
                            playVoice(R.raw.run_check);
                            setStop = true;
                            initBtn(-1);
                        }
                        // Reaching the target while running ends the run as successful.
                        if (distance >= target_km * 1000 && runningStatus == 1) {
                            stopRunning(1);
                        }
                    } else {
                        return;
                    }
                } else if (runningStatus == 0) {
                    satelliteNum = location.getSatelliteNumber();
                    if (runWithoutGPS || locType == 62 || locType == 63 || locType == 68) {
                        // 离线、网络异常无法定位时不做处理
                    } else if (locType == 167) {
                        // 没有打开定位权限
                        Snackbar.make(viewBinding.runningRootLayout, "您没有允许定位权限，无法定位。", Snackbar.LENGTH_LONG)
                                .setAction("知道了", view -> {

                                }).show();
                        if (myService != null) {
                            myService.stopLocation();
                        }
                    } else {
                        // Not-started branch: the first fix of any other type after countEnd calls
                        // startRunning, which sets runningStatus to 1 only if the network and GPS
                        // checks pass.
                        if (countEnd) {
                            viewBinding.ll1.setVisibility(View.VISIBLE);
                            startRunning();
                        }
                    }
                }

                // Skipped for fixes rejected by the returns above; out-of-fence fixes are drawn
                // before their return.
                if (countEnd) {
                    drawCurrentPoint(latLngNow);
                }
            });
        }
    }

    private LatLng last;
    /**
     * Last running fix of type 61 or 161 that passed the accuracy test; it is the first point of
     * the next gap segment.
     */
    private LatLng lastLatLng;
    /**
     * Most recent fix of any type.
     */
    private LatLng latLngNow;

    /**
     * Cancels both timers, unbinds the service and clears the handler, so no timer, location
     * callback or delayed dialog reaches the destroyed activity; the static player is only reset.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimerFace != null) {
            countDownTimerFace.cancel();
        }
        if (conn != null) {
            unbindService(conn);
        }
        cancle();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Pause timeout of 600000 ms (10 minutes). Each pause in initBtn starts it and a resume
     * cancels it; if it runs out, the run ends, as successful only if the target distance was met.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(600000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (distance >= target_km * 1000) {
                stopRunning(1);
            } else {
                stopRunning(0);
            }
        }
    };

    /**
     * 30-second limit on the mid-run check dialog. If the dialog is still showing when time runs
     * out, it is dismissed and the run resumes from rangeTime; cancelFace stops the limit once a
     * photo is returned.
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
                setStop = false;
                initBtn(0);
            }
        }
    };

    /**
     * Toggles pause or resume as chosen by setStop. Pausing stops location, arms the 10-minute
     * timeout, plays res if positive, the stop voice if 0 and nothing if negative, stores
     * rangeTime, refreshes pace and sets isOutOrStop. Resuming plays the continue voice unless res
     * is negative, restarts location, cancels the timeout and rebases both chronometers on
     * rangeTime.
     */
    private void initBtn(int res) {
        if (setStop) {
            setStop = false;
            if (myService != null) {
                myService.stopLocation();
            }
            cancle();
            // cancle() runs first, so every pause restarts the full 10 minutes.
            countDownTimer.start();
            if (res > 0) {
                playVoice(res);
            } else if (res == 0) {
                playVoice(R.raw.run_stop);
            }
            rangeTime = SystemClock.elapsedRealtime() - viewBinding.timer1.getBase();
            viewBinding.timer1.stop();
            viewBinding.timer.stop();
            double speed = (getSeconds() / 60) / Utils.doubleToOne(distance / 1000.0, 2);
            if (speed <= 999) {
                viewBinding.speedText1.setText(Utils.doubleToTime(speed));
                viewBinding.speedText.setText(Utils.doubleToTime(speed));
            } else {
                viewBinding.speedText1.setText("0\'00\'\'");
                viewBinding.speedText.setText("0\'00\'\'");
            }
            // Marks that the next accepted fix follows a gap, so CityListener keeps the jump out
            // of distance.
            isOutOrStop = true;
        } else {
            if (res >= 0) {
                playVoice(R.raw.continue_run);
            }
            setStop = true;
            if (myService != null) {
                myService.reStartLocation();
            }
            cancle();
            viewBinding.timer1.setBase(SystemClock.elapsedRealtime() - rangeTime);
            viewBinding.timer1.start();
            viewBinding.timer.setBase(SystemClock.elapsedRealtime() - rangeTime);
            viewBinding.timer.start();
            // Resuming before the run has started resets both chronometers to zero with the 00:%s
            // format.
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
        // After the toggle, setStop is true while running: ll1 shows while running, and ll2 and
        // llFinish show while paused.
        viewBinding.ll1.setVisibility(setStop ? View.VISIBLE : View.GONE);
        viewBinding.ll2.setVisibility(setStop ? View.GONE : View.VISIBLE);
        viewBinding.llFinish.setVisibility(setStop ? View.GONE : View.VISIBLE);
    }

    private void initSettings() {
        runWithoutGPS = false;
    }


    /**
     * Same confirmation as the back icons while the run is running or not yet started; after the
     * run has ended, it simply finishes.
     */
    @Override
    public void onBackPressed() {
        if (runningStatus == 1 || runningStatus == 0){
            new TipContentDialog(RunningActivity2.this, R.style.dialog, "如您中途退出，造成此次运动数据为异常状态，请您慎重考虑。", "确定", "继续运动", (dialog, isPositive) -> {
                dialog.dismiss();
                if (!isPositive) {
                    abnormalFinishSport();
                }
            }).setTitle("温馨提示").show();
        } else {
            finish();
            super.onBackPressed();
        }
    }

    // 拍照的id 2运动中途 3结束拍照
    private void showMidFaceVerify(int id, String content) {
        // The dialog and its listener are built once, so the id and content captured here come
        // from the first call; the only caller passes id 2.
        if (midFaceDialog == null) {
            midFaceDialog = new TipContentDialog(RunningActivity2.this, R.style.dialog, content, "返回", "身份验证", true, (dialog, isPositive) -> {
                if (isPositive) {
                    // Camera result: the path is the compressed file, the real path for content
                    // URIs, or the raw path. The upload starts, the waiting dialog is posted after
                    // 100 ms, and the 30-second limit is cancelled.
                    PictureSelectorHelper.openCamera(RunningActivity2.this, true, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            if (CollectionUtils.isNotEmpty(result)) {
                                String mPath = result.get(0).isCompressed() ? result.get(0).getCompressPath() : (PictureMimeType.isContent(result.get(0).getPath()) ? result.get(0).getRealPath() : result.get(0).getPath());
                                uploadFile(id, mPath);
                                mHandler.postDelayed(showFaceWaiting, 100);
                                cancelFace();
                            } else {
                                ToastUtil.showMessage("图片获取失败，请重新上传");
                            }
                        }

                        @Override
                        public void onCancel() {
                            if (id == 2) {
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
        // Shown only when not already visible, so repeated calls do not restart the 30-second
        // limit.
        if (!midFaceDialog.isShowing()) {
            countDownTimerFace.start();
            midFaceDialog.show();
        }
    }

    public void cancelFace() {
        if (countDownTimerFace != null) {
            countDownTimerFace.cancel();
        }
    }

    /**
     * Final check after the target is reached (called with id 3). Unlike the mid-run dialog it has
     * no time limit, and an empty camera result or a cancel does nothing, so the result is
     * submitted only through the upload chain.
     */
    private void showFaceVerify(int id, String content) {
        if (lastFaceDialog == null) {
            lastFaceDialog = new TipContentDialog(RunningActivity2.this, R.style.dialog, content, "返回", "身份验证", true, (dialog, isPositive) -> {
                if (isPositive) {
                    PictureSelectorHelper.openCamera(RunningActivity2.this, true, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            if (CollectionUtils.isNotEmpty(result)) {
                                String mPath = result.get(0).isCompressed() ? result.get(0).getCompressPath() : (PictureMimeType.isContent(result.get(0).getPath()) ? result.get(0).getRealPath() : result.get(0).getPath());
                                uploadFile(id, mPath);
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

    //上传图片文件
    private void uploadFile(int id, String path) {
        // Step 1 of the photo chain: asks the server for an upload target, sending only the file
        // name. A response with data continues to commonTempurlFile; missing data or an error ends
        // the check as failed, where id 3 submits the run as status 0 and id 2 resumes the run.
        File files = new File(path);
        Map<String, String> fullParams = new HashMap<>();  //组设接口参数
        fullParams.put("fileName", files.getName());
        JSONObject json = new JSONObject(fullParams);
        ServicePro.get().uploadFile2(json.toString(), new JsonCallback<CommonTempBean>(CommonTempBean.class) {
            @Override
            public void onSuccess(CommonTempBean data) {
                if (data.data != null) {
                    commonTempurlFile(id, data.data.url, files, data.data.queryUrl);
                } else {
                    mHandler.removeCallbacks(showFaceWaiting);
                    RunningActivity2.this.dismissWaitingDialog();
                    ToastUtil.showMessage("上传失败");
                    if (id == 3) {
                        finishSport(0);
                    } else if (id == 2) {
                        viewBinding.timer1.setBase(SystemClock.elapsedRealtime() - rangeTime);
                        viewBinding.timer1.start();
                        viewBinding.timer.setBase(SystemClock.elapsedRealtime() - rangeTime);
                        viewBinding.timer.start();
                        setStop = false;
                        initBtn(0);
                    }
                }
            }

            @Override
            public void onError(String error) {
                mHandler.removeCallbacks(showFaceWaiting);
                RunningActivity2.this.dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", error));
                if (id == 3) {
                    finishSport(0);
                } else if (id == 2) {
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

    /**
     * Step 2: sends the file to the url from step 1. On success, imageMatch is asked to compare
     * the image at queryUrl and the matching check dialog is dismissed, while the waiting dialog
     * stays until imageMatch answers.
     */
    private void commonTempurlFile(final int id, String url, File files, String queryUrl) {
        ServicePro.get().commonTempurlFile(url, files, new JsonCallback2<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {
                imageMatch(id, queryUrl);
                if (id == 3) {
                    if (lastFaceDialog != null && lastFaceDialog.isShowing()) {
                        lastFaceDialog.dismiss();
                    }
                } else if (id == 2) {
                    if (midFaceDialog != null && midFaceDialog.isShowing()) {
                        midFaceDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String error) {
                mHandler.removeCallbacks(showFaceWaiting);
                RunningActivity2.this.dismissWaitingDialog();
                ToastUtil.showMessage("上传失败");
                if (id == 3) {
                    finishSport(0);
                } else if (id == 2) {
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

    /**
     * Step 3: the server compares the photo for record sportBean.id, using the check id as type.
     * Success finishes the run as valid (id 3) or plays the success voice and resumes silently
     * through initBtn(-1) (id 2); an error submits status 0 (id 3) or resumes with the continue
     * voice (id 2).
     */
    private void imageMatch(final int id, String url) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", id);
        httpParams.put("image", url);
        httpParams.put("record_id", sportBean.id);
        ServicePro.get().imageMatch(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean data) {
                mHandler.removeCallbacks(showFaceWaiting);
                RunningActivity2.this.dismissWaitingDialog();
                if (id == 3) {
                    finishSport(1);
                } else if (id == 2) {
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
            public void onError(String error) {
                mHandler.removeCallbacks(showFaceWaiting);
                RunningActivity2.this.dismissWaitingDialog();
                ToastUtil.showMessage(error + "");
                if (id == 3) {
                    finishSport(0);
                } else if (id == 2) {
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

    /**
     * Asks the server for the current record id, with no parameters. If the id is positive and
     * differs, finishSportBean and sportBean take it, and when isFinish is true the result is
     * resubmitted with the given status; errors are ignored.
     */
    private void runningRecord(boolean isFinish, int status) {
        HttpParams httpParams = new HttpParams();
        ServicePro.get().runningRecord(httpParams, new JsonCallback<RunningRecordBean>(RunningRecordBean.class) {
            @Override
            public void onSuccess(RunningRecordBean data) {
                if (data.data != null && !TextUtils.isEmpty(data.data.record_id)) {
                    int id = Integer.valueOf(data.data.record_id);
                    if (id > 0) {
                        if (finishSportBean != null && id != finishSportBean.record_id) {
                            finishSportBean.record_id = id;
                            if (isFinish) {
                                finishSport(status);
                            }
                        }
                        if (sportBean != null && id != sportBean.id) {
                            sportBean.id = id;
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item acts like back; the method always reports the item as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    //开始计时
    private void startRunning() {
        // The start time is stamped again when running actually begins. Starting needs network
        // access, and GPS unless bypassed; on success both chronometers start from zero,
        // runningStatus becomes 1 and any earlier points are discarded before location restarts.
        finishSportBean.start_at = Utils.longToDate2(System.currentTimeMillis() / 1000);
        if (!Utility.isNetworkAvailable(getApplicationContext())) {
            new TipContentDialog(RunningActivity2.this, R.style.dialog, "跑步需要联网，请连接网络后，再开始跑步。", "取消", "知道了", true, (dialog, isPositive) -> {
                dialog.dismiss();
            }).setTitle("没有网络").show();
        } else {
            if (runWithoutGPS || checkGPS()) {
                viewBinding.timer1.setBase(SystemClock.elapsedRealtime());
                // Computed right after the base is set, so hour is 0 and the format is 00:%s.
                final int hour = (int) ((SystemClock.elapsedRealtime() - viewBinding.timer1.getBase()) / 1000 / 60);
                setFormat(viewBinding.timer1, hour);
                viewBinding.timer1.start();

                viewBinding.timer.setBase(SystemClock.elapsedRealtime());
                setFormat(viewBinding.timer, hour);
                viewBinding.timer.start();

                runningStatus = 1;
                pointList.clear();
                finishSportBean.track_points.clear();
                finishSportBean.actual_run_km = "0";
                pointListBuilder = new StringBuilder();
                if (myService != null) {
                    myService.reStartLocation();
                }

            }
        }
    }

    /**
     * Restore path: the newest StartSportChildBean by id becomes sportBean, or an empty one if
     * none exists. Among RunningInfo rows ordered by runId, the last row is used if its trail is
     * non-empty, otherwise the first row with a non-empty trail; if no row has one, nothing is
     * restored, and with no rows at all save() runs. Finally runningRecord syncs the record id
     * with the server.
     */
    public void findAllOrder() {
        List<StartSportChildBean> person = LitePal
                .order("id")
                .find(StartSportChildBean.class);
        if (CollectionUtils.isNotEmpty(person)) {
            sportBean = person.get(person.size() - 1);
            target_km = sportBean.target_km;
            second_face_km = sportBean.second_face_km;
            viewBinding.allKm.setText(Utils.doubleNoZero(sportBean.target_km) + "km");
            viewBinding.allKm1.setText("目标 " + Utils.doubleNoZero(sportBean.target_km) + "km");
            finishSportBean.start_at = Utils.longToDate2(System.currentTimeMillis() / 1000);
            viewBinding.speedTime.setText(sportBean.sex == 1 ? (Utils.doubleToTime(sportBean.boy_min_pace * target_km) + "-" + Utils.doubleToTime(sportBean.boy_max_pace * target_km)) : (Utils.doubleToTime(sportBean.girl_min_pace * target_km) + "-" + Utils.doubleToTime(sportBean.girl_max_pace * target_km)));
        } else {
            sportBean = new StartSportChildBean();
        }
        List<RunningInfo> seven = LitePal
                .order("runId")
                .find(RunningInfo.class);
        if (CollectionUtils.isNotEmpty(seven)) {
            if (seven.get(seven.size() - 1).getTrailList() == null || TextUtils.isEmpty(seven.get(seven.size() - 1).getTrailList())) {
                for (int i = 0; i < seven.size(); i++) {
                    if (seven.get(i).getTrailList() != null && !TextUtils.isEmpty(seven.get(i).getTrailList())) {
                        goQuitData(seven, i);
                        break;
                    }
                }
            } else {
                goQuitData(seven, seven.size() - 1);
            }
        } else {
            save();
        }
        runningRecord(false, 0);
    }

    /**
     * Rebuilds the run from row indexl: ids, times, km, valid_time, trail, face-check flag,
     * distance, progress, pace and chronometers. It then sets runningStatus to 1 and countEnd to
     * true.
     */
    private void goQuitData(List<RunningInfo> seven, int indexl) {
        String[] trailList = seven.get(indexl).getTrailList().split(",");
        sportBean.id = seven.get(indexl).getRunId();
        finishSportBean.record_id = seven.get(indexl).getRunId();
        finishSportBean.start_at = seven.get(indexl).getStartTime();
        finishSportBean.end_at = TextUtils.isEmpty(seven.get(indexl).getEndTime()) ? seven.get(indexl).getStartTime() : seven.get(indexl).getEndTime();
        finishSportBean.actual_run_km = seven.get(indexl).getActual_run_km();
        // valid_time is the larger of the chosen row's value and the first row's value, e.g. 600
        // and 900 give 900.
        if (indexl == 0) {
            finishSportBean.valid_time = (int) seven.get(indexl).getValid_time();
        } else {
            if (seven.get(indexl).getValid_time() < seven.get(0).getValid_time()) {
                finishSportBean.valid_time = (int) seven.get(0).getValid_time();
            } else {
                finishSportBean.valid_time = (int) seven.get(indexl).getValid_time();
            }
        }
        finishSportBean.track_points = new ArrayList<>();
        showFaceVerifyDialog = seven.get(indexl).showFaceVerifyDialog;
        // The trail "0", saved when empty, splits into one element and is skipped. String.split
        // drops the trailing empty piece after the final comma, so a list of triples splits into a
        // multiple of three.
        if (trailList.length > 2) {
            pointList.clear();
            pointListBuilder = new StringBuilder();
            for (int ia = 0; ia < trailList.length; ia += 3) {
                //将字符串转成double类型
                Double longitude = Double.parseDouble(trailList[ia]);
                Double latitude = Double.parseDouble(trailList[ia + 1]);
                String time = trailList[ia + 2];
                finishSportBean.track_points.add(new FinishSportBean.TrackPointsBean(longitude, latitude, time));
                pointListBuilder.append(longitude).append(",").append(latitude).append(",").append(time).append(",");
                // LatLng takes latitude first, while the text stores longitude first.
                pointList.add(new LatLng(latitude, longitude));
            }
        }
        runningStatus = 1;
        LogUtils.eTag("finishSportBean", new Gson().toJson(finishSportBean));
        if (!TextUtils.isEmpty(finishSportBean.actual_run_km)) {
            // Distance is restored from the km text, e.g. "1.25" gives 1250 m; gapDistance starts
            // again from 0.
            distance = (int) (Double.parseDouble(finishSportBean.actual_run_km) * 1000);
        }
        viewBinding.progress.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.progress.setProgress((int) (distance / (target_km * 10.0)));
            }
        });
        double speed = (finishSportBean.valid_time / 60) / Utils.doubleToOne(distance / 1000.0, 2);
        if (speed <= 999) {
            viewBinding.speedText1.setText(Utils.doubleToTime(speed));
            viewBinding.speedText.setText(Utils.doubleToTime(speed));
        } else {
            viewBinding.speedText1.setText("0\'00\'\'");
            viewBinding.speedText.setText("0\'00\'\'");
        }
        // The chronometer base is moved back by valid_time so the display continues from it; e.g.
        // 754 s shows 00:12:34 with the 00:%s format.
        long t = SystemClock.elapsedRealtime() - finishSportBean.valid_time * 1000;
        viewBinding.timer.setBase(t);
        viewBinding.timer1.setBase(t);
        // Hours of elapsed time choose the format: 0 gives 00:%s, 1 to 9 give 0%s, and 10 or more
        // give %s.
        int hour = (int) ((SystemClock.elapsedRealtime() - viewBinding.timer1.getBase()) / 1000 / 60 / 60);
        setFormat(viewBinding.timer, hour);
        setFormat(viewBinding.timer1, hour);
        viewBinding.distanceText1.setText(finishSportBean.actual_run_km);
        viewBinding.distanceText.setText(finishSportBean.actual_run_km);
        save();
        countEnd = true;
        viewBinding.tvNumberAnim.setVisibility(View.GONE);
        viewBinding.llRun.setVisibility(View.VISIBLE);
        // Expiry is the first row's start time plus 90 minutes (5,400,000 ms), compared with the
        // current time in ms.
        long t1 = Utils.dateToTimestampLong(seven.get(0).getStartTime()) + 1000 * 60 * 90;
        long t2 = System.currentTimeMillis();
        // With isQuit the run resumes at once. Otherwise an expired run is submitted as status 0,
        // and a run still in time asks whether to continue or end.
        if(isQuit){
            viewBinding.ll1.setVisibility(View.VISIBLE);
            viewBinding.timer1.start();

            viewBinding.timer.start();
        } else {
            if (t2 > t1) {
                finishSport(0);
            } else {
                new TipContentDialog(RunningActivity2.this, R.style.dialog, "检测到存在运动未完成记录，如果你确定要继续，请点击‘继续运动’按钮恢复运动。", "结束运动", "继续运动", (dialog, isPositive) -> {
                    if (isPositive) {
                        viewBinding.ll1.setVisibility(View.VISIBLE);
                        viewBinding.timer1.start();

                        viewBinding.timer.start();
                    } else {
                        finishSport(0);
                    }
                    dialog.dismiss();
                }).setTitle("提示").show();
            }
        }

        // Restarts location one second later, giving the asynchronous service binding time to
        // finish; if the service is still unbound, the call is skipped.
        new Handler().postDelayed(() -> {
            if (myService != null) {
                myService.reStartLocation();
            }
        }, 1000);
    }

    /**
     * The checks run in order, so for hours above 9 the second check replaces the first: e.g. 3
     * gives 0%s, 12 gives %s, and 0 or less gives 00:%s.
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
     * 停止计时
     * runningStatus 1 达到目标距离结束 0 未达到目标距离结束
     */
    private void stopRunning(int runningStatus) {
        // The parameter runningStatus shadows the field: the field becomes 2 (ended), while the
        // parameter still tells whether the target was reached.
        this.runningStatus = 2;
        if (runningStatus == 1) {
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
        if (myService != null) {
            myService.stopLocation();
        }
        // With setStop false the finish row and ll2 are shown and the pause row ll1 is hidden.
        setStop = false;
        viewBinding.ll1.setVisibility(View.GONE);
        viewBinding.llFinish.setVisibility(View.VISIBLE);
        viewBinding.ll2.setVisibility(View.VISIBLE);
        //终点  最后一点上
        if (!pointList.isEmpty()) {
            LatLng ll = pointList.get(pointList.size() - 1);
            addMarker(ll, R.mipmap.ic_loc_end);
        }
        // Resets only the zoom and keeps the current center.
        msUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(zoom).build());
        baiduMap.setMapStatus(msUpdate);
        locTimes = 0;
        double speed = (getSeconds() / 60) / Utils.doubleToOne(distance / 1000.0, 2);
        if (speed <= 999) {
            viewBinding.speedText1.setText(Utils.doubleToTime(speed));
            viewBinding.speedText.setText(Utils.doubleToTime(speed));
        } else {
            viewBinding.speedText1.setText("0\'00\'\'");
            viewBinding.speedText.setText("0\'00\'\'");
        }
        // A reached target with face_after_running set waits for the final photo check, whose
        // success submits status 1; otherwise the result is submitted directly.
        if (sportBean.face_after_running == 1 && runningStatus == 1) {
            // 结束身份验证
            showFaceVerify(3, "请按照要求进行身份验证,否则运动数据无法进行录入");
        } else {
            finishSport(runningStatus);
        }
    }

    /**
     * 保存运动数据
     * 保存在数据库当中
     */
    private void save() {
        // Writes nothing until sportBean has a positive id. A missing start time falls back to
        // now, the end time is always now, valid_time comes from getSeconds (which also updates
        // finishSportBean), and an empty trail is stored as "0".
        if (sportBean.id > 0) {
            runningInfo.setRunId(sportBean.id);
            runningInfo.setStartTime(TextUtils.isEmpty(finishSportBean.start_at) ? Utils.longToDate2(System.currentTimeMillis() / 1000) : finishSportBean.start_at);
            runningInfo.setEndTime(Utils.longToDate2(System.currentTimeMillis() / 1000));
            runningInfo.setActual_run_km(finishSportBean.actual_run_km);
            runningInfo.setValid_time(getSeconds());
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
     * Parses the timer1 text as h:m:s, e.g. "00:12:34" gives 754. Text with fewer than three
     * colon-separated parts returns 0, so the result depends on the format chosen by setFormat. As
     * a side effect, it stores the value in finishSportBean.valid_time.
     */
    private float getSeconds() {
        String chronoText = viewBinding.timer1.getText().toString();
        String[] array = chronoText.split(":");

        if (array.length >= 3) {
            int hours = Integer.parseInt(array[0]);
            int minutes = Integer.parseInt(array[1]);
            int seconds = Integer.parseInt(array[2]);
            if (finishSportBean != null) {
                finishSportBean.valid_time = hours * 3600 + minutes * 60 + seconds;
            }
            return hours * 3600 + minutes * 60 + seconds;
        }
        return 0;
    }


    /**
     * 添加地址点
     */
    private void addPoint(LatLng location) {
        //保存点的信息
        if (pointList.size() > 0) {
            //获取最后一个点
            LatLng lastPoint = pointList.get(pointList.size() - 1);
            // Skips a fix identical to the last point, so a stationary device does not grow the
            // trail. Otherwise the point goes to pointList, the persisted text and the payload,
            // each stamped with the current time.
            if (lastPoint.latitude == location.latitude && lastPoint.longitude == location.longitude) {
                return;
            }
        }
        pointList.add(location);
        pointListBuilder.append(location.longitude).append(",").append(location.latitude).append(",").append(Utils.longToDate2(System.currentTimeMillis() / 1000)).append(",");
        finishSportBean.track_points.add(new FinishSportBean.TrackPointsBean(location.longitude, location.latitude, Utils.longToDate2(System.currentTimeMillis() / 1000)));


    }

    /**
     * 异常结束
     */
    private void abnormalFinishSport() {
        // Submits the run as status 0 with the current end time and elapsed seconds. Local rows
        // are deleted and the screen closes whether the request succeeds or fails.
        cancle();
        showWaitingDialog("正在退出", false);
        finishSportBean.status = 0;
        finishSportBean.end_at = Utils.longToDate2(System.currentTimeMillis() / 1000);
        finishSportBean.valid_time = (int) getSeconds();
        ServicePro.get().finishSport(new Gson().toJson(finishSportBean), new JsonCallback<SportResultBean>(SportResultBean.class) {
            @Override
            public void onSuccess(SportResultBean data) {
                LitePal.deleteAll(RunningInfo.class);
                LitePal.deleteAll(StartSportChildBean.class);
                RunningActivity2.this.dismissWaitingDialog();
                RunningActivity2.this.finish();
            }

            @Override
            public void onError(String error) {
                LitePal.deleteAll(RunningInfo.class);
                LitePal.deleteAll(StartSportChildBean.class);
                RunningActivity2.this.dismissWaitingDialog();
                RunningActivity2.this.finish();
            }
        });
    }

    /**
     * 结束运动
     */
    private void finishSport(int status) {
        cancle();
        showWaitingDialog("数据上传中", false);
        finishSportBean.status = status;
        finishSportBean.end_at = Utils.longToDate2(System.currentTimeMillis() / 1000);
        // valid_time is overwritten only when the chronometer gives a positive value, so a
        // restored value is kept otherwise.
        if (getSeconds() > 0) {
            finishSportBean.valid_time = (int) getSeconds();
        }
        ServicePro.get().finishSport(new Gson().toJson(finishSportBean), new JsonCallback<SportResultBean>(SportResultBean.class) {
            @Override
            public void onSuccess(SportResultBean data) {
                // On success the local rows are deleted, so the run can no longer be restored, and
                // the result panel replaces the controls; sharing is offered only for status 1.
                LitePal.deleteAll(RunningInfo.class);
                LitePal.deleteAll(StartSportChildBean.class);
                RunningActivity2.this.dismissWaitingDialog();
                viewBinding.flCountTimer.setVisibility(View.GONE);
                viewBinding.llBottom.setVisibility(View.GONE);
                viewBinding.btnBack.setVisibility(View.GONE);
                viewBinding.llReslut.getRoot().setVisibility(View.VISIBLE);
                viewBinding.btnShare.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                if (data.data != null) {
                    if (data.data.status == 0) {//成绩不合格的情况 数字、图标、字体变红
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
                        // Server remarks separated by commas are shown one per line.
                        if (!TextUtils.isEmpty(data.data.remark)) {
                            viewBinding.llReslut.problem.setText(data.data.remark.replace(",", "\n"));
                        }
                    }
                    viewBinding.llReslut.mark.setText(data.data.status == 0 ? "成绩不合格" : "成绩合格");
                    if (data.data.student != null) {
                        GlideUtil.loadImg(getApplicationContext(), data.data.student.avatar, viewBinding.llReslut.userHead, R.mipmap.icon_user_default);
                        // The student name arrives encrypted and is decrypted for display.
                        viewBinding.llReslut.tvName.setText(AESEncryptionUtil.decrypt(data.data.student.name));
                    }
                    viewBinding.llReslut.tvTime.setText(data.data.start_at);
                    viewBinding.llReslut.distanceText.setText(Utils.doubleToTwo(data.data.actual_run_km));
                    // The duration shown is the local chronometer text, not a server value.
                    viewBinding.llReslut.timer.setText(viewBinding.timer1.getText().toString());
                    viewBinding.llReslut.speedText.setText(data.data.pace);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage(error + "");
                // Only for this exact server message are the local rows cleared; runningRecord
                // then fetches the record id again and resubmits if it changed.
                if (Objects.equals(error, "运动已结束")) {
                    LitePal.deleteAll(RunningInfo.class);
                    LitePal.deleteAll(StartSportChildBean.class);
                    runningRecord(true, status);
                }
                RunningActivity2.this.dismissWaitingDialog();
            }
        });
    }

    /**
     * Replaces fenceList with the server's vertices, one latitude/longitude pair per item; an
     * empty response leaves the fence empty.
     */
    private void getFencePosition() {
        HttpParams httpParams = new HttpParams();
        ServicePro.get().getFencePosition(httpParams, new JsonCallback<GetFencePosition>(GetFencePosition.class) {
            @Override
            public void onSuccess(GetFencePosition data) {
                fenceList.clear();
                if (CollectionUtils.isNotEmpty(data.data)) {
                    for (int i = 0; i < data.data.size(); i++) {
                        fenceList.add(new LatLng(data.data.get(i).latitude, data.data.get(i).longitude));
                    }
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage(error + "");
                RunningActivity2.this.dismissWaitingDialog();
            }
        });
    }


    //移动到定位点
    private void moveToLocation(LatLng latlng) {
        // 获取定位中心
        msUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(latlng).zoom(zoom).build());
        baiduMap.setMapStatus(msUpdate);
    }

    /**
     * Redraws the whole map on each call: clears the overlays, draws the fence, centers on the
     * location, and adds the start marker, the current marker (the end icon once the run has
     * ended) and the track polyline. At 100000 points it ends the run as status 0 with a notice
     * instead of drawing the line.
     */
    private void drawCurrentPoint(LatLng location) {
        baiduMap.clear();

        if (CollectionUtils.isNotEmpty(fenceList)) {
            PolygonOptions ooPolygon = new PolygonOptions().points(fenceList).stroke(new Stroke(fenceList.size(), Color.rgb(255, 6, 1))).fillColor(0x30D91B1B);
            baiduMap.addOverlay(ooPolygon);
        }

        // 在地图添加运动点
        moveToLocation(location);
        if (!pointList.isEmpty()) {
            LatLng ll1 = pointList.get(0);
            addMarker(ll1, R.mipmap.ic_loc_start);
        }
        if (runningStatus == 2) {
            addMarker(location, R.mipmap.ic_loc_end);
        } else {
            addMarker(location, R.mipmap.icon_point);
        }

        // Reset on each call so it never refers to a line from an earlier redraw.
        polyline = null;
        if (pointList.size() >= 2 && pointList.size() < 100000) {
            polyline = new PolylineOptions().width(8).color(ContextCompat.getColor(this, R.color.color_26444E)).zIndex(0).points(pointList);
            baiduMap.addOverlay(polyline);
        } else if (pointList.size() >= 100000) {
            finishSport(0);
            new TipContentDialog(RunningActivity2.this, R.style.dialog, "跑步用时过长，已经自动结束跑步。", "取消", "知道了", true, (dialog, isPositive) -> {
                dialog.dismiss();
            }).setTitle("超时提示").show();
        }
    }

    private void addMarker(LatLng ll, int locImg) {
        locBitmap = BitmapDescriptorFactory.fromResource(locImg);
        // Markers use zIndex 9, above the track line at 0.
        overlay = new MarkerOptions().position(ll).icon(locBitmap).zIndex(9).draggable(false);
        baiduMap.addOverlay(overlay);
    }

    /**
     * Returns false and offers the location settings screen when GPS is off; the caller must try
     * again after the user returns.
     */
    private boolean checkGPS() {
        if (runWithoutGPS) {
            return true;
        }
        if (!Utility.isGPSOpen(getApplicationContext())) {
            new TipContentDialog(RunningActivity2.this, R.style.dialog, "请开启GPS后，再开始跑步。", "知道了", "去开启", (dialog, isPositive) -> {
                dialog.dismiss();
                if (isPositive) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            }).setTitle("GPS未开启").show();
            return false;
        }
        return true;
    }


    @Override
    public void onStepChanged(int stepNum) {
        viewBinding.runningStep.setNumber(String.valueOf(stepNum));
        // Energy is shown as steps × 0.09, truncated, e.g. 1000 steps gives 90.
        viewBinding.runningEnergy.setNumber(String.valueOf((int) (stepNum * 0.09)));
    }

    // 精度不超过40米且连续5个点间距都不超过5米时才返回该点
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

    //百度聚合
    @Override
    public boolean onClusterClick(Cluster<MyItem> cluster) {
        return false;
    }

    @Override
    public void onMapLoaded() {

    }

    /**
     * This reschedules itself every second until it is removed in onDestroy.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            // 每秒重新调度自身
            mHandler.postDelayed(this, 1000);
        }
    }


    /**
     * Cluster item identified by its key: equals and hashCode use mKey only, so two items with the
     * same key but different positions are equal. Each getBitmapDescriptor call creates a new
     * descriptor from the same resource.
     */
    public class MyItem implements ClusterItem {
        private String mKey;
        private final LatLng mPosition;

        public MyItem(String key, LatLng latLng) {
            mKey = key;
            mPosition = latLng;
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
            return BitmapDescriptorFactory
                    .fromResource(R.mipmap.icon_gcoding);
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


    // 动态展示包含所有点的最小范围
    public void animateMapStatus(List<LatLng> points) {
        // A null or empty list leaves the map unchanged; otherwise the camera animates to bounds
        // that cover every point.
        if (points == null) return;
        if (points.isEmpty()) return;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : points) {
            builder.include(latLng);
        }
        MapStatusUpdate u = MapStatusUpdateFactory
                .newLatLngBounds(builder.build());
        baiduMap.animateMapStatus(u);
    }
}
