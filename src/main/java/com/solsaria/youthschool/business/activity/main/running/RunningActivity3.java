/*
 * Runs one timed outdoor run: a bound location service sends fixes to CityListener, which filters
 * them, checks them against a geofence fetched from the server, and builds the track, distance,
 * pace and progress shown on screen. The same listener plays voice prompts, pauses the run for a
 * face check partway through, and stops it at the target distance. After each fix the progress is
 * saved to one LitePal RunningInfo row, so findAllOrder and goQuitData can rebuild the track,
 * timers and distance on re-entry and offer to resume or end. runningStatus drives the flow: 0
 * before the first usable fix, 1 while running, 2 once stopped, 3 once the server accepts the
 * result. Ending goes through stopRunning or errorStopRunning, then an optional final face check,
 * then finishSport, which uploads FinishSportBean and shows the result panel.
 */
package com.solsaria.youthschool.business.activity.main.running;

import android.app.Service;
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
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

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
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.running.sensor.StepSensorBase;
import com.solsaria.youthschool.business.activity.main.running.view.MyChronometer;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FinishSportBean;
import com.solsaria.youthschool.business.bean.response.AccessToken;
import com.solsaria.youthschool.business.bean.response.GetFencePosition;
import com.solsaria.youthschool.business.bean.response.RunningRecordBean;
import com.solsaria.youthschool.business.bean.response.SportResultBean;
import com.solsaria.youthschool.business.bean.response.StartSportChildBean;
import com.solsaria.youthschool.constants.Configuration;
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
import com.solsaria.youthschool.utils.face.ConsoleConfig;
import com.solsaria.youthschool.utils.face.ConsoleConfigManager;
import com.solsaria.youthschool.utils.face.ErrorStrUtil;
import com.solsaria.youthschool.view.custom.LongClickProgressView;
import com.solsaria.youthschool.view.dialog.TipContentDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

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
 * StepCallback feeds the step and energy counters, and the map-loaded callback is registered in
 * initView. The cluster callback and MyItem exist for ClusterManager, and no cluster manager is
 * set up in this class.
 */
public class RunningActivity3 extends BaseActivity implements StepSensorBase.StepCallback, ClusterManager.OnClusterClickListener<RunningActivity3.MyItem>, BaiduMap.OnMapLoadedCallback {

    /**
     * Static, so a single player is shared across instances. playVoice resets it before reusing
     * the field, and its completion listener resets it again.
     */
    private static MediaPlayer mediaPlayer;
    private ConsoleConfig consoleConfig;
    /**
     * Seconds the user has to start a face check before its timer expires. Zero or less makes both
     * face timers fall back to 30 seconds.
     */
    private int face_verify_time;
    /**
     * The payload that finishSport and abnormalFinishSport serialise with Gson. It is filled in as
     * the run goes on: actual_run_km from each fix, track_points from addPoint, and valid_time
     * from every getSeconds call.
     */
    private FinishSportBean finishSportBean;

    /**
     * Attached to the service in onServiceConnected. The callback hops to the UI thread with
     * runOnUiThread, so no view work is done before that hop.
     */
    private class CityListener implements RunService.OnBdLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // getSeconds runs first to refresh finishSportBean.valid_time from the chronometer
            // text. save then persists progress on every callback, even one whose fix is null.
            getSeconds();
            save();
            if (bdLocation == null) return;

