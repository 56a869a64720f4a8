/*
 * Bound service that owns a location client polling every 2000 ms and forwards each fix to at most
 * one listener set by the bound component. Location starts in onCreate, so binding alone starts
 * polling. The bound component gets the service through RunBinder, sets its listener, and can stop
 * or restart polling. onDestroy stops polling and drops the listener.
 */
package com.solsaria.youthschool.business.activity.main.running;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.solsaria.youthschool.utils.baidu.BaiduUtils;

/**
 * 跑步定位服务：绑定后开始定位，每2秒把定位结果交给跑步页面
 */
public class RunService extends Service {

    // 定位间隔（毫秒）
    private static final int SCAN_SPAN = 2000;

    /**
     * The same binder instance is returned for every bind.
     */
    private final RunBinder binder = new RunBinder();
    private LocationClient locationClient;
    private OnBdLocationListener onBdLocationListener;

    public class RunBinder extends Binder {
        public RunService getService() {
            return RunService.this;
        }
    }

    public interface OnBdLocationListener {
        void onReceiveLocation(BDLocation location);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationClient = BaiduUtils.getLocationClient(getApplicationContext(), SCAN_SPAN);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Fixes that arrive before a listener is set, or after it is cleared, are dropped.
                if (onBdLocationListener != null) {
                    onBdLocationListener.onReceiveLocation(location);
                }
            }
        });
        startLocation();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setOnBdLocationListener(OnBdLocationListener listener) {
        this.onBdLocationListener = listener;
    }

    // 开始定位
    public void startLocation() {
        // The guard avoids calling start again on a client that is already running.
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
    }

    // 停止定位
    public void stopLocation() {
        locationClient.stop();
    }

    // 重新开始定位
    public void reStartLocation() {
        locationClient.stop();
        locationClient.start();
    }

    @Override
    public void onDestroy() {
        stopLocation();
        // Clearing the listener means the service holds no reference to the bound component after
        // it is destroyed.
        onBdLocationListener = null;
        super.onDestroy();
    }
}
