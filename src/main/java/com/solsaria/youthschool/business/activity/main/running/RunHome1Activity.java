/*
 * Start screen for a run. It centers a map on a location fix, shows a prompt row while GPS is off,
 * and loads the number of people running and the term completion rate. Every resume rechecks GPS,
 * requests a new fix and calls runInfo, so the numbers refresh whenever the screen comes back.
 * Tapping run checks GPS again and then calls startRun, which asks the server to start a run and,
 * if data comes back, opens RunningActivity4 with it and closes this screen. startRun and runInfo
 * are protected hooks that a subclass overrides to change the start flow or drop the statistics.
 */
package com.solsaria.youthschool.business.activity.main.running;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.CollectionUtils;
import com.lzy.okgo.model.HttpParams;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.HeadAdapter;
import com.solsaria.youthschool.business.bean.response.MyInfoBean;
import com.solsaria.youthschool.business.bean.response.RunPersonBean;
import com.solsaria.youthschool.business.bean.response.StartRunBean;
import com.solsaria.youthschool.databinding.ActivityRunHome1Binding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.utils.baidu.BaiduUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 阳光跑 开始跑步：地图显示当前位置，GPS未开启时提示去开启，显示正在跑步的人数和学期完成率
 */
public class RunHome1Activity extends BaseActivity {
    ActivityRunHome1Binding viewBinding;
    private HeadAdapter headAdapter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and then
     * followed by notifyDataSetChanged.
     */
    private List<String> headList = new ArrayList<>();
    private BaiduMap baiduMap;
    private LocationClient locationClient;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRunHome1Binding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        initView();
    }

    private void initView() {
        setTitle("阳光跑");
        headAdapter = new HeadAdapter(R.layout.recycler_head, headList);
        viewBinding.recyclerHead.setAdapter(headAdapter);
        viewBinding.btnRun.setOnClickListener(this);
        viewBinding.btnOpen.setOnClickListener(this);

        baiduMap = viewBinding.map.getMap();
        baiduMap.setMyLocationEnabled(true);
        // 只定位一次，每次回到页面重新定位
        locationClient = BaiduUtils.getLocationClient(getApplicationContext(), 0);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A fix at exactly 0,0 is treated as no fix, so the map keeps its previous view
                // instead of jumping there.
                if (location == null || (location.getLatitude() == 0 && location.getLongitude() == 0)) {
                    return;
                }
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Clearing removes the previous marker, so only the marker for the latest fix
                // stays on the map.
                baiduMap.clear();
                baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(18).build()));
                baiduMap.addOverlay(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_run_my)).zIndex(9));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view must receive the activity's resume, pause and destroy calls to track its
        // lifecycle.
        viewBinding.map.onResume();
        // Rechecked on every resume, so coming back from the location settings screen with GPS on
        // hides the prompt.
        viewBinding.llNo.setVisibility(Utility.isGPSOpen(getApplicationContext()) ? View.GONE : View.VISIBLE);
        locationClient.start();
        // runInfo is overridable; a subclass that skips the statistics leaves the rest of the
        // resume steps unchanged.
        runInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.map.onPause();
        locationClient.stop();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy runs.
        viewBinding.map.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_open:
                // 去开启GPS
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;
            case R.id.btn_run:
                // 开始跑步
                if (!Utility.isGPSOpen(getApplicationContext())) {
                    viewBinding.llNo.setVisibility(View.VISIBLE);
                    ToastUtil.showMessage("请开启GPS后，再开始跑步");
                    return;
                }
                startRun();
                break;
        }
    }

    protected void startRun() {
        showWaitingDialog("加载中", false);
        ServicePro.get().startRun(new JsonCallback<StartRunBean>(StartRunBean.class) {
            @Override
            public void onSuccess(StartRunBean bean) {
                dismissWaitingDialog();
                // When data is null the dialog closes and nothing else happens; the user stays on
                // this screen.
                if (bean.data != null) {
                    Intent intent = new Intent(RunHome1Activity.this, RunningActivity4.class);
                    intent.putExtra("data", bean.data);
                    startActivity(intent);
                    // finish removes this screen from the back stack, so going back from the
                    // running screen does not return here.
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                // Appending an empty string turns a null message into the text null instead of
                // passing null.
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * 正在跑步的人数和学期完成率；跑操任务（RunHomeActivity）不显示
     */
    protected void runInfo() {
        runPersonNum();
        myInfo();
    }

    private void runPersonNum() {
        ServicePro.get().runPersonNum(new JsonCallback<RunPersonBean>(RunPersonBean.class) {

            @Override
            public void onSuccess(RunPersonBean runPersonBean) {
                // Cleared before the null check, so a response without data leaves the avatar row
                // empty.
                headList.clear();
                if (runPersonBean.data != null) {
                    // count is formatted with %d; for example, 12 shows 12人正在跑步.
                    viewBinding.num.setText(String.format("%d人正在跑步", runPersonBean.data.count));
                    if (CollectionUtils.isNotEmpty(runPersonBean.data.avatars)) {
                        headList.addAll(runPersonBean.data.avatars);
                    }
                }
                headAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    private void myInfo() {
        ServicePro.get().myInfo(new HttpParams(), new JsonCallback<MyInfoBean>(MyInfoBean.class) {

            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                // targetKm > 0 guards the division. For example, totalKm 30 and targetKm 120 give
                // 30*100/120 = 25, which is passed through Utils.doubleNoZero, and %% prints a
                // literal percent sign.
                if (myInfoBean.data != null && myInfoBean.data.targetKm > 0) {
                    viewBinding.rate.setText(String.format("学期完成 %s%%", Utils.doubleNoZero(myInfoBean.data.totalKm * 100 / myInfoBean.data.targetKm)));
                } else {
                    viewBinding.rate.setText("学期完成 0%");
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }
}
