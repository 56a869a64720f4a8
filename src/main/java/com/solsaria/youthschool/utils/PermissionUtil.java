/*
 * Reports whether every permission in the array is currently granted to the activity, stopping at
 * the first one that is not.
 */
package com.solsaria.youthschool.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 运行时权限
 */
public class PermissionUtil {

    /**
     * 是否已有全部权限；空数组返回true
     */
    public static boolean hasPermissons(Activity activity, String[] permissions) {
        // A null array throws NullPointerException here, unlike an empty one.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
