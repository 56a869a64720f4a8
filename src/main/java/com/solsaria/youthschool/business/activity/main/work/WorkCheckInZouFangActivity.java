/*
 * Shows the arrival and leave punch record for one visit, ticks a live clock, and on a button tap
 * gets a Baidu location fix and submits a punch. A tap stores clickType and checks both location
 * permissions. It then starts a fresh LocationClient (or first shows the permission dialog).
 * MyLocationListener writes the signIn* fields and calls visitPunch, which reads those fields and
 * reloads the list on success. The clock Runnable is posted in onResume and removed in onPause.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkCheckInZouFangAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.ZouFangDaKaBean;
import com.solsaria.youthschool.business.bean.response.ZouFangSignInfoListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityWorkCheckInZoufangBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.baidu.BaiduUtils;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class WorkCheckInZouFangActivity extends BaseActivity {

    /**
     * Inflated in onCreate before initData, so every other method can rely on it being non-null.
     */
    ActivityWorkCheckInZoufangBinding viewBinding;

    private WorkCheckInZouFangAdapter checkInAdapter;

    /**
     * Backing list of checkInAdapter; it is cleared and refilled in place so the adapter keeps
     * seeing the same instance.
     */
    private List<ZouFangSignInfoListBean> signList = new ArrayList<>();

    private String planStartDate = SPUtils.getString(Constants.PLAN_START_DATE);
    private String planEndDate = SPUtils.getString(Constants.PLAN_END_DATE);

    public int userType = SPUtils.getInt("user_type", 1);
    private LocationClient mLocationClient;

    /**
     * Written by MyLocationListener and read by visitPunch. When a fix has no address, the two
     * address fields keep their earlier values: null on the first punch, otherwise the previous
     * fix's text.
     */
    private double signInLat;
    private double signInLon;
    private String signInAddress;
    private String signInDetailedAddress;
    private ZouFangDaKaBean.Data signBean;
    /**
     * Visit id from the "id" extra, 0 when absent; sent both to the list request and as "id" in
     * every punch.
     */
    private int id;
    private String companyName;

    private Handler handler = new Handler();
    private Runnable timeRunnable;                   //更新时间的定时器
    private boolean is24HourFormat = true;           //默认24小时制

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ActivityWorkCheckInZoufangBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        initData();
    }

    private void initData() {
        setTitle("走访打卡");
        // Must be read before getZouFangDaKaList, which sends it with the request.
        id=getIntent().getIntExtra("id",0);

        companyName = getIntent().getStringExtra("companyName");
        viewBinding.tvName.setText(companyName);
        // The adapter gets signList itself, so later notifyDataSetChanged calls pick up in-place
        // edits.
        checkInAdapter = new WorkCheckInZouFangAdapter(R.layout.recycler_work_check_in, signList);
        viewBinding.recycler.setAdapter(checkInAdapter);
        getZouFangDaKaList();

        timeRunnable = new Runnable() {
            @Override
            public void run() {
                // 更新时间并重新排队
                updateTime();
                // Reposts after 1 ms, so updateTime runs continuously on the main thread while the
                // activity is resumed. The text only changes once per second.
                handler.postDelayed(this, 1L);
            }
        };

        // Pull-to-refresh simply reloads; load-more is switched off in setOnClickListener.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getZouFangDaKaList();
        });
        setOnClickListener();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with removeCallbacks in onPause so the self-reposting Runnable never runs while
        // the activity is in the background.
        handler.post(timeRunnable); // 开始时间更新任务
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(timeRunnable); // 结束时间更新任务
    }

    private void updateTime() {
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();

        // 根据时间制设置格式
        String timeFormat = is24HourFormat ? "HH:mm:ss" : "hh:mm:ss a";
        // At 14:05:09 the 24-hour branch shows "14:05:09", while the 12-hour branch shows
        // "02:05:09" followed by the Chinese-locale AM/PM marker.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 EEEE " + timeFormat, Locale.CHINA);

        // 更新TextView显示时间
        viewBinding.tvTime.setText(dateFormat.format(calendar.getTime()));
    }

    private void setOnClickListener() {
        // Both buttons go to the onClick override below, which tells them apart by view id.
        viewBinding.btn1.setOnClickListener(this);
        viewBinding.btn2.setOnClickListener(this);

        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
    }

    private int clickType;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_1://到达打卡
                // Remembered until the location callback fires, where it becomes punchType: 1 for
                // arrival, 2 for leave.
                clickType=1;
                if (EasyPermissions.hasPermissions(this, perms)) {
                    initLocation();
                } else {
                    // Confirming this dialog requests the permissions; the outcome arrives in
                    // onRequestPermissionsResult, which starts location.
                    showDialog(1, "开启位置权限", R.mipmap.icon_location, "为保证您打卡成功，请打开位置权限", null, true, "去设置", true);
                }
                break;
            case R.id.btn_2://离开打卡
                clickType=2;
                if (EasyPermissions.hasPermissions(this, perms)) {
                    initLocation();
                } else {
                    showDialog(1, "开启位置权限", R.mipmap.icon_location, "为保证您打卡成功，请打开位置权限", null, true, "去设置", true);
                }
                break;
        }
    }

    /**
     * 列表
     */
    private void getZouFangDaKaList() {
        // Dismissed in both onSuccess and onError, together with the refresh indicator.
        showWaitingDialog("加载中...", false);
        HttpParams params = new HttpParams();
        ServicePro.get().zouFangDaKaList(params, id,new JsonCallback<ZouFangDaKaBean>(ZouFangDaKaBean.class) {
            @Override
            public void onSuccess(ZouFangDaKaBean beans) {
                dismissWaitingDialog();
                finishRefresh();
                // The single response record is split into two list rows: arrival fields become
                // row 1 and leave fields become row 2.
                signBean = beans.data;
                signList.clear();
                if(signBean!=null) {
                    ZouFangSignInfoListBean bean1 = new ZouFangSignInfoListBean();
                    bean1.signInTime = signBean.arrivePunchTime;
                    bean1.signInLat = signBean.arrivePunchLat;
                    bean1.signInLon = signBean.arrivePunchLon;
                    bean1.signInAddress = signBean.arrivePunchAddress;
                    bean1.signInDetailedAddress = signBean.arrivePunchDetailedAddress;
                    bean1.signInType=1;
                    // A row's label depends only on whether its punch time is empty; the other
                    // fields are copied as they are.
                    bean1.signInTypeStr=TextUtils.isEmpty(signBean.arrivePunchTime)?"到达未打卡":"到达打卡";
                    signList.add(bean1);

                    ZouFangSignInfoListBean bean2 = new ZouFangSignInfoListBean();
                    bean2.signInTime = signBean.leavePunchTime;
                    bean2.signInLat = signBean.leavePunchLat;
                    bean2.signInLon = signBean.leavePunchLon;
                    bean2.signInAddress = signBean.leavePunchAddress;
                    bean2.signInDetailedAddress = signBean.leavePunchDetailedAddress;
                    bean2.signInType=2;
                    bean2.signInTypeStr=TextUtils.isEmpty(signBean.leavePunchTime)?"离开未打卡":"离开打卡";
                    signList.add(bean2);
                }

                // With null data the list stays empty and the first test short-circuits before
                // signBean is read. Otherwise the empty view is shown when both punch times are
                // empty, even though two rows exist.
                if (CollectionUtils.isEmpty(signList) ||
                        (TextUtils.isEmpty(signBean.arrivePunchTime) && TextUtils.isEmpty(signBean.leavePunchTime))) {
                    checkInAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "暂无打卡记录"));
                }

                // Required because signList was mutated directly rather than through adapter
                // methods.
                checkInAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                finishRefresh();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * 走访打卡
     */
    private void visitPunch(int type) {
        showWaitingDialog("打卡中", false);
        // The map is serialized to a JSON string body. Lat/lon are the last fix, and type is the
        // clickType captured at tap time.
        Map<String, Object> mapPara = new HashMap<>();
        mapPara.put("id", id);
        mapPara.put("punchLat", signInLat);
        mapPara.put("punchLon", signInLon);
        mapPara.put("punchAddress", signInAddress);
        mapPara.put("punchDetailedAddress", signInDetailedAddress);
        mapPara.put("punchType", type);
        JSONObject jsonObject = new JSONObject(mapPara);
        ServicePro.get().visitPunch(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                dismissWaitingDialog();
                // For code 70001 only the server message is shown and the list is not reloaded.
                // Any other code posts an empty MessageBean tagged "101" on EventBus, then reloads
                // the rows.
                if (simpleBean.code == 70001) {
                    ToastUtils.showShort(simpleBean.msg);
                } else {
                    EventBus.getDefault().post(new MessageBean(), "101");
                    getZouFangDaKaList();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * Only "type" is unused. The cancel button shows only when "show" is non-empty. Confirming
     * triggers the system permission request with RC_LOCATION_PERM.
     */
    private void showDialog(int type, String title, int res, String message, String show, boolean showClose, String btn1, boolean cancelable) {
        new PermissionSettingDialog(this, R.style.dialog, title, res, message, show, btn1, new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // The request code and perms match the fields below; the callback does not
                    // check which code came back.
                    EasyPermissions.requestPermissions(WorkCheckInZouFangActivity.this, "定位需要相关权限", RC_LOCATION_PERM, perms);
                }
                dialog.dismiss();
            }

            @Override
            public void onClear(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onTouch(Dialog dialog) {
                dialog.dismiss();
            }
        }).setCancelShow(!TextUtils.isEmpty(show)).setCancelImgShow(showClose).setCanCancel(cancelable).show();
    }

    /**
     * hasPermissions requires both coarse and fine location to be granted.
     */
    String[] perms = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    int RC_LOCATION_PERM = 124;

    private void initLocation() {
        // Each tap stops the earlier client, then creates and registers a new one. The 3000 value
        // is passed through to BaiduUtils.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        // A new client is built on every tap, so only the newest listener delivers fixes.
        mLocationClient = BaiduUtils.getLocationClient(getApplicationContext(), 3000);
        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        mLocationClient.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location is started for every permission result, whatever the request code or the grant
        // outcome.
        initLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            // Stops any client that is still running so no fix arrives after the activity is gone.
            mLocationClient.stop();
        }
    }

    private void finishRefresh() {
        viewBinding.smartRefreshLayout.finishRefresh();
    }

    /**
     * Inner class, so it writes the activity's signIn* fields and calls visitPunch directly.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null fix returns before stop, leaving the client running.
            if (bdLocation == null) return;
            // The fields are written and the punch is sent on the UI thread, because visitPunch
            // touches dialogs and views.
            runOnUiThread(() -> {
                // Only network or GPS fixes trigger a punch; any other type ends silently, and the
                // user must tap again.
                if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation || bdLocation.getLocType()==BDLocation.TypeGpsLocation) {
                    signInLat = bdLocation.getLatitude();
                    signInLon = bdLocation.getLongitude();
                    if (bdLocation.getAddress() != null) {
                        // The first POI is preferred: its name fills signInAddress and its addr
                        // fills signInDetailedAddress. Without POIs, both get the same plain
                        // address string.
                        if (CollectionUtils.isNotEmpty(bdLocation.getPoiList())) {
                            signInAddress = bdLocation.getPoiList().get(0).getName();
                            signInDetailedAddress = bdLocation.getPoiList().get(0).getAddr();
                        } else {
                            signInAddress = bdLocation.getAddress().address;
                            signInDetailedAddress = bdLocation.getAddress().address;
                        }
                    }
                    visitPunch(clickType);
                }
            });
            // Stops the client after any non-null fix, so one tap produces at most one punch
            // attempt.
            mLocationClient.stop();
        }
    }
}
