// Stands in for the Baidu face SDK's FaceServiceManager (com.baidu.idl.face.api.manager). There
// is no camera or face engine here: startFaceVerify answers, on the main thread, with the result
// set by setVerifyResult (by a test), else with resultCode 0 and the "resultJson" that the
// system property "baidu.face.resultJson" gives, else onCancel() as if the user closed the
// capture screen. The parameters of the last call are kept.
package com.baidu.idl.face.api.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class FaceServiceManager {
    private static final FaceServiceManager INSTANCE = new FaceServiceManager();
    private static Integer resultCode;
    private static String resultJson;
    private static Map<String, Object> lastParams;

    public static FaceServiceManager getInstance() {
        return INSTANCE;
    }

    /** The next verifications answer resultCode with {"resultJson": resultJson}. */
    public static void setVerifyResult(int code, String json) {
        resultCode = code;
        resultJson = json;
    }

    /** Back to the setting (or cancel when there is none). */
    public static void clearVerifyResult() {
        resultCode = null;
        resultJson = null;
    }

    public static Map<String, Object> getLastParams() {
        return lastParams;
    }

    public void init(Context context, String licenseId, String licenseFileName, String keyName,
                     FaceInitCallback callback) {
        if (callback != null) {
            callback.onCallback(0, "success");
        }
    }

    public void startFaceVerify(Context context, Map<String, Object> params, final FaceServiceCallbck callback) {
        lastParams = new HashMap<>(params);
        final Integer code = resultCode;
        final String json = code != null ? resultJson : System.getProperty("baidu.face.resultJson");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == null && json == null) {
                callback.onCancel();
                return;
            }
            Map<String, Object> result = new HashMap<>();
            result.put("resultJson", json);
            callback.onCallback(code != null ? code : 0, result);
        });
    }

    public static void release() {
    }
}
