/*
 * Shows three fixed tips for better GPS accuracy and a live satellite-signal gauge. A location
 * client polling every 2000 ms passes each fix to a listener, which maps the satellite count to a
 * label and three bar backgrounds and then reveals the gauge row. The client starts in onResume
 * and stops in onPause, so it polls only while the screen is visible.
 */
package com.solsaria.youthschool.business.activity.main.running;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.business.adapter.main.RunGpsSettingAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.databinding.ActivityRunGpsSettingBinding;
import com.solsaria.youthschool.utils.baidu.BaiduUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * GPS信号：当前卫星信号强弱和提高定位精度的方法
 */
public class RunGpsSettingActivity extends BaseActivity {
    ActivityRunGpsSettingBinding viewBinding;
    private RunGpsSettingAdapter adapter;
    private List<StringBean> list = new ArrayList<>();
    private LocationClient locationClient;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRunGpsSettingBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        initView();
    }

    private void initView() {
        setTitle("GPS信号");
        list.add(new StringBean(R.mipmap.icon_location, "开启GPS", "请在手机设置中打开位置信息（GPS），定位模式选择高精度"));
        list.add(new StringBean(R.mipmap.icon_run, "空旷场地", "请在空旷的操场跑步，远离高楼和树荫，卫星信号会更好"));
        list.add(new StringBean(R.mipmap.icon_quanxian, "始终允许定位", "请允许青春科贸始终使用位置信息，并关闭省电模式，以免跑步中定位中断"));
        adapter = new RunGpsSettingAdapter(R.layout.recycler_run_gps_setting, list);
        viewBinding.recycler.setAdapter(adapter);

        // Created once in initView; onResume relies on it being non-null, so initView must run in
        // onCreate before the first resume.
        locationClient = BaiduUtils.getLocationClient(getApplicationContext(), 2000);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation loc) {
                if (loc == null) {
                    return;
                }
                // 与跑步页面相同的卫星数分级
                int num = loc.getSatelliteNumber();
                // Grades: more than 11 satellites is excellent, 7 to 11 good, 1 to 6 weak, and 0
                // or fewer poor; for example, 8 satellites shows GPS 良好.
                viewBinding.gps.setText(num > 11 ? "GPS 优秀" : num > 6 ? "GPS 良好" : num >= 1 ? "GPS 较弱" : "GPS 信号弱");
                // Each bar takes bg_888888_53 when the count is at or below its own threshold
                // (below 1, at most 6, at most 11) and bg_efefef_74 otherwise. For example, 8
                // satellites gives views 1 and 2 bg_efefef_74 and view 3 bg_888888_53.
                viewBinding.gpsView1.setBackgroundResource(num < 1 ? R.drawable.bg_888888_53 : R.drawable.bg_efefef_74);
                viewBinding.gpsView2.setBackgroundResource(num <= 6 ? R.drawable.bg_888888_53 : R.drawable.bg_efefef_74);
                viewBinding.gpsView3.setBackgroundResource(num <= 11 ? R.drawable.bg_888888_53 : R.drawable.bg_efefef_74);
                // The gauge row stays hidden until the first non-null fix arrives.
                viewBinding.llGps.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        locationClient.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        locationClient.stop();
    }
}
