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
import com.lzy.okgo.model.HttpParams;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.StartSportBean;
import com.solsaria.youthschool.databinding.ActivityRunHome1Binding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.baidu.BaiduUtils;

/**
 * 跑操任务 开始跑步（旧版接口 /api/student）：运动前检查通过后开始运动，进入跑步页面
 */
public class RunHomeActivity extends BaseActivity {
    ActivityRunHome1Binding viewBinding;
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
        setTitle("跑操任务");
        viewBinding.num.setVisibility(View.GONE);
        viewBinding.rate.setVisibility(View.GONE);
        viewBinding.recyclerHead.setVisibility(View.GONE);
        viewBinding.btnRun.setOnClickListener(this);
        viewBinding.btnOpen.setOnClickListener(this);

        baiduMap = viewBinding.map.getMap();
        baiduMap.setMyLocationEnabled(true);
        locationClient = BaiduUtils.getLocationClient(getApplicationContext(), 0);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null || (location.getLatitude() == 0 && location.getLongitude() == 0)) {
                    return;
                }
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                baiduMap.clear();
                baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(18).build()));
                baiduMap.addOverlay(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_run_my)).zIndex(9));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.map.onResume();
        viewBinding.llNo.setVisibility(Utility.isGPSOpen(getApplicationContext()) ? View.GONE : View.VISIBLE);
        locationClient.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.map.onPause();
        locationClient.stop();
    }

    @Override
    protected void onDestroy() {
        viewBinding.map.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_open:
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;
            case R.id.btn_run:
                if (!Utility.isGPSOpen(getApplicationContext())) {
                    viewBinding.llNo.setVisibility(View.VISIBLE);
                    ToastUtil.showMessage("请开启GPS后，再开始跑步");
                    return;
                }
                beforeSport();
                break;
        }
    }

    // 运动前检查
    private void beforeSport() {
        showWaitingDialog("加载中", false);
        ServicePro.get().beforeSport(new HttpParams(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                startSport();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 开始运动
    private void startSport() {
        ServicePro.get().startSport(new HttpParams(), new JsonCallback<StartSportBean>(StartSportBean.class) {
            @Override
            public void onSuccess(StartSportBean bean) {
                dismissWaitingDialog();
                if (bean.data != null) {
                    Intent intent = new Intent(RunHomeActivity.this, RunningActivity3.class);
                    intent.putExtra("data", bean.data);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(msg + "");
            }
        });
    }
}