            // The location type is used as the error code. It tells GPS and network fixes apart
            // from the SDK's failure types.
            int errorCode = bdLocation.getLocType();
            latLngNow = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            locTimes++;
            int satelliteNumber = bdLocation.getSatelliteNumber();
            // accuracy and value are only used in the debug log below.
            String accuracy = Utils.doubleNoZero(bdLocation.getRadius()) + new Gson().toJson(bdLocation.getReallLocation());
            String value = bdLocation.getLongitude() + "|" + bdLocation.getMockGnssStrategy() + "|" + bdLocation.getMockGnssProbability();
            LogUtils.e("BDLocation：", new Gson().toJson("第" + locTimes + "，类型" + errorCode + "，卫星数" + satelliteNumber + "，精度" + accuracy +
                    "米，" + value
            ));
            runOnUiThread(() -> {

                // Satellite count maps to four labels: over 11 excellent, 7 to 11 good, 1 to 6
                // weak, and 0 no signal. For example, 8 satellites shows "good" with the first two
                // bars light and the third dark.
                viewBinding.gps.setText(bdLocation.getSatelliteNumber() > 11 ? "GPS 优秀" : (bdLocation.getSatelliteNumber()) > 6 ? "GPS 良好" : bdLocation.getSatelliteNumber() >= 1 ? "GPS 较弱" : "GPS 信号弱");
                viewBinding.gpsView1.setBackgroundResource(bdLocation.getSatelliteNumber() < 1 ? R.drawable.bg_888888_53 : R.drawable.bg_efefef_74);
                viewBinding.gpsView2.setBackgroundResource(bdLocation.getSatelliteNumber() > 6 ? R.drawable.bg_efefef_74 : R.drawable.bg_888888_53);
                viewBinding.gpsView3.setBackgroundResource(bdLocation.getSatelliteNumber() > 11 ? R.drawable.bg_efefef_74 : R.drawable.bg_888888_53);
                // The three signal bars are shown only when the fix came from GPS. Network fixes
                // hide them.
                viewBinding.gpsView1.setVisibility(errorCode == BDLocation.TypeGpsLocation ? View.VISIBLE : View.GONE);
                viewBinding.gpsView2.setVisibility(errorCode == BDLocation.TypeGpsLocation ? View.VISIBLE : View.GONE);
                viewBinding.gpsView3.setVisibility(errorCode == BDLocation.TypeGpsLocation ? View.VISIBLE : View.GONE);
                if (runningStatus == 1) {
                    // A GPS fix is dropped when its accuracy radius is over 30 m. Network fixes
                    // skip this radius filter.
                    if (BDLocation.TypeGpsLocation == errorCode && bdLocation.getRadius() > 30) {
                        return;
                    }
                    // Only GPS and network fixes count toward the track. Cached, offline and error
                    // types leave the run untouched.
                    if (!(BDLocation.TypeGpsLocation == errorCode || BDLocation.TypeNetWorkLocation == errorCode)) {
                        return;
                    }
                    // afterGap captures whether this is the first accepted fix after a pause or an
                    // exit from the fence. It must be read before the flag is cleared below.
                    boolean afterGap = isOutOrStop;
                    // Stores the jump from the last position before the gap to the current one as
                    // a two-point segment in errorpointList.
                    if (isOutOrStop) {
                        List<LatLng> dataaaa = new ArrayList<>();
                        dataaaa.add(lastLatLng);
                        dataaaa.add(latLngNow);
                        errorpointList.add(dataaaa);
                        isOutOrStop = false;
                    }

                    // lastLatLng is updated even when the fence test below rejects the fix. This
                    // way the next gap segment starts from the last place the runner was actually
                    // seen.
                    lastLatLng = latLngNow;


                    // Leaving the fence pauses the run through initBtn's pause branch: location
                    // stops, the out-of-range voice plays with vibration, and the 10-minute
                    // auto-end timer starts. The point is not added to the track.
                    if (!Utility.testFencePosition(fenceList, latLngNow)) {
                        setStop = true;
                        initBtn(R.raw.out_range);
                        drawCurrentPoint(latLngNow);
                        return;
                    }
                    // Distance is the length of the recorded polyline minus every jump made across
                    // a gap. For example, 1200 m of track with 150 m of gaps gives 1050. A new
                    // gap's jump is added to gapDistance here, and the same segment reaches
                    // pointList through addPoint below, so the two take effect together on the
                    // next fix.
                    distance = Utility.getRunningDistance(pointList) - gapDistance;
                    if (afterGap && !pointList.isEmpty()) {
                        gapDistance += Utility.getRunningDistance(Arrays.asList(pointList.get(pointList.size() - 1), latLngNow));
                    }
                    viewBinding.progress.post(new Runnable() {
                        @Override
                        public void run() {
                            // The bar runs 0 to 100 as a percent of the target, because distance
                            // in metres divided by target_km×10 is a percentage. For example, 1500
                            // m of a 3 km target gives 1500/30 = 50.
                            viewBinding.progress.setProgress((int) (distance / (target_km * 10)));
                        }
                    });
                    // Stored as a two-decimal kilometre string. The same value is shown in the
                    // distance views and persisted by save.
                    finishSportBean.actual_run_km = Utils.doubleToTwo(distance / 1000.0);
                    // Pace is minutes per kilometre: elapsed seconds / 60 divided by distance in
                    // km. For example, 600 s over 2.0 km gives 5.0. Any value above 999 is shown
                    // as 0'00'' instead.
                    double pace = getSeconds() / 60 / Utils.doubleToOne(distance / 1000.0, 2);

                    if (pace <= 999.0) {
                        viewBinding.speedText1.setText(Utils.doubleToTime(pace));
                        viewBinding.speedText.setText(Utils.doubleToTime(pace));
                    } else {
                        viewBinding.speedText1.setText("0'00''");
                        viewBinding.speedText.setText("0'00''");
                    }
                    viewBinding.distanceText1.setText(finishSportBean.actual_run_km);
                    viewBinding.distanceText.setText(finishSportBean.actual_run_km);
                    save();
                    // addPoint skips a point identical to the previous one. It also tags the
                    // point's time field with the SDK's mock-location strategy and probability.
                    addPoint(latLngNow, bdLocation.getMockGnssStrategy(), bdLocation.getMockGnssProbability());


                    // Each milestone voice plays at most once per screen. target_km×500 m is half
                    // the target, so for 2 km it fires at 1000 m; the next check at ×900 fires at
                    // 90%.
                    if (distance >= target_km * 500 && showPlay50) {
                        showPlay50 = false;
                        playVoice(R.raw.run_50);
                    }
                    if (distance >= target_km * 900 && showPlay90) {
                        showPlay90 = false;
                        playVoice(R.raw.run_90);
                    }
                    // The mid-run face check fires once the distance reaches second_face_km, but
                    // only when face_running is 1 and it has not fired yet. showFaceVerifyDialog
                    // is persisted, so a resumed run does not ask again. The chronometers freeze
                    // at rangeTime, and setStop = true with initBtn(-1) takes the pause branch
                    // silently.
                    if (second_face_km * 1000 <= distance && sportBean.face_running == 1 && showFaceVerifyDialog) {
                        showFaceVerifyDialog = false;
                        rangeTime = SystemClock.elapsedRealtime() - viewBinding.timer1.getBase();
                        viewBinding.timer1.stop();
                        viewBinding.timer.stop();
                        showMidFaceVerify(2, "您已到达途中认证点，请稍作停留，再次进行人脸认证。这是为了确认您的运动轨迹，确保跑步过程的连续性。感谢您的配合！");
                        playVoice(R.raw.run_check);
                        startVibrate();
                        setStop = true;
                        initBtn(-1);
                    }
                    // Reaching the full target stops the run as a normal finish (check 1).
                    // stopRunning may then ask for the final face check.
                    if (distance >= target_km * 1000 && runningStatus == 1) {
                        stopRunning(1);
                    }

                } else if (runningStatus == 0) {
                    satelliteNum = bdLocation.getSatelliteNumber();
                    if (!runWithoutGPS && errorCode != BDLocation.TypeCriteriaException && errorCode != BDLocation.TypeNetWorkException && errorCode != BDLocation.TypeOffLineLocationNetworkFail) {
                        // TypeServerError is treated as missing location permission. The snackbar
                        // is shown and location updates stop, so the run cannot start until the
                        // service is restarted.
                        if (errorCode == BDLocation.TypeServerError) {
                            Snackbar.make(viewBinding.runningRootLayout, "您没有允许定位权限，无法定位。", Snackbar.LENGTH_LONG).setAction("知道了", view -> {

                            }).show();
                            if (myService != null)
                                myService.stopLocation();
                        } else if (countEnd) {
                            viewBinding.ll1.setVisibility(View.VISIBLE);
                            startRunning();
                        }
                    }
                }


                // The whole map is redrawn on each callback after the countdown, including
                // callbacks whose fix was filtered out above.
                if (countEnd) {
                    drawCurrentPoint(latLngNow);
                }
            });
        }
    }

    ActivityRunning1Binding viewBinding;
    private BaiduMap baiduMap = null;
    private MapStatusUpdate msUpdate = null;
    private PolylineOptions polyline = null;
    /**
     * Accepted track points in the order they were taken. They drive the distance, the polyline
     * and the start and end markers, and they are rebuilt from the saved trail string on resume.
     */
    private List<LatLng> pointList = new ArrayList<>();
    /**
     * Each entry is a pair: the last position before a pause or fence exit, and the first accepted
     * one after it.
     */
    private List<List<LatLng>> errorpointList = new ArrayList<List<LatLng>>();


    private RunService myService;
    /**
     * Read and written only by getMostAccuracyLocation.
     */
    private LatLng last;
    private LatLng lastLatLng;
    private LatLng latLngNow;
    /**
     * Set by initBtn's pause branch and consumed by the next accepted fix in CityListener.
     */
    private boolean isOutOrStop = false;


    private BitmapDescriptor locBitmap;

    private OverlayOptions overlay;
    private int locTimes = 0;
    /**
     * 0 means waiting to start, 1 running, 2 stopped locally, and 3 result accepted by the server.
     */
    private int runningStatus = 0;
    private int satelliteNum;
    private boolean runWithoutGPS = false;
    /**
     * Trail kept as repeated "lng,lat,time," triples, with a trailing comma. save writes it to
     * RunningInfo, and goQuitData parses it back.
     */
    private StringBuilder pointListBuilder = new StringBuilder();


    private Handler mHandler = new Handler(Looper.getMainLooper());
    private MyRunnable mRunnable = null;
    /**
     * Stays true until the mid-run face check has fired. It is saved with each RunningInfo row so
     * a restored run keeps it.
     */
    private boolean showFaceVerifyDialog = true;
    /**
     * When true, the next initBtn call pauses; when false, it resumes. initBtn flips it each time,
     * and callers set it first to force a branch. It also picks which control row is visible: ll1
     * while true, ll2 and llFinish while false.
     */
    private boolean setStop = true;
    protected String username;
    /**
     * Set when the start countdown finishes or a saved run is restored. Until then fixes neither
     * start the run nor draw on the map.
     */
    protected boolean countEnd = false;

    private Vibrator vibrator;


    private MyApplication trackApp = null;
    /**
     * Metres covered, held as an int, excluding jumps across gaps. It is also restored from the
     * saved kilometre string.
     */
    private int distance = 0;
    /**
     * Running total, in metres, of the jumps made across pauses and fence exits. It is subtracted
     * from the raw track length.
     */
    private int gapDistance = 0;

    /**
     * Polygon vertices of the allowed running area. The list stays empty until getFencePosition
     * succeeds.
     */
    private List<LatLng> fenceList = new ArrayList<>();

    /**
     * One-shot flags for the 50% and 90% voice prompts.
     */
    private boolean showPlay50 = true;
    private boolean showPlay90 = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRunning1Binding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        // initView binds the location service and starts either the countdown or the restore path,
        // before checkGPS shows its dialog if GPS is off.
        initView();
        initSettings();
        checkGPS();

    }

    /**
     * Read from the launching intent. When true, the countdown is skipped and a saved run resumes
     * without the continue-or-end prompt.
     */
    private boolean isQuit = false;

    private void initView() {
        setTitleLayoutVisiable(false);


        StatusBarUtil.immersive(this);
        // Keeps the screen on for the whole run, since the chronometers and map are watched while
        // running.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isQuit = getIntent().getBooleanExtra("isQuit", false);
        //启动服务
        Intent intent = new Intent(this, RunService.class);
        // myService stays null until onServiceConnected runs, which is why every call on it is
        // null-checked.
        bindService(intent, conn, Service.BIND_AUTO_CREATE);
        baiduMap = viewBinding.bmapView.getMap();
        username = SPUtils.getString("username", "");
        finishSportBean = new FinishSportBean();
        finishSportBean.track_points = new ArrayList<>();


        // The console config supplies the plan id used by startFaceLiveness.
        consoleConfig = ConsoleConfigManager.getInstance(getApplicationContext()).getConfig();
        // SDK初始化
        FaceServiceManager.getInstance().init(this, Configuration.licenseID, Configuration.licenseFileName, Configuration.keyName,
                (i, s) -> Log.d("init callback", "resultCode:" + i + ",resultMsg:" + s));
        baiduMap.setOnMapLoadedCallback(this);
        //开启我的位置图层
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
        // The resume button. It refuses when the target is already reached or the run has ended.
        // Otherwise setStop = false forces initBtn's resume branch, and check 0 plays the continue
        // voice.
        viewBinding.tv2.setOnClickListener(v -> {
            if (distance >= target_km * 1000) {
                ToastUtil.showMessage("已达到运动距离，请长按结束运动");
                return;
            }
            if (runningStatus == 2) {
                ToastUtil.showMessage("运动已结束");
                return;
            }
            setStop = false;
            initBtn(0);
        });
        // Holding the finish button ends the run as normal (1) if the target is reached and as
        // incomplete (0) otherwise. The progress ring is then reset for reuse.
        viewBinding.btnLongClickFinish.setOnLongClickStateListener(new LongClickProgressView.OnLongClickStateListener() {

            @Override
            public void onFinish() {
                if (distance >= target_km * 1000)
                    stopRunning(1);
                else
                    stopRunning(0);
                viewBinding.btnLongClickFinish.setProgress(0);
            }

            @Override
            public void onCancel() {


            }

            @Override
            public void onProgress(float progress) {

            }
        });

        // Any stored RunningInfo row means an unfinished run. A fresh countdown starts only when
        // there is none and isQuit is false; otherwise findAllOrder restores the saved state.
        List<RunningInfo> orderInfo = LitePal
                .order("runId")
                .find(RunningInfo.class);

        if (!CollectionUtils.isNotEmpty(orderInfo) && !isQuit) {
            CountTimerUtil.start(viewBinding.tvNumberAnim, new CountTimerUtil.AnimationState() {
                @Override
                public void start() {
                    // The countdown sound chains into the start voice through playVoiceCount's
                    // completion listener. startSport reads the run parameters at the same moment.
                    playVoiceCount(R.raw.countdown);
                    startSport();
                }

                @Override
                public void repeat() {

                }

                @Override
                public void end() {
                    countEnd = true;
                    viewBinding.tvNumberAnim.setVisibility(View.GONE);

                    // MyRunnable reposts itself every second from now on. onDestroy's
                    // removeCallbacksAndMessages is what stops it.
                    if (mRunnable == null) {
                        mRunnable = new MyRunnable();
                    }
                    mHandler.postDelayed(mRunnable, 0);
                    viewBinding.progress.post(() -> viewBinding.progress.setProgress(0));
                    viewBinding.llRun.setVisibility(View.VISIBLE);

                }
            });
        } else {

            findAllOrder();
        }
        // The fence is fetched on both the fresh and the restore path. Until it arrives, fenceList
        // is empty when fixes are tested.
        getFencePosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Start sports
     */
    private void startSport() {
        // Run parameters come from the intent's "data" extra. When it is absent, the fields and
        // texts keep their defaults.
        sportBean = (StartSportChildBean) getIntent().getSerializableExtra("data");

        if (sportBean != null) {
            target_km = sportBean.target_km;
            second_face_km = sportBean.second_face_km;
            face_verify_time = sportBean.face_verify_time;
            viewBinding.allKm.setText(Utils.doubleNoZero(sportBean.target_km) + "km");
            viewBinding.allKm1.setText("目标 " + Utils.doubleNoZero(sportBean.target_km) + "km");
            finishSportBean.record_id = sportBean.id;
            finishSportBean.start_at = Utils.longToDate2(System.currentTimeMillis() / 1000);
            finishSportBean.actual_run_km = "0";
            if (sportBean.sex == 1) {
                // The expected total-time range is the per-km min and max pace times the target
                // distance. For example, paces of 5 and 7 over 3 km give 15 and 21 minutes. sex 1
                // uses the boy fields, and every other value uses the girl fields.
                viewBinding.speedTime.setText(Utils.doubleToTime(sportBean.boy_min_pace * target_km) + "-" + Utils.doubleToTime(sportBean.boy_max_pace * target_km));
            } else {
                viewBinding.speedTime.setText(Utils.doubleToTime(sportBean.girl_min_pace * target_km) + "-" + Utils.doubleToTime(sportBean.girl_max_pace * target_km));
            }

            // This first save creates the RunningInfo row as soon as the record id is known. save
            // writes nothing while sportBean.id is 0 or less.
            save();
        }
    }


    /**
     * play audio
     *
     * @param id
     */
    private void playVoice(int id) {
        try {
            // Stops and resets any sound still playing so prompts do not overlap. Any exception,
            // such as a failed create, is caught and printed.
            stopVideo();

            mediaPlayer = MediaPlayer.create(this, id);
            mediaPlayer.start();
            // The player resets itself when the clip ends, so the next stopVideo finds it idle.
            mediaPlayer.setOnCompletionListener(mp -> stopVideo());
            mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * play audio
     *
     * @param id
     */
    private void playVoiceCount(int id) {
        try {
            // Unlike playVoice, this does not stop the previous sound first. When the countdown
            // clip completes it starts the run-start clip.
            mediaPlayer = MediaPlayer.create(this, id);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(mp -> playVoice(R.raw.run_start2));
            mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * stop voice
     */
    private void stopVideo() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset, not release, is called, so the same MediaPlayer object remains in the static
            // field until the next create replaces it.
            mediaPlayer.reset();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_gps:
                startActivity(new Intent(this, RunGpsSettingActivity.class));
                break;
            case R.id.img_back:
            case R.id.img_back2:
                // While waiting or running, leaving needs confirmation. abnormalFinishSport
                // uploads the run with status 0 and closes the screen when the dialog reports
                // confirm false.
                if (runningStatus == 1 || runningStatus == 0) {
                    TipContentDialog tipContentDialog = new TipContentDialog(this, R.style.dialog, "亲爱的同学，如您中途退出，本次成绩将无法记录到您的运动总成绩内，请您慎重考虑。", "确定", "继续运动", (dialog, confirm) -> {
                        dialog.dismiss();

                        if (!confirm) {
                            abnormalFinishSport();
                        }
                    }).setTitle("正在跑步");
                    tipContentDialog.show();
                } else {
                    finish();
                }

                break;
            case R.id.ll_map:
                // ll_map hides the stats panel to show the map underneath, and btn_back brings the
                // panel back.
                viewBinding.flCountTimer.setVisibility(View.GONE);
                break;

            case R.id.btn_back:
                viewBinding.flCountTimer.setVisibility(View.VISIBLE);

                break;

            case R.id.ll_setting:
                startActivity(new Intent(this, RunSettingActivity.class));

                break;
            case R.id.tv1:
                // Pause. setStop = true forces initBtn's pause branch, and check 0 plays the stop
                // voice.
                if (runningStatus == 0 || runningStatus == 1) {
                    setStop = true;
                    initBtn(0);
                }

                break;
            case R.id.btn_share:
                Intent share = new Intent(this, RunShareActivity.class);
                // The share screen needs the server record id, which runningRecord may have
                // corrected.
                share.putExtra("record_id",finishSportBean.record_id);
                startActivity(share);
                break;
            default:
                break;
        }
    }
    public void cancle() {
        // Cancels the 10-minute auto-end timer started by a pause.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    private void startVibrate() {
        if (vibrator == null)
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Off and on durations in milliseconds. Repeat index -1 plays the pattern once.
        long[] pattern = {100, 400, 100, 400}; // 停止 开启 停止 开启
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(pattern, -1);
        }
    }

    private void stopVibrate() {
        if (vibrator != null)
            vibrator.cancel();
    }

    /**
     * Toggles between pause and resume based on setStop. check selects the sound: a positive value
     * is a raw resource played with vibration, 0 plays the stop or continue voice, and a negative
     * value is silent.
     */
    private void initBtn(int check) {

        if (setStop) {
            setStop = false;

            if (myService != null)
                myService.stopLocation();

            cancle();
            // While paused, the 10-minute timer runs; if the user does not resume in time, it ends
            // the run.
            countDownTimer.start();
            if (check > 0) {
                playVoice(check);
                startVibrate();
            } else if (check == 0) {
                playVoice(R.raw.run_stop);
            }
            // rangeTime keeps the elapsed milliseconds at the moment of pausing. Resume uses it to
            // continue the chronometers from the same reading.
            rangeTime = SystemClock.elapsedRealtime() - viewBinding.timer1.getBase();
            viewBinding.timer1.stop();

            viewBinding.timer.stop();
            double speedTime = getSeconds() / 60 / Utils.doubleToOne(distance / 1000.0, 2);

            if (speedTime <= 999) {
                viewBinding.speedText1.setText(Utils.doubleToTime(speedTime));
                viewBinding.speedText.setText(Utils.doubleToTime(speedTime));
            } else {
                viewBinding.speedText1.setText("0'00''");
                viewBinding.speedText.setText("0'00''");
            }
            // Marks a gap so the next accepted fix records a gap segment and its jump is left out
            // of the distance.
            isOutOrStop = true;
        } else {
            if (check >= 0)
                playVoice(R.raw.continue_run);
            setStop = true;

            if (myService != null)
                myService.reStartLocation();

            cancle();

            // Setting the base to now minus rangeTime makes the chronometer continue from its
            // paused reading. For example, a rangeTime of 300000 shows 05:00 again.
            viewBinding.timer1.setBase(SystemClock.elapsedRealtime() - rangeTime);
            viewBinding.timer1.start();


            viewBinding.timer.setBase(SystemClock.elapsedRealtime() - rangeTime);
            viewBinding.timer.start();
            // Resuming before the run has started resets both chronometers to zero. The computed
            // value is always 0 here, so the "00:" format is chosen.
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

        // setStop now tells which state was entered: true after a resume shows the running
        // controls, and false after a pause shows the resume and finish controls.
        viewBinding.ll1.setVisibility(setStop ? View.VISIBLE : View.GONE);
        viewBinding.ll2.setVisibility(setStop ? View.GONE : View.VISIBLE);
        viewBinding.llFinish.setVisibility(setStop ? View.GONE : View.VISIBLE);

    }

    private void initSettings() {


        runWithoutGPS = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timers, the service binding and the handler's pending posts are all torn down here. The
        // handler posts include the repeating MyRunnable.
        if (mediaPlayer != null)
            mediaPlayer.reset();

        if (countDownTimer != null)
            countDownTimer.cancel();
        if (countDownTimerMidFace != null)
            countDownTimerMidFace.cancel();
        if (countDownTimerLastFace != null)
            countDownTimerLastFace.cancel();
        if (conn != null)
            unbindService(conn);
        cancle();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        // Same confirmation as the back buttons. While waiting or running, leaving is treated as
        // an abnormal finish with status 0.
        if (runningStatus == 1 || runningStatus == 0) {
            TipContentDialog tipContentDialog = new TipContentDialog(this, R.style.dialog, "如您中途退出，造成此次运动数据为异常状态，请您慎重考虑。", "确定", "继续运动", (dialog, confirm) -> {
                dialog.dismiss();

                if (!confirm) {
                    abnormalFinishSport();
                }
            }).setTitle("温馨提示");
            tipContentDialog.show();
        } else {
            super.onBackPressed();
        }
    }


    private void showMidFaceVerify(int check, String replenish) {
        // The dialog and its timer are built once, on first use, after face_verify_time is known.
        // Later calls only reshow the dialog and restart the timer if it is not already on screen.
        if (midFaceDialog == null) {
            midFaceDialog = new TipContentDialog(this, R.style.dialog, replenish, "返回", "身份验证", true, (dialog, confirm) -> {
                // Choosing verification sets midFace to 1. This stops the timer's expiry from
                // ending the run while a check is in progress.
                if (confirm) {
                    midFace = 1;
                    getVerifyToken(check, true);
                }
            }).setTitle("身份验证提示");
            countDownTimerMidFace = createMidFaceTimer();
        }
        if (!midFaceDialog.isShowing()) {
            countDownTimerMidFace.start();
            midFaceDialog.show();
        }

    }

    private TipContentDialog midFaceDialog;
    private int midFace = 0;
    private boolean isMidCountFinish = false;

    public void cancelMidFace() {
        if (countDownTimerMidFace != null)
            countDownTimerMidFace.cancel();
    }

    /**
     * Built with the dialog in showMidFaceVerify, after face_verify_time has been read from the
     * run, so it runs that many seconds (30 s when the server sets none).
     */
    private CountDownTimer countDownTimerMidFace;

    private CountDownTimer createMidFaceTimer() {
        // Runs face_verify_time seconds, or 30 when that is not positive, and ticks once per
        // second without acting on the ticks.
        return new CountDownTimer((face_verify_time > 0 ? face_verify_time * 1000L : 30 * 1000L), 1000) {

            @Override
            public void onTick(long millisUntilFinished) {


            }

            @Override
            public void onFinish() {
                // isMidCountFinish tells handleResult and runCompareFace that time has run out.
                // From then on a failed check ends the run immediately instead of leaving the
                // dialog up for another try.
                isMidCountFinish = true;

                // When time runs out the dialog is closed if it is still showing. If the user
                // never started a check (midFace 0), the run is ended as an error.
                if (midFaceDialog != null && midFaceDialog.isShowing()) {
                    if (midFace == 0 || isMidCountFinish) {
                        midFaceDialog.dismiss();
                        if (midFace == 0) {
                            errorStopRunning();
                        }

                    }
                }

            }
        };
    }

    private void showLastFaceVerify(int check, String replenish) {
        // Same lazy build as the mid-run dialog, used by stopRunning for the check after a
        // completed run.
        if (lastFaceDialog == null) {
            lastFaceDialog = new TipContentDialog(this, R.style.dialog, replenish, "返回", "身份验证", true, (dialog, confirm) -> {
                if (confirm) {
                    lastFace = 1;
                    getVerifyToken(check, true);
                }
            }).setTitle("身份验证提示");
            countDownTimerLastFace = createLastFaceTimer();
        }
        if (!lastFaceDialog.isShowing()) {
            countDownTimerLastFace.start();
            lastFaceDialog.show();
        }

    }

    public void cancelLastFace() {
        if (countDownTimerLastFace != null)
            countDownTimerLastFace.cancel();
    }

    private TipContentDialog lastFaceDialog;
    private int lastFace = 0;
    private boolean isLastCountFinish = false;
    /**
     * As with the mid timer, built with the dialog in showLastFaceVerify.
     */
    private CountDownTimer countDownTimerLastFace;

    private CountDownTimer createLastFaceTimer() {
        // Same duration rule as the mid-run timer. Its expiry without an attempt submits the run
        // with status 0 rather than stopping it, because the run has already stopped.
        return new CountDownTimer((face_verify_time > 0 ? face_verify_time * 1000L : 30 * 1000L), 1000) {

            @Override
            public void onTick(long millisUntilFinished) {


            }

            @Override
            public void onFinish() {
                isLastCountFinish = true;

                if (lastFaceDialog != null && lastFaceDialog.isShowing()) {
                    if (lastFace == 0 || isLastCountFinish) {
                        lastFaceDialog.dismiss();

                        if (lastFace == 0) {
                            finishSport(0);
                        }

                    }
                }

            }
        };
    }
    /**
     * 600000 ms gives a 10-minute limit on a pause. On expiry the run ends as a normal finish if
     * the target was reached, otherwise as incomplete.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(600000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (distance >= target_km * 1000)
                stopRunning(1);
            else
                stopRunning(0);
        }
    };

    boolean click = false;
    /**
     * Elapsed milliseconds captured at the last pause or face-check freeze. It is used to rebase
     * both chronometers.
     */
    long rangeTime = 0;


    /**
     * Get verify token
     *
     * @param check     2 (middle face check), 3 (last face check)
     * @param replenish whether to show the waiting dialog
     */
    private void getVerifyToken(int check, boolean replenish) {

        // A retry passes false so a second waiting dialog is not stacked on the first.
        if (replenish)
            showWaitingDialog("加载中", false);
        HttpParams params = new HttpParams();

        ServicePro.get().getVerifyToken(params, new JsonCallback<AccessToken>(AccessToken.class) {
            @Override
            public void onSuccess(AccessToken response) {
                // Code -1000 retries the token request immediately, with no delay or attempt
                // limit.
                if (response.code == -1000) {
                    getVerifyToken(check, false);
                } else {
                    if (response.data != null) {
                        startFaceLiveness(check, response.data.verify_token);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", msg));
            }

        });
    }

    private void startFaceLiveness(int check, String verify_token) {

        setFaceQualityConfig();


        // The request carries the server's verify token, the console plan id and match_source 2.
        Map<String, Object> data = new HashMap<>();
        data.put("verify_token", verify_token);
        data.put("plan_id", consoleConfig.getPlanId());
        data.put("match_source", 2);
        FaceServiceManager.getInstance().startFaceVerify(RunningActivity3.this, data, new FaceServiceCallbck() {

            @Override
            public void onCallback(int resultCode, Map<String, Object> map) {
                // The SDK callback may arrive off the UI thread, so the dialog and result handling
                // are moved onto it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissWaitingDialog();
                        handleResult(check, verify_token, resultCode, map);

                    }
                });

            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Handling face recognition results
     */
    private void handleResult(int check, String verify_token, int resultCode, Map<String, Object> map) {
        // A zero SDK result code is followed by the service's JSON error_code. If the JSON cannot
        // be parsed, error_code stays -1 and the failure branch runs.
        if (resultCode == 0) {
            String result = (String) map.get("resultJson");
            int error_code = -1;
            try {
                JSONObject resultJson = new JSONObject(result);
                String log_id = resultJson.optString("log_id");
                error_code = resultJson.optInt("error_code");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (error_code == 0) {
                // On success, the dialog is closed here only if its timer already expired;
                // otherwise it stays up until runCompareFace succeeds. The server comparison
                // follows either way.
                if (check == 3) {
                    if (isLastCountFinish) {
                        if (lastFaceDialog != null && lastFaceDialog.isShowing())
                            lastFaceDialog.dismiss();
                    }
                } else if (check == 2) {
                    if (isMidCountFinish) {
                        if (midFaceDialog != null && midFaceDialog.isShowing())
                            midFaceDialog.dismiss();
                    }
                }
                runCompareFace(check, verify_token);
            } else {
                ToastUtil.showMessage(ErrorStrUtil.getErrorMsg(error_code, "验证失败"));

                // Resetting lastFace or midFace to 0 makes a later timer expiry end the run. If
                // the timer already expired, the run ends now; otherwise the dialog stays for
                // another attempt.
                if (check == 3) {
                    lastFace = 0;
                    if (isLastCountFinish) {
                        if (lastFaceDialog != null && lastFaceDialog.isShowing())
                            lastFaceDialog.dismiss();
                        finishSport(0);
                    }
                } else if (check == 2) {
                    midFace = 0;
                    if (isMidCountFinish) {
                        if (midFaceDialog != null && midFaceDialog.isShowing())
                            midFaceDialog.dismiss();
                        errorStopRunning();

                    }
                }
            }
        } else {
            //verify fail
            ToastUtil.showMessage(map.get("resultMsg") + "");
            if (check == 3) {
                lastFace = 0;
                if (isLastCountFinish) {
                    if (lastFaceDialog != null && lastFaceDialog.isShowing())
                        lastFaceDialog.dismiss();
                    finishSport(0);
                }
            } else if (check == 2) {
                midFace = 0;
                if (isMidCountFinish) {
                    if (midFaceDialog != null && midFaceDialog.isShowing())
                        midFaceDialog.dismiss();
                    errorStopRunning();
                }
            }
        }
    }

    private void runCompareFace(int check, String verify_token) {

        // The waiting dialog appears only if the request takes longer than 500 ms. Both callbacks
        // remove the pending post first.
        Runnable showWaiting = () -> showWaitingDialog("加载中", false);
        mHandler.postDelayed(showWaiting, 500);

        HttpParams params = new HttpParams();
        params.put("type", check);
        params.put("verify_token", verify_token);
        params.put("record_id", sportBean.id);
        ServicePro.get()
                .runCompareFace(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
                    @Override
                    public void onSuccess(SimpleBean response) {
                        mHandler.removeCallbacks(showWaiting);
                        dismissWaitingDialog();
                        // A passed final check submits the run as a normal finish.
                        if (check == 3) {
                            lastFace = 0;
                            if (lastFaceDialog != null && lastFaceDialog.isShowing())
                                lastFaceDialog.dismiss();
                            finishSport(1);
                        } else if (check == 2) {
                            midFace = 0;
                            if (midFaceDialog != null && midFaceDialog.isShowing())
                                midFaceDialog.dismiss();
                            // A passed mid-run check restarts the chronometers from rangeTime.
                            // setStop = false with initBtn(-1) then takes the resume branch
                            // silently and restarts location.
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
                        mHandler.removeCallbacks(showWaiting);
                        dismissWaitingDialog();
                        ToastUtil.showMessage(msg + "");
                        // A failed server comparison follows the same rules as a failed liveness
                        // result: end now only if the timer already expired.
                        if (check == 3) {
                            lastFace = 0;
                            if (isLastCountFinish) {
                                if (lastFaceDialog != null && lastFaceDialog.isShowing())
                                    lastFaceDialog.dismiss();
                                finishSport(0);
                            }
                        } else if (check == 2) {
                            midFace = 0;
                            if (isMidCountFinish) {
                                if (midFaceDialog != null && midFaceDialog.isShowing())
                                    midFaceDialog.dismiss();
                                errorStopRunning();

                            }
                        }
                    }
                });

    }

    /**
     * Asks the server for the current record id and adopts it when it differs from the local one.
     * When check is true, finishSport is retried with the same status under the new id. Errors are
     * ignored.
     */
    private void runningRecord(boolean check, int out) {

        HttpParams params = new HttpParams();
        ServicePro.get()
                .runningRecord(params, new JsonCallback<RunningRecordBean>(RunningRecordBean.class) {
                    @Override
                    public void onSuccess(RunningRecordBean response) {
                        if (response.data != null && !TextUtils.isEmpty(response.data.record_id)) {
                            int record_id = Integer.valueOf(response.data.record_id);
                            if (record_id > 0) {

                                if (finishSportBean != null && record_id != finishSportBean.record_id) {
                                    finishSportBean.record_id = record_id;

                                    if (check)
                                        finishSport(out);

                                }

                                // sportBean.id is also updated, so later save calls write
                                // RunningInfo rows under the server's id.
                                if (sportBean != null && record_id != sportBean.id) {
                                    sportBean.id = record_id;
                                }


                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {


                    }
                });


    }

    private StartSportChildBean sportBean;
    private double second_face_km;
    private double target_km;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar home button goes through the same exit confirmation as the back key.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    private void startRunning() {
        // The start time is taken when the run actually begins on the first usable fix, not when
        // the countdown started.
        finishSportBean.start_at = Utils.longToDate2(System.currentTimeMillis() / 1000);
        // Without a network, or with GPS off, this returns with runningStatus still 0, so the next
        // qualifying fix tries again.
        if (!Utility.isNetworkAvailable(getApplicationContext())) {
            TipContentDialog tipContentDialog = new TipContentDialog(this, R.style.dialog, "跑步需要联网，请连接网络后，再开始跑步。", "取消", "知道了", true, (dialog, confirm) -> {
                dialog.dismiss();

            }).setTitle("没有网络");
            tipContentDialog.show();
            return;
        }


        if (!runWithoutGPS) {
            if (!checkGPS())
                return;
        }
        viewBinding.timer1.setBase(SystemClock.elapsedRealtime());
        int hour = (int) ((SystemClock.elapsedRealtime() - viewBinding.timer1.getBase()) / 1000 / 60);
        setFormat(viewBinding.timer1, hour);
        viewBinding.timer1.start();


        viewBinding.timer.setBase(SystemClock.elapsedRealtime());
        setFormat(viewBinding.timer, hour);
        viewBinding.timer.start();
        // Status 1 switches CityListener to the tracking path. The track, trail string and km are
        // cleared so nothing from before the start counts.
        runningStatus = 1;
        pointList.clear();
        finishSportBean.track_points.clear();
        finishSportBean.actual_run_km = "0";
        pointListBuilder = new StringBuilder();
        if (myService != null)
            myService.reStartLocation();


    }

    public void findAllOrder() {
        // The newest stored StartSportChildBean, last by id, supplies the target, face-check
        // distance and face time. When none is stored, a blank bean with id 0 is used, and save
        // then writes nothing.
        List<StartSportChildBean> order = LitePal
                .order("id")
                .find(StartSportChildBean.class);
        if (CollectionUtils.isNotEmpty(order)) {
            sportBean = order.get(order.size() - 1);
            target_km = sportBean.target_km;
            second_face_km = sportBean.second_face_km;
            face_verify_time = sportBean.face_verify_time;

            viewBinding.allKm.setText(Utils.doubleNoZero(sportBean.target_km) + "km");
            viewBinding.allKm1.setText("目标 " + Utils.doubleNoZero(sportBean.target_km) + "km");
            finishSportBean.start_at = Utils.longToDate2(System.currentTimeMillis() / 1000);
            if (sportBean.sex == 1) {
                viewBinding.speedTime.setText(Utils.doubleToTime(sportBean.boy_min_pace * target_km) + "-" + Utils.doubleToTime(sportBean.boy_max_pace * target_km));
            } else {
                viewBinding.speedTime.setText(Utils.doubleToTime(sportBean.girl_min_pace * target_km) + "-" + Utils.doubleToTime(sportBean.girl_max_pace * target_km));
            }
        } else {
            sportBean = new StartSportChildBean();
        }


        List<RunningInfo> orderInfo = LitePal
                .order("runId")
                .find(RunningInfo.class);

        // The newest RunningInfo row is preferred. If its trail is empty, the first row with a
        // non-empty trail is used instead. A trail of "0" counts as non-empty and restores no
        // points.
        if (CollectionUtils.isNotEmpty(orderInfo)) {
            int orderSize = orderInfo.size() - 1;
            if (orderInfo.get(orderSize).getTrailList() == null || TextUtils.isEmpty(orderInfo.get(orderSize).getTrailList())) {
                for (int i = 0; i < orderInfo.size(); i++) {
                    if (orderInfo.get(i).getTrailList() != null && !TextUtils.isEmpty(orderInfo.get(i).getTrailList())) {
                        goQuitData(orderInfo, i);
                        break;
                    }
                }


            } else {
                goQuitData(orderInfo, orderSize);

            }
        } else {
            // With no stored row, save creates one if the record id is already known.
            save();
        }
        // Checks the record id against the server without resubmitting anything.
        runningRecord(false, 0);
    }

    private void goQuitData(List<RunningInfo> orderInfo, int i) {
        String[] split = orderInfo.get(i).getTrailList().split(",");
        sportBean.id = orderInfo.get(i).getRunId();

        finishSportBean.record_id = orderInfo.get(i).getRunId();
        finishSportBean.start_at = orderInfo.get(i).getStartTime();
        finishSportBean.end_at = TextUtils.isEmpty(orderInfo.get(i).getEndTime()) ? orderInfo.get(i).getStartTime() : orderInfo.get(i).getEndTime();
        finishSportBean.actual_run_km = orderInfo.get(i).getActual_run_km();
        // valid_time is the larger of the chosen row's and the first row's. For example, 400 s
        // against 500 s restores 500.
        if (i == 0) {
            finishSportBean.valid_time = (int) orderInfo.get(i).getValid_time();
        } else if (orderInfo.get(i).getValid_time() < orderInfo.get(0).getValid_time()) {
            finishSportBean.valid_time = (int) orderInfo.get(0).getValid_time();
        } else {
            finishSportBean.valid_time = (int) orderInfo.get(i).getValid_time();
        }

        finishSportBean.track_points = new ArrayList<>();

        showFaceVerifyDialog = orderInfo.get(i).showFaceVerifyDialog;


        // The trail is parsed as longitude, latitude, time triples. String.split drops the
        // trailing comma, so the loop steps by 3 over whole triples.
        if (split.length > 2) {
            pointList.clear();
            pointListBuilder = new StringBuilder();
            // stored as longitude,latitude,time triples
            for (int j = 0; j < split.length; j += 3) {
                double lng = Double.parseDouble(split[j]);
                double lat = Double.parseDouble(split[j + 1]);
                String time = split[j + 2];
                finishSportBean.track_points.add(new FinishSportBean.TrackPointsBean(lng, lat, time));
                pointListBuilder.append(lng).append(",").append(lat).append(",").append(time).append(",");
                pointList.add(new LatLng(lat, lng));
            }
        }
        runningStatus = 1;

        LogUtils.eTag("finishSportBean", new Gson().toJson(finishSportBean));
        // The km string becomes whole metres. For example, "1.25" gives 1250.
        if (!TextUtils.isEmpty(finishSportBean.actual_run_km))
            distance = (int) (Double.parseDouble(finishSportBean.actual_run_km) * 1000);
        viewBinding.progress.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.progress.setProgress((int) (distance / (target_km * 10)));
            }
        });
        // valid_time / 60 is integer division, so 390 s counts as 6 minutes in this pace figure.
        double m = (finishSportBean.valid_time / 60) / Utils.doubleToOne(distance / 1000.0, 2);
        if (m <= 999) {
            viewBinding.speedText1.setText(Utils.doubleToTime(m));
            viewBinding.speedText.setText(Utils.doubleToTime(m));
        } else {
            viewBinding.speedText1.setText("0'00''");
            viewBinding.speedText.setText("0'00''");
        }

        // Setting the base back by the saved seconds makes both chronometers show the restored
        // elapsed time once started.
        long base = SystemClock.elapsedRealtime() - (finishSportBean.valid_time * 1000);
        viewBinding.timer.setBase(base);
        viewBinding.timer1.setBase(base);

        // Unlike initBtn and startRunning, this divides down to hours. For example, 5400 s gives
        // 1, which selects the "0%s" format.
        int hour = (int) ((SystemClock.elapsedRealtime() - viewBinding.timer1.getBase()) / 1000 / 60 / 60);
        setFormat(viewBinding.timer, hour);
        setFormat(viewBinding.timer1, hour);

        viewBinding.distanceText1.setText(finishSportBean.actual_run_km);
        viewBinding.distanceText.setText(finishSportBean.actual_run_km);
        save();
        countEnd = true;
        viewBinding.tvNumberAnim.setVisibility(View.GONE);

        viewBinding.llRun.setVisibility(View.VISIBLE);
        // A saved run is resumable for 90 minutes from the first row's start time. Beyond that,
        // without isQuit, it is submitted as incomplete.
        long saveTime = Utils.dateToTimestampLong(orderInfo.get(0).getStartTime()) + 90 * 60 * 1000;

        long runTime = System.currentTimeMillis();
        if (isQuit) {
            viewBinding.ll1.setVisibility(View.VISIBLE);
            viewBinding.timer1.start();
            viewBinding.timer.start();
        } else if (saveTime < runTime) {
            finishSport(0);
        } else {
            TipContentDialog tipContentDialog = new TipContentDialog(this, R.style.dialog, "检测到存在运动未完成记录，如果你确定要继续，请点击‘继续运动’按钮恢复运动。", "结束运动", "继续运动", (dialog, confirm) -> {
                if (confirm) {
                    viewBinding.ll1.setVisibility(View.VISIBLE);
                    viewBinding.timer1.start();
                    viewBinding.timer.start();
                } else {
                    finishSport(0);
                }
                dialog.dismiss();
            }).setTitle("提示");
            tipContentDialog.show();
        }

        // Location restarts after one second on every restore path, including the ones that submit
        // the run.
        new Handler()
                .postDelayed(() -> {
                    if (myService != null)
                        myService.reStartLocation();

                }, 1000);
    }

    /**
     * Picks the chronometer format from i: 10 or more uses "%s", 1 to 9 adds "0", and 0 or less
     * adds "00:". The prefix keeps the shown text in the three-part h:m:s form that getSeconds
     * splits on colons.
     */
    private void setFormat(MyChronometer myChronometer, int i) {

        if (i > 0) {
            myChronometer.setFormat("0%s");
        }
        if (i > 9) {
            myChronometer.setFormat("%s");
        }
        if (i <= 0) {
            myChronometer.setFormat("00:%s");
        }

    }


    /**
     * check 1 is a normal finish and anything else is incomplete. Both stop the chronometers and
     * location, leave setStop false, and show the paused-state controls, which tv2 refuses to
     * resume because runningStatus is 2.
     */
    private void stopRunning(int check) {
        runningStatus = 2;

        if (check == 1) {
            if (sportBean.face_after_running == 1) {
                playVoice(R.raw.run_end_face);
                startVibrate();
            } else {
                playVoice(R.raw.run_end);
            }
        } else {
            playVoice(R.raw.error_finish);
        }
        viewBinding.timer1.stop();
        viewBinding.timer.stop();
        if (myService != null)
            myService.stopLocation();
        setStop = false;
        viewBinding.ll1.setVisibility(View.GONE);
        viewBinding.llFinish.setVisibility(View.VISIBLE);
        viewBinding.ll2.setVisibility(View.VISIBLE);

        // The end marker goes on the last recorded point. The map keeps its center and only resets
        // zoom to the default.
        if (!pointList.isEmpty())
            addMarker(pointList.get(pointList.size() - 1), R.mipmap.ic_loc_end);

        msUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(zoom).build());
        baiduMap.setMapStatus(msUpdate);

        locTimes = 0;
        double m = getSeconds() / 60 / Utils.doubleToOne(distance / 1000.0, 2);
        if (m <= 999) {
            viewBinding.speedText1.setText(Utils.doubleToTime(m));
            viewBinding.speedText.setText(Utils.doubleToTime(m));
        } else {
            viewBinding.speedText1.setText("0'00''");
            viewBinding.speedText.setText("0'00''");
        }

        // Only a normal finish with face_after_running set goes through the final face check.
        // Every other stop submits straight away.
        if (sportBean.face_after_running == 1 && check == 1) {
            showLastFaceVerify(3, "恭喜您完成本次运动！请最后一次进行人脸认证。这将帮助我们准确记录您的运动成绩。感谢您的坚持与努力！");
        } else {
            finishSport(check);
        }
    }


    /**
     * Ends the run after a mid-run face check fails or times out. It is like stopRunning, but
     * always submits status 0 and skips the final face check.
     */
    private void errorStopRunning() {

        runningStatus = 2;

        playVoice(R.raw.error_finish);

        viewBinding.timer1.stop();
        viewBinding.timer.stop();
        if (myService != null)
            myService.stopLocation();
        setStop = false;
        viewBinding.ll1.setVisibility(View.GONE);
        viewBinding.llFinish.setVisibility(View.VISIBLE);
        viewBinding.ll2.setVisibility(View.VISIBLE);

        if (!pointList.isEmpty())
            addMarker(pointList.get(pointList.size() - 1), R.mipmap.ic_loc_end);

        msUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(zoom).build());
        baiduMap.setMapStatus(msUpdate);
        locTimes = 0;
        double m = getSeconds() / 60 / Utils.doubleToOne(distance / 1000.0, 2);
        if (m <= 999) {
            viewBinding.speedText1.setText(Utils.doubleToTime(m));
            viewBinding.speedText.setText(Utils.doubleToTime(m));
        } else {
            viewBinding.speedText1.setText("0'00''");
            viewBinding.speedText.setText("0'00''");
        }

        finishSport(0);
    }


    /**
     * Overwrites the single runningInfo object with the current progress. LitePal inserts it on
     * the first save and updates the same row afterwards. Nothing is written until the record id
     * is positive.
     */
    private void save() {

        if (finishSportBean == null)
            finishSportBean = new FinishSportBean();
        if (sportBean.id > 0) {
            runningInfo.setRunId(sportBean.id);
            runningInfo.setEndTime(Utils.longToDate2(System.currentTimeMillis() / 1000));

            runningInfo.setStartTime(TextUtils.isEmpty(finishSportBean.start_at) ? Utils.longToDate2(System.currentTimeMillis() / 1000) : finishSportBean.start_at);

            runningInfo.setActual_run_km(finishSportBean.actual_run_km);
            // valid_time is written only when the chronometer text parses to a positive value, so
            // a zero reading keeps the last stored time.
            if (getSeconds() > 0)
                runningInfo.setValid_time(getSeconds());

            if (TextUtils.isEmpty(pointListBuilder)) {
                // "0" marks an empty trail, so the stored value is never an empty string.
                runningInfo.setTrailList("0");
            } else {
                runningInfo.setTrailList(pointListBuilder.toString());
            }
            runningInfo.showFaceVerifyDialog = showFaceVerifyDialog;

            runningInfo.save();
        }


    }

    /**
     * Reads the elapsed time back from timer1's "h:m:s" text. For example, "00:05:12" gives 312.
     * Text with fewer than three parts gives 0. Each successful parse also updates
     * finishSportBean.valid_time.
     */
    private float getSeconds() {
        String s = viewBinding.timer1.getText().toString();
        String[] split = s.split(":");
        if (split.length >= 3) {
            int hour = Integer.parseInt(split[0]);
            int minute = Integer.parseInt(split[1]);
            int second = Integer.parseInt(split[2]);
            if (finishSportBean != null)
                finishSportBean.valid_time = (hour * 3600) + (minute * 60) + second;
            return (hour * 3600) + (minute * 60) + second;
        }
        return 0;
    }


    private void addPoint(LatLng latLng, int strategy, int probability) {
        // Only an exact repeat of the previous point is skipped. Nearby points are all kept.
        if (pointList.size() > 0) {
            LatLng latLng1 = pointList.get(pointList.size() - 1);
            if (latLng1.latitude == latLng.latitude && latLng1.longitude == latLng.longitude) {
                return;
            }
        }
        pointList.add(latLng);
        pointListBuilder.append(latLng.longitude).append(",")
                .append(latLng.latitude).append(",")
                .append(Utils.longToDate2(System.currentTimeMillis() / 1000)).append(",");
        // The uploaded point's time field also carries the mock-location strategy and probability
        // after "|". The saved trail string keeps only the time.
        finishSportBean.track_points.add(new FinishSportBean.TrackPointsBean(latLng.longitude, latLng.latitude, Utils.longToDate2(System.currentTimeMillis() / 1000) + "|" + strategy + "|" + probability));

    }

    /**
     * Submits status 0, then deletes all local run and parameter rows whether or not the upload
     * succeeds, and closes the screen.
     */
    private void abnormalFinishSport() {
        cancle();
        showWaitingDialog("正在退出", false);
        finishSportBean.status = 0;
        finishSportBean.end_at = Utils.longToDate2(System.currentTimeMillis() / 1000);
        // valid_time is replaced only after more than 10 s; otherwise it keeps whatever the last
        // getSeconds call stored.
        if (getSeconds() > 10)
            finishSportBean.valid_time = (int) getSeconds();
        ServicePro.get()
                .finishSport(new Gson().toJson(finishSportBean),
                        new JsonCallback<SportResultBean>(SportResultBean.class) {

                            @Override
                            public void onSuccess(SportResultBean response) {
                                LitePal.deleteAll(RunningInfo.class);
                                LitePal.deleteAll(StartSportChildBean.class);

                                dismissWaitingDialog();

                                finish();
                            }

                            @Override
                            public void onError(String msg) {

                                LitePal.deleteAll(RunningInfo.class);
                                LitePal.deleteAll(StartSportChildBean.class);

                                dismissWaitingDialog();

                                finish();
                            }
                        });

    }

    /**
     * End Sports
     */
    private void finishSport(int status) {
        cancle();
        // Once a result has been accepted (status 3), later calls upload nothing, though they
        // still cancel the pause timer.
        if (runningStatus == 3)
            return;
        showWaitingDialog("数据上传中", false);
        finishSportBean.status = status;
        finishSportBean.end_at = Utils.longToDate2(System.currentTimeMillis() / 1000);
        if (getSeconds() > 10)
            finishSportBean.valid_time = (int) getSeconds();
        ServicePro.get()
                .finishSport(new Gson().toJson(finishSportBean),
                        new JsonCallback<SportResultBean>(SportResultBean.class) {

                            @Override
                            public void onSuccess(SportResultBean response) {
                                //end
                                runningStatus = 3;

                                // Local rows are deleted only after the server accepts the result.
                                // A failed upload keeps them so the run can be restored.
                                LitePal.deleteAll(RunningInfo.class);
                                LitePal.deleteAll(StartSportChildBean.class);

                                dismissWaitingDialog();
                                viewBinding.flCountTimer.setVisibility(View.GONE);
                                viewBinding.llBottom.setVisibility(View.GONE);
                                viewBinding.btnBack.setVisibility(View.GONE);
                                viewBinding.llReslut.getRoot().setVisibility(View.VISIBLE);

                                // Sharing is offered only when the run was submitted as a normal
                                // finish.
                                viewBinding.btnShare.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                                if (response.data != null) {
                                    // A server status of 0 marks the result as failing. The panel
                                    // turns red and shows the remark, with each comma becoming a
                                    // new line.
                                    if (response.data.status == 0) {
                                        viewBinding.llReslut.distanceText.setTextColor(Color.parseColor("#FFD91B1B"));
                                        viewBinding.llReslut.timer.setTextColor(Color.parseColor("#FFD91B1B"));
                                        viewBinding.llReslut.speedText.setTextColor(Color.parseColor("#FFD91B1B"));
                                        viewBinding.llReslut.mark.setTextColor(Color.parseColor("#FFD91B1B"));

                                        Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_mileage_red);
                                        viewBinding.llReslut.distanceText.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);

                                        Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_time_length_red);
                                        viewBinding.llReslut.timer.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);

                                        Drawable drawable3 = getResources().getDrawable(R.mipmap.icon_average_speed_red);
                                        viewBinding.llReslut.speedText.setCompoundDrawablesWithIntrinsicBounds(null, drawable3, null, null);

                                        viewBinding.llReslut.llProblem.setVisibility(View.VISIBLE);
                                        if (!TextUtils.isEmpty(response.data.remark))
                                            viewBinding.llReslut.problem.setText(response.data.remark.replace(",", "\n"));
                                    }

                                    viewBinding.llReslut.mark.setText(response.data.status == 0 ? "成绩不合格" : "成绩合格");
                                    if (response.data.student != null) {
                                        GlideUtil.loadImg(getApplicationContext(), response.data.student.avatar, viewBinding.llReslut.userHead, R.mipmap.icon_user_default);
                                        // The student's name arrives encrypted and is decrypted
                                        // for display.
                                        viewBinding.llReslut.tvName.setText(AESEncryptionUtil.decrypt(response.data.student.name));
                                    }
                                    viewBinding.llReslut.tvTime.setText(response.data.start_at);
                                    viewBinding.llReslut.distanceText.setText(Utils.doubleToTwo(response.data.actual_run_km));
                                    viewBinding.llReslut.timer.setText(viewBinding.timer1.getText().toString());
                                    viewBinding.llReslut.speedText.setText(response.data.pace);

                                }

                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtil.showMessage(msg + "");

                                // This message means the server has already closed the record.
                                // Local rows are cleared, and runningRecord fetches the current id
                                // and resubmits with the same status.
                                if (Objects.equals(msg, "运动已结束")) {
                                    LitePal.deleteAll(RunningInfo.class);
                                    LitePal.deleteAll(StartSportChildBean.class);
                                    runningRecord(true, status);
                                }

                                dismissWaitingDialog();
                            }
                        });

    }

    /**
     * Get fence position
     */
    private void getFencePosition() {
        HttpParams params = new HttpParams();
        ServicePro.get()
                .getFencePosition(params, new JsonCallback<GetFencePosition>(GetFencePosition.class) {

                    @Override
                    public void onSuccess(GetFencePosition response) {
                        // The list is replaced on success. An empty response leaves no fence
                        // vertices.
                        fenceList.clear();
                        if (CollectionUtils.isNotEmpty(response.data)) {
                            for (int i = 0; i < response.data.size(); i++) {
                                fenceList.add(new LatLng(response.data.get(i).latitude, response.data.get(i).longitude));
                            }
                        }

                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showMessage(msg + "");
                        dismissWaitingDialog();

                    }
                });

    }

    /**
     * Default map zoom, also reapplied when the run stops.
     */
    private float zoom = 19;

    private boolean isFirstLoc = true;

    private void moveToLocation(LatLng latLng) {
        msUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(zoom).build());
        baiduMap.setMapStatus(msUpdate);
    }

    private void drawCurrentPoint(LatLng latLng) {
        // Clears every overlay, then redraws the fence, the start and current or end markers, and
        // the polyline.
        baiduMap.clear();
        if (CollectionUtils.isNotEmpty(fenceList)) {
            PolygonOptions mPolygon = new PolygonOptions()
                    .points(fenceList)
                    .stroke(new Stroke(fenceList.size(), Color.rgb(255, 6, 1)))
                    .fillColor(0x30D91B1B);
            baiduMap.addOverlay(mPolygon);
        }

        moveToLocation(latLng);
        // The start marker is the first recorded point. The moving marker becomes the end marker
        // once runningStatus is 2.
        if (!pointList.isEmpty())
            addMarker(pointList.get(0), R.mipmap.ic_loc_start);
        if (runningStatus == 2) {
            addMarker(latLng, R.mipmap.ic_loc_end);
        } else {
            addMarker(latLng, R.mipmap.icon_point);
        }

        polyline = null;
        // A polyline needs at least two points. At 100000 points the run is submitted as
        // incomplete and a timeout dialog is shown.
        if (pointList.size() >= 2 && pointList.size() < 100000) {
            polyline = new PolylineOptions().width(8).color(ContextCompat.getColor(this, R.color.color_26444E)).zIndex(0).points(pointList);
            baiduMap.addOverlay(polyline);

        } else if (pointList.size() >= 100000) {

            finishSport(0);
            TipContentDialog tipContentDialog = new TipContentDialog(this, R.style.dialog, "跑步用时过长，已经自动结束跑步。", "取消", "知道了", true, (dialog, confirm) -> {
                dialog.dismiss();

            }).setTitle("超时提示");
            tipContentDialog.show();

        }

    }

    private void addMarker(LatLng latLng, int resource) {
        locBitmap = BitmapDescriptorFactory.fromResource(resource);

        // zIndex 9 keeps markers above the zIndex 0 track line.
        overlay = new MarkerOptions().position(latLng)
                .icon(locBitmap).zIndex(9).draggable(false);
        baiduMap.addOverlay(overlay);

    }


    private boolean checkGPS() {

        // With GPS switched off, the dialog offers the system location settings and the method
        // reports false.
        if (runWithoutGPS) {
            return true;
        }
        if (!Utility.isGPSOpen(getApplicationContext())) {
            TipContentDialog tipContentDialog = new TipContentDialog(this, R.style.dialog, "请开启GPS后，再开始跑步。", "知道了", "去开启", (dialog, confirm) -> {
                dialog.dismiss();
                if (confirm)
                    startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }).setTitle("GPS未开启");
            tipContentDialog.show();

            return false;
        }
        return true;

    }


    @Override
    public void onStepChanged(int step) {
        viewBinding.runningStep.setNumber(step + "");
        // Energy is 0.09 per step, truncated. For example, 1000 steps shows 90.
        viewBinding.runningEnergy.setNumber((int) (step * 0.09) + "");
    }

    /**
     * A single instance reused by every save, so all progress goes to one database row.
     */
    private RunningInfo runningInfo = new RunningInfo();

    /**
     * Returns a point only after five consecutive fixes, each with radius 40 m or less and within
     * 5 m of the one before. Any larger jump restarts the count. It uses pointList itself as its
     * buffer and clears it.
     */
    private LatLng getMostAccuracyLocation(BDLocation location) {
        if (location.getRadius() > 40) {
            return null;
        }

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        double distance = DistanceUtil.getDistance(last, latLng);
        if (distance > 5) {
            last = latLng;
            pointList.clear();
            return null;
        }
        pointList.add(latLng);
        last = latLng;
        if (pointList.size() >= 5) {
            pointList.clear();
            return latLng;
        }
        return null;

    }


    /**
     * Reposts itself every second and does nothing else. It runs until onDestroy clears the
     * handler.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            mHandler.postDelayed(this, 1000);
        }
    }

    /**
     * Fits the map to the bounds of the given points. An empty or null list is ignored.
     */
    public void animateMapStatus(List<LatLng> points) {
        if (points == null || points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : points) {
            builder.include(latLng);
        }
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    private void setFaceQualityConfig() {
        // The config is reloaded before each check so the current console values apply.
        consoleConfig = ConsoleConfigManager.getInstance(this).getConfig();
        try {
            FaceLiveConfig faceLiveConfig = new FaceLiveConfig();
            faceLiveConfig.setShowResultView(false);
            faceLiveConfig.setBlurnessValue(consoleConfig.getBlur());
            faceLiveConfig.setBrightnessValue(consoleConfig.getIllumination());
            faceLiveConfig.setBrightnessMaxValue(consoleConfig.getMaxIllumination());
            faceLiveConfig.setOcclusionLeftEyeValue(consoleConfig.getLeftEyeOcclu());
            faceLiveConfig.setOcclusionRightEyeValue(consoleConfig.getRightEyeOcclu());
            faceLiveConfig.setOcclusionNoseValue(consoleConfig.getNoseOcclu());
            faceLiveConfig.setOcclusionMouthValue(consoleConfig.getMouthOcclu());
            faceLiveConfig.setOcclusionLeftContourValue(consoleConfig.getLeftCheekOcclu());
            faceLiveConfig.setOcclusionRightContourValue(consoleConfig.getRightCheekOcclu());
            faceLiveConfig.setOcclusionChinValue(consoleConfig.getChinOcclu());
            faceLiveConfig.setHeadPitchValue(consoleConfig.getPitch());
            faceLiveConfig.setHeadYawValue(consoleConfig.getYaw());
            faceLiveConfig.setHeadRollValue(consoleConfig.getRoll());
            faceLiveConfig.setOpenRecord(false);
            faceLiveConfig.setIsShowTimeoutDialog(false);
            // The SDK's result view and timeout dialog are turned off, so results arrive only
            // through the callback in startFaceLiveness. Detection gets 30000 ms.
            faceLiveConfig.setTimeDetectModule(30000L);
            faceLiveConfig.setOutputImageType(0);
            faceLiveConfig.setIgnoreRecordError(true);
            faceLiveConfig.setActiveStrict(true);
            faceLiveConfig.setChangeAction(false);
            faceLiveConfig.setLivenessLanguage("ZH_CN");
            faceLiveConfig.setShowLanguageSwitch(false);
            faceLiveConfig.setName("");
            faceLiveConfig.setIdcardNumber("");
            setFaceLivenessConfig(faceLiveConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFaceLivenessConfig(FaceLiveConfig faceLiveConfig) {
        LivenessValueModel livenessValueModel = null;
        try {
            // Live type 0 enables color and action liveness, 1 action only, 2 silent, and 3 color
            // without an action list. Any other value passes a null model to
            // setLivenessValueModel.
            if (consoleConfig.getFaceLiveType() == 0) {
                FaceLivenessType livenessType = FaceLivenessType.COLORLIVENESS;
                faceLiveConfig.setIsOpenColorLive(true);
                faceLiveConfig.setIsOpenActionLive(true);
                livenessValueModel = faceLiveConfig.getLivenessValueModel();
                livenessValueModel.actionList.addAll(consoleConfig.getActions());
                livenessValueModel.actionRandomNumber = consoleConfig.getFaceActionNum();
                livenessValueModel.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 1) {
                FaceLivenessType livenessType = FaceLivenessType.ACTIONLIVENESS;
                faceLiveConfig.setIsOpenColorLive(false);
                faceLiveConfig.setIsOpenActionLive(true);
                livenessValueModel = faceLiveConfig.getLivenessValueModel();
                livenessValueModel.actionList.addAll(consoleConfig.getActions());
                livenessValueModel.actionRandomNumber = consoleConfig.getFaceActionNum();
                livenessValueModel.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 2) {
                FaceLivenessType livenessType = FaceLivenessType.SILENTLIVENESS;
                faceLiveConfig.setIsOpenColorLive(false);
                faceLiveConfig.setIsOpenActionLive(false);
                livenessValueModel = faceLiveConfig.getLivenessValueModel();
                livenessValueModel.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 3) {
                faceLiveConfig.setIsOpenColorLive(true);
                faceLiveConfig.setIsOpenActionLive(false);
                livenessValueModel = faceLiveConfig.getLivenessValueModel();
            }
            faceLiveConfig.setLivenessValueModel(livenessValueModel);
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapLoaded() {

    }

    /**
     * A cluster marker whose equality and hash depend only on its key, so two items with the same
     * key but different positions are equal.
     */
    public class MyItem implements ClusterItem {
        private String mKey;
        private final LatLng mPosition;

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
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            MyItem other = (MyItem) object;
            return mKey.equals(other.mKey);
        }

        @Override
        public int hashCode() {
            return mKey.hashCode();
        }

        @Override
        public String toString() {
            return "MyItem{" + "mKey='" + mKey + '\'' + ", mPosition=" + mPosition + '}';
        }

    }

    @Override
    public boolean onClusterClick(Cluster<MyItem> cluster) {
        return false;
    }

    private ServiceConnection conn = new ServiceConnection() {
        // The binder is cast to RunService.RunBinder to reach the service. A new CityListener is
        // attached each time the connection is made.
        public void onServiceConnected(ComponentName name, IBinder service) {
            myService = ((RunService.RunBinder) service).getService();
            myService.setOnBdLocationListener(new CityListener());

        }

        public void onServiceDisconnected(ComponentName name) {
        }
    };

}
