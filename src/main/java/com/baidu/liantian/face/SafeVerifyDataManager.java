/*
 * Keeps one shared manager that fetches verification data through LH with a one-second cache, and
 * combines that data with device details into an encrypted request. fetchData reuses cachedData
 * until it is a second old and refreshes it under lock. submitFaceData builds a nested JSON
 * payload, encrypts and Base64-encodes it, and adds the package name and a signature hash. It
 * wraps the RequestInfo in a VerifyResult with code 1, or -311 when encryption yields nothing and
 * -301 for other failures.
 */
package com.baidu.liantian.face;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.baidu.liantian.ac.LH;
import com.baidu.liantian.ac.RequestInfo;
import com.baidu.liantian.common.DeviceInfo;
import com.baidu.liantian.error.ErrorCode;
import com.baidu.liantian.util.CryptoUtil;
import com.baidu.liantian.util.DeviceIdUtil;
import com.baidu.liantian.utility.WbEncryptUtil;

import java.io.Serializable;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 安全校验数据管理器
 */
public class SafeVerifyDataManager {

  /**
   * Single instance created by getInstance; it keeps the first non-null context passed in.
   */
  public static SafeVerifyDataManager instance;

  /**
   * cachedData and cacheTime are static, so the one-second cache is shared across all instances.
   */
  public static JSONObject cachedData;
  public static long cacheTime;
  /**
   * Serializes the refresh step in fetchData.
   */
  public final Object lock = new Object();

  /**
   * 数据提交的结果
   */
  public static class VerifyResult {

    /**
     * 结果码
     */
    public int code;

    /**
     * 请求信息
     */
    public RequestInfo info;

    /**
     * 错误信息
     */
    public String message;

    public VerifyResult(int code, RequestInfo info, String message) {
      this.code = code;
      this.info = info;
      this.message = message;
    }
  }

  public final Context context;

  public SafeVerifyDataManager(Context context) {
    this.context = context;
  }

  /**
   * A null context returns the current instance, which is null if none exists yet; once the
   * instance exists, later contexts are ignored.
   */
  public static synchronized SafeVerifyDataManager getInstance(Context ctx) {
    if (ctx == null) {
      return instance;
    }
    if (instance == null) {
      instance = new SafeVerifyDataManager(ctx);
    }
    return instance;
  }

  /**
   * 通过 fdrd 获取数据，1 秒内复用缓存的结果
   */
  public JSONObject fetchData(int verifyMode) {
    // Fast path without the lock: for example, data cached at 10000 ms is returned for calls up to
    // 10999 ms.
    if (cachedData != null && System.currentTimeMillis() - cacheTime < 1000) {
      return cachedData;
    }
    synchronized (lock) {
      // Checked again under the lock, so threads that waited during a refresh reuse its result
      // instead of calling again.
      if (cachedData == null || System.currentTimeMillis() - cacheTime >= 1000) {
        try {
          Pair<Integer, String> ret = LH.linvokeSync(1, "fdrd",
              new Class[]{int.class}, verifyMode);
          // A null result, a nonzero code or empty data returns null without updating the cache,
          // so the next call tries again.
          if (ret == null || (Integer) ret.first != 0) {
            Log.e("SafeVerifyDataManager",
                "Fdrd fail. Errorcode=" + (ret == null ? "null" : (Serializable) ret.first));
            return null;
          }
          String data = ret.second;
          if (TextUtils.isEmpty(data)) {
            return null;
          }
          cachedData = new JSONObject(data);
          cacheTime = System.currentTimeMillis();
          return cachedData;
        } catch (Throwable e) {
          e.printStackTrace();
          return null;
        }
      }
      return cachedData;
    }
  }

