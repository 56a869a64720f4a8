// Stands in for the Baidu Map SDK's SDKInitializer (com.baidu.mapapi): there is no native map
// engine here, so there is nothing to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) {
    }
}
