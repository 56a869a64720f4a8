// Stands in for OkGo's OkLogger (com.lzy.okgo.utils), logging through android.util.Log.
package com.lzy.okgo.utils;

import android.util.Log;

public class OkLogger {
    public static void printStackTrace(Throwable t) {
        Log.w("OkGo", t);
    }
}