  /**
   * 组装并加密人脸数据，生成请求信息
   */
  public SafeVerifyDataManager.VerifyResult submitFaceData(long t_i, int deviceCode,
      JSONArray deviceInfo,
      JSONObject fdrd) {
    try {
      // data is the outer request body; securityInfoWrapper is the inner payload that gets
      // encrypted.
      JSONObject data = new JSONObject();

      JSONObject securityInfoWrapper = new JSONObject();
      securityInfoWrapper.put("ver", "2.0");
      securityInfoWrapper.put("t_i", t_i);
      securityInfoWrapper.put("t_c", System.currentTimeMillis());
      // t_f is written again after r is built, so the payload keeps the later time.
      securityInfoWrapper.put("t_f", System.currentTimeMillis());
      String imei = null;
      String otherUserIds = DeviceIdUtil.getDeviceIds(this.context);
      if (!TextUtils.isEmpty(otherUserIds)) {
        // Only the first |-separated device ID is sent as d; if there is none, d is empty.
        String[] split = otherUserIds.split("\\|");
        if (split.length > 0) {
          imei = split[0];
        }
      }
      securityInfoWrapper.put("d", imei == null ? "" : imei);

      JSONObject phoneEnv = new JSONObject();
      phoneEnv.put("risk_identify", true);
      phoneEnv.put("app", "android");
      // A hashing failure leaves m5 out of face, but the payload still builds.
      try {
        JSONArray m5 = new JSONArray();
        m5.put(CryptoUtil.hashText(String.valueOf(t_i)));
        phoneEnv.put("m5", m5);
      } catch (Throwable e) {
        int errorCode = ErrorCode.value;
      }
      securityInfoWrapper.put("face", phoneEnv);

      JSONObject rWrapper = new JSONObject();
      rWrapper.put("ev", "face");
      rWrapper.put("ts", System.currentTimeMillis());
      rWrapper.put("ns", deviceCode);
      TimeZone timeZone = TimeZone.getDefault();
      if (timeZone != null) {
        rWrapper.put("tz", timeZone.getID());
      }
      rWrapper.put("t_c", System.currentTimeMillis());

      rWrapper.put("ce", deviceInfo);
      securityInfoWrapper.put("r", rWrapper);
      securityInfoWrapper.put("t_f", System.currentTimeMillis());
      securityInfoWrapper.put("f", fdrd);

      String licenseIdValue = FaceConfig.licenseId;
      try {
        // Drops the last two dash-separated segments: a-b-c-d-e splits into five parts, the loop
        // appends a- and b-, then c, giving a-b-c. Fewer than three segments leave the value
        // unchanged.
        if (!TextUtils.isEmpty(licenseIdValue)) {
          String[] split = licenseIdValue.split("-");
          if (split.length >= 3) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < split.length - 3; i++) {
              sb.append(split[i]).append("-");
            }
            licenseIdValue = sb.append(split[split.length - 3]).toString();
          }
        }
      } catch (Throwable e) {
        int errorCode = ErrorCode.value;
      }
      data.put("licenseId", licenseIdValue);
      byte[] encData = WbEncryptUtil.wbEncrypt(this.context,
          securityInfoWrapper.toString().getBytes());
      // A null or empty encryption result falls through to the SafeVerifyException below, which
      // gives code -311.
      if (encData != null && encData.length > 0) {
        // Newlines, tabs and carriage returns are removed so the value is a single line.
        String encDataBase64String = Base64.encodeToString(encData, 8).replace("\n", "").replace("\t", "")
            .replace("\r", "");
        data.put("data", encDataBase64String);
        data.put("app", "android");
        data.put("ver", "2.0");
        String pn = this.context.getPackageName();
        if (pn != null) {
          data.put("pkg", pn);
          try {
            // A failed signature lookup only leaves out sign; the request is still built.
            PackageInfo pi = this.context.getPackageManager().getPackageInfo(pn, 64);
            if (pi != null) {
              Signature[] signatures = pi.signatures;
              if (signatures != null && signatures.length > 0) {
                data.put("sign", CryptoUtil.hashBytes(signatures[0].toByteArray()));
              }
            }
          } catch (Throwable throwable) {
            int errorCode = ErrorCode.value;
          }
        }

        RequestInfo requestInfo = DeviceInfo.buildRequestInfo(this.context, data.toString(), null, null);

        return new SafeVerifyDataManager.VerifyResult(1, requestInfo, "");
      }

      throw new SafeVerifyException("Data WbEncrypt fail.");
    } catch (SafeVerifyException e) {
      e.printStackTrace();
      String msg = DeviceInfo.getErrorMessage(e);
      return new SafeVerifyDataManager.VerifyResult(-311, null, msg);
    } catch (Throwable e2) {
      e2.printStackTrace();
      String msg2 = DeviceInfo.getErrorMessage(e2);
      return new SafeVerifyDataManager.VerifyResult(-301, null, msg2);
    }
  }

}
