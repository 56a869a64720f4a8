/*
 * Returns the device brand, the model and the Android release string, read straight from
 * android.os.Build. These values are fixed for the device and need no permission.
 */
package com.solsaria.youthschool.utils;

import android.os.Build;

/**
 * 手机系统信息（请求头 mobile-info）
 */
public class SystemUtil {

    /**
     * 手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本号，例如 "14"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
