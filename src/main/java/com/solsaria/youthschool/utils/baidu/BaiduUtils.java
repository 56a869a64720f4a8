/*
 * Builds location clients with one shared option set: bd09ll coordinates, address lookup and GPS
 * on. The returned client is not started here; the caller registers listeners and starts it.
 */
package com.solsaria.youthschool.utils.baidu;

import android.app.Activity;
import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位客户端
 */
public class BaiduUtils {

    /**
     * 百度经纬度坐标、带地址、开GPS，每scanSpan毫秒定位一次（小于1000只定位一次）
     */
    public static LocationClient getLocationClient(Context context, int scanSpan) {
        LocationClient client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setScanSpan(scanSpan);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        client.setLocOption(option);
        return client;
    }

    /**
     * 只定位一次的客户端
     */
    public static LocationClient getLocationClient2(Activity activity) {
        // Passes the application context instead of the activity, and a scanSpan of 0 for the
        // single-fix case.
        return getLocationClient(activity.getApplicationContext(), 0);
    }
}
