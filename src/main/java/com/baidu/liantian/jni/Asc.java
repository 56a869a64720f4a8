/*
 * Declares native methods backed by the liantian library, which is loaded when the class
 * initializes. A load failure is swallowed, so later native calls fail at call time with a link
 * error. gzd is the only method written in Java.
 */
package com.baidu.liantian.jni;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.liantian.core.AppContextHolder;
import com.baidu.liantian.error.ErrorCode;
import com.baidu.liantian.util.DeviceIdUtil;

public class Asc {
    static {
        try {
            System.loadLibrary("liantian");
        } catch (Throwable ex) {
            int errorCode = ErrorCode.value;
        }
    }

    public Asc() {
    }

    public native int df(String packageName, String signature, byte[] data);

    public native byte[] dc(byte[] data, byte[] key);

    public native byte[] dcn(byte[] data, byte[] key);

    public native byte[] ac(byte[] data, byte[] key);

    public native byte[] acn(byte[] data, byte[] key);

    public native byte[] dr(byte[] data, byte[] key);

    public native byte[] ar(byte[] data, byte[] key);

    public static native String ws();

    public static native int wsc();

    public static native int wsd();

    public static native String fai(String packageName, String signature, String event);

    /**
     * Returns an empty array, never null, when no app context is stored or no device IDs are
     * found; otherwise it returns the bytes of the ID string in the default charset.
     */
    public static byte[] gzd() {
        Context ctx = AppContextHolder.appContext;
        if (ctx == null) {
            return new byte[0];
        }
        String imei = DeviceIdUtil.getDeviceIds(ctx);
        return TextUtils.isEmpty(imei) ? new byte[0] : imei.getBytes();
    }
}
