/*
 * Reports whether the device has a usable network. On API 29 and above it checks the active
 * network's capabilities for internet; below that it requires the active NetworkInfo to be both
 * connected and available. A missing ConnectivityManager, no active network or any exception all
 * yield false.
 */
package com.solsaria.youthschool.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

/**
 * Description:检查网络工具类
 */
public class NetUtil {

    /**
     * 检查网络是否连接
     *
     * @param context Context
     * @return 是否连接
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            //判断API是否不低于29
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (null != nc) {
                    // INTERNET capability means the network is meant to reach the internet, not
                    // that access has been validated.
                    return nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                }
                return false;
            } else {
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (null != info) {
                    return info.isConnected() && info.isAvailable();
                }
                return false;
            }
        } catch (Exception e) {
            Log.e("NetUtil", "current network is not available");
        }
        return false;
    }
}
