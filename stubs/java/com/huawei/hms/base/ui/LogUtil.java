// Stands in for Huawei HMS base's LogUtil (com.huawei.hms.base.ui), writing to android.util.Log.
package com.huawei.hms.base.ui;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
