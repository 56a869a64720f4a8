/*
 * Shows an internship sign-in screen with a live clock, the current day's sign records for the
 * selected plan, and four buttons that submit a sign-in of type 1 to 4. Plan id, name and dates
 * start from values stored in SPUtils. Picking a plan in SelectPlanDialog replaces them and
 * triggers a pull-to-refresh, which calls getSignInfoDetail again. A Baidu LocationClient, started
 * when location permission is held, writes the latest coordinates and address into fields that
 * signInfoSignIn sends. A successful sign-in reloads the detail, while reply code 70001 offers a
 * retry as type 4.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkCheckInAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.SignInfoDetailBean;
import com.solsaria.youthschool.business.bean.response.SignInfoListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityWorkCheckInBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.baidu.BaiduUtils;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.solsaria.youthschool.view.dialog.SelectPlanDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class WorkCheckInActivity extends BaseActivity {

    /**
     * Created in onCreate; every view access in this class goes through it, so no method here may
     * run before onCreate has inflated it.
     */
    ActivityWorkCheckInBinding viewBinding;

    private String signInAddress;   //当前位置的位置名称
    private String signInDetailedAddress;   //当前位置的详细地址
    /**
     * Latitude and longitude stay 0.0 until the listener accepts a GPS or network fix;
     * signInfoSignIn checks only the detailed address, not these values.
     */
    private double signInLat;   //当前位置的纬度
    private double signInLon;   //当前位置的经度

    private SelectPlanDialog planDialog;

    private WorkCheckInAdapter checkInAdapter;
    /**
     * Backing list shared with checkInAdapter; getSignInfoDetail clears and refills it in place
     * and then notifies the adapter, so the reference itself must stay the same.
     */
    private List<SignInfoListBean> signList = new ArrayList<>();

    /**
     * Read once when the activity object is constructed, with 0 as the id fallback; the plan
     * dialog callback later overwrites all four plan fields.
     */
    private int planId = SPUtils.getInt(Constants.PLAN_ID, 0);
    private String planStartDate = SPUtils.getString(Constants.PLAN_START_DATE);
    private String planEndDate = SPUtils.getString(Constants.PLAN_END_DATE);
    private String planName = SPUtils.getString(Constants.PLAN_NAME);

    /**
     * Created during construction on the main thread, so timeRunnable and the view update in
     * updateTime run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Not reassigned in this class, so the clock always uses the 24-hour pattern.
     */
    private boolean is24HourFormat = true;
    private Runnable timeRunnable;

    /**
     * Detail from the last successful fetch; null means the response carried no data, which
     * signInfoSignIn treats as outside the internship period.
     */
    private SignInfoDetailBean.DataBean signBean;

    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWorkCheckInBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        initData();
    }

    private void initData() {
        setTitle("实习签到");
        if (!TextUtils.isEmpty(planName)) {
            setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
        }
        checkInAdapter = new WorkCheckInAdapter(R.layout.recycler_work_check_in, signList);
        viewBinding.recycler.setAdapter(checkInAdapter);

        // The first load uses the plan id read from SPUtils at construction.
        getSignInfoDetail();

        // Reposts itself with a 1 ms delay so the label follows the seconds; onResume starts it
        // and onPause removes it, so it only runs while the screen is in the foreground.
        timeRunnable = new Runnable() {
            @Override
            public void run() {
                updateTime();
                handler.postDelayed(this, 1L);
            }
        };

        // Both manual pull-to-refresh and autoRefresh from the plan dialog reload through
        // getSignInfoDetail, whose callbacks end the refresh.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getSignInfoDetail());
        // Without permission, location starts only after a sign-in tap prompts for it and
        // onRequestPermissionsResult calls initLocation.
        if (EasyPermissions.hasPermissions(this, perms)) {
            initLocation();
        }

        setOnClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 开始定时器
        handler.post(timeRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 停止定时器
        handler.removeCallbacks(timeRunnable);
    }

    private void updateTime() {
        Calendar calendar = Calendar.getInstance();
        String timeFormat = is24HourFormat ? "HH:mm:ss" : "hh:mm:ss a";
        // Locale.CHINA makes EEEE produce the Chinese weekday name; a new formatter is built on
        // every tick.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 EEEE " + timeFormat, Locale.CHINA);
        viewBinding.tvTime.setText(sdf.format(calendar.getTime()));
    }

    private void setOnClickListener() {
        viewBinding.btnLook.setOnClickListener(this);
        viewBinding.btn1.setOnClickListener(this);
        viewBinding.btn2.setOnClickListener(this);
        viewBinding.btn3.setOnClickListener(this);
        viewBinding.btn4.setOnClickListener(this);

        // Only one day's records are listed, so load-more is turned off and only pull-to-refresh
        // remains.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        showStudyDialog();
    }

    private void showStudyDialog() {
        // The dialog is built once and reused; its callback stores the chosen plan, updates the
        // title bar text and calls autoRefresh, which fetches the detail for the new id.
        if (planDialog == null) {
            planDialog = new SelectPlanDialog(this, R.style.dialog, (id, planName, startDate, endDate) -> {
                this.planId = id;
                this.planName = planName;
                this.planStartDate = startDate;
                this.planEndDate = endDate;
                setRightText2(planName, R.color.color_1BAFA2, R.mipmap.icon_arrow_down6);
                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }
        if (!planDialog.isShowing()) {
            planDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.btn_look) {
            startActivity(new Intent(this, WorkCheckInDataCenterActivity.class)
                    .putExtra("planId", planId)
                    .putExtra("planEndDate", planEndDate)
                    .putExtra("planStartDate", planStartDate));
        } else if (i == R.id.btn_1) {
            // Buttons btn_1 to btn_4 pass types 1 to 4 directly, the same codes getSignType labels
            // as on-duty, off-duty, leave and field sign-in.
            signInfoSignIn(1);
        } else if (i == R.id.btn_2) {
            signInfoSignIn(2);
        } else if (i == R.id.btn_3) {
            signInfoSignIn(3);
        } else if (i == R.id.btn_4) {
            signInfoSignIn(4);
        }
    }

    /**
     * Sends {"internshipPlanId": planId} and splits the single-day detail into up to two rows: the
     * first sign when firstSignInTime is set or status is 5, the second when secondSignInTime is
     * set or status is 6. Example: first time present, second empty, status 6 gives two rows, the
     * second labelled 下班未签到 with an empty time.
     */
    private void getSignInfoDetail() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("internshipPlanId", planId);
        JSONObject jsonObject = new JSONObject(hashMap);
        ServicePro.get().signInfoDetail(jsonObject.toString(), new JsonCallback<SignInfoDetailBean>(SignInfoDetailBean.class) {
            @Override
            public void onSuccess(SignInfoDetailBean bean) {
                // The refresh ends before any processing, so the spinner stops even when no rows
                // result.
                finishRefresh();
                signBean = bean.data;
                // Clearing happens before the null check, so a response without data leaves the
                // list empty and the adapter falls back to its empty view.
                signList.clear();
                if (signBean != null) {
                    if (!TextUtils.isEmpty(signBean.firstSignInTime) || signBean.status == 5) {
                        SignInfoListBean signInfoBean = new SignInfoListBean();
                        signInfoBean.signDate = signBean.signDate;
                        signInfoBean.signInTime = signBean.firstSignInTime;
                        signInfoBean.signInLat = signBean.firstSignInLat;
                        signInfoBean.signInLon = signBean.firstSignInLon;
                        signInfoBean.signInAddress = signBean.firstSignInAddress;
                        signInfoBean.signInDetailedAddress = signBean.firstSignInDetailedAddress;
                        signInfoBean.signInType = signBean.firstSignInType;
                        signInfoBean.signInTypeStr = signBean.status == 5 ? "上班未签到" : getSignType(signBean.firstSignInType);
                        signList.add(signInfoBean);
                    }
                    if (!TextUtils.isEmpty(signBean.secondSignInTime) || signBean.status == 6) {
                        SignInfoListBean signInfoBean = new SignInfoListBean();
                        signInfoBean.signDate = signBean.signDate;
                        signInfoBean.signInTime = signBean.secondSignInTime;
                        signInfoBean.signInLat = signBean.secondSignInLat;
                        signInfoBean.signInLon = signBean.secondSignInLon;
                        signInfoBean.signInAddress = signBean.secondSignInAddress;
                        signInfoBean.signInDetailedAddress = signBean.secondSignInDetailedAddress;
                        signInfoBean.signInType = signBean.secondSignInType;
                        signInfoBean.signInTypeStr = signBean.status == 6 ? "下班未签到" : getSignType(signBean.secondSignInType);
                        signList.add(signInfoBean);
                    }
                    if (!TextUtils.isEmpty(signBean.companyName)) {
                        viewBinding.tvName.setText(signBean.companyName);
                    }
                    // The name label is shown whenever data exists; with an empty companyName it
                    // keeps whatever text it had before.
                    viewBinding.tvName.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.tvName.setVisibility(View.GONE);
                }
                if (checkInAdapter != null) {
                    // The empty view is set on every success; the adapter displays it only while
                    // signList has no rows.
                    checkInAdapter.setEmptyView(emptyView(R.mipmap.img_empty2, R.color.color_999999, "今日暂无签到记录"));
                    checkInAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                finishRefresh();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * Any type outside 1 to 4 yields an empty label.
     */
    private String getSignType(int type) {
        String result = "";
        if (type == 1) {
            result = "上班签到";
        } else if (type == 2) {
            result = "下班签到";
        } else if (type == 3) {
            result = "请假签到";
        } else if (type == 4) {
            result = "外勤签到";
        }
        return result;
    }

    /**
     * Refuses when no detail is loaded, then restarts location or asks for permission, and posts
     * only if a detailed address is already stored. The fix arrives through a callback, so the
     * address checked here is the one an earlier callback wrote, not the fix requested by this
     * tap.
     */
    private void signInfoSignIn(int type) {
        if (signBean == null) {
            ToastUtil.showMessage("不在您的实习时间内，无需签到");
            return;
        }
        if (EasyPermissions.hasPermissions(this, perms)) {
            initLocation();
        } else {
            // Dialog type 1: its confirm button requests both location permissions.
            showDialog(1, "开启位置权限", R.mipmap.icon_location, "为保证您当前位置在地图上的展示，请打开位置权限", null, true, "去设置", true);
        }
        if (TextUtils.isEmpty(signInDetailedAddress)) {
            ToastUtil.showMessage("请开启定位权限");
            return;
        }
        // Not cancelable; both callbacks dismiss it.
        showWaitingDialog("签到中", false);
        Map<String, Object> hashMap = new HashMap<>();
        // The body combines the detail record id, the plan id, the stored location and the chosen
        // type.
        hashMap.put("id", signBean.id);
        hashMap.put("internshipPlanId", planId);
        hashMap.put("signInLat", signInLat);
        hashMap.put("signInLon", signInLon);
        hashMap.put("signInAddress", signInAddress);
        hashMap.put("signInDetailedAddress", signInDetailedAddress);
        hashMap.put("signInType", type);
        JSONObject jsonObject = new JSONObject(hashMap);
        ServicePro.get().signInfoSignIn(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                // Code 70001 opens dialog type 2 with the server message; its second button,
                // labelled 外勤签到, leads showDialog to call signInfoSignIn(4). Any other code
                // reloads the detail so the new record appears.
                if (bean.code == 70001) {
                    showDialog(2, "超出范围", R.mipmap.icon_tip3, bean.msg, "外勤签到", true, "返回", true);
                } else {
                    getSignInfoDetail();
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
     * type decides what the buttons do: 1 requests permissions on confirm, and 2 retries as a
     * field sign-in (type 4) on the non-confirm button. setContent both labels that second button
     * and, when non-empty, makes it visible; every path dismisses the dialog.
     */
    private void showDialog(int type, String title, int imgId, String content, String setContent, boolean isImgShow, String leTxt, boolean isImgCancel) {
        new PermissionSettingDialog(this, R.style.dialog, title, imgId, content, setContent, leTxt, new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // On the permission dialog (type 1), confirm asks for both location
                    // permissions under request code RC_LOCATION_PERM.
                    if (type == 1) {
                        EasyPermissions.requestPermissions(WorkCheckInActivity.this, "定位需要相关权限", RC_LOCATION_PERM, perms);
                    }
                } else {
                    if (type == 2) {
                        signInfoSignIn(4);
                    }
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
        }).setCancelShow(!TextUtils.isEmpty(setContent)).setCancelImgShow(isImgShow).setCanCancel(isImgCancel).show();
    }

    private LocationClient mLocationClient;

    /**
     * hasPermissions passes only when both coarse and fine location are granted; RC_LOCATION_PERM
     * is the request code sent with the request.
     */
    String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    int RC_LOCATION_PERM = 124;

    /**
     * Stops any previous client first, because this runs on each sign-in tap and each permission
     * result; each new client gets its own new listener.
     */
    private void initLocation() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mLocationClient = BaiduUtils.getLocationClient(getApplicationContext(), 3000);

        MyLocationListener myLocationListener = new MyLocationListener();
        //注册监听函数
        mLocationClient.registerLocationListener(myLocationListener);
        mLocationClient.start();
    }

    /*****
     * 实现定位回调监听
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            // Fields are written on the UI thread, the same thread on which signInfoSignIn reads
            // them.
            runOnUiThread(() -> {
                // 只接受GPS定位和网络定位的结果
                if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    signInLat = location.getLatitude();
                    signInLon = location.getLongitude();
                    //具体地址
                    if (location.getAddress() != null) {
                        // The first POI's name and address are preferred; without POIs, both
                        // fields take the full address string. When getAddress() is null, the
                        // coordinates still update but the address fields keep their old values.
                        if (CollectionUtils.isNotEmpty(location.getPoiList())) {
                            signInAddress = location.getPoiList().get(0).getName();
                            signInDetailedAddress = location.getPoiList().get(0).getAddr();
                        } else {
                            signInAddress = location.getAddress().address;
                            signInDetailedAddress = location.getAddress().address;
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location is restarted for any request code and result, even when permission was denied.
        initLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates so the listener no longer writes to this screen after it is
        // destroyed.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * Called first in both callbacks of getSignInfoDetail, so every request ends the refresh
     * indicator.
     */
    private void finishRefresh() {
        viewBinding.smartRefreshLayout.finishRefresh();
    }
}
