/*
 * Tells the device vendor by comparing a name, ignoring case, against both Build.BRAND and
 * Build.MANUFACTURER; the Huawei check also accepts honor.
 */
package com.solsaria.youthschool.business.activity.main.running;

import android.os.Build;

/**
 * 手机厂商判断（各厂商的后台保活设置不同）
 */
public class KeepAliveUtil {

    public static boolean isHuawei() {
        return isBrand("huawei") || isBrand("honor");
    }

    public static boolean isVIVO() {
        return isBrand("vivo");
    }

    private static boolean isBrand(String brand) {
        // The literal is the receiver, so a null Build field gives false instead of throwing.
        return brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
