/*
 * Produces a VerifyResult for a callback on whatever thread runs this task. It gathers device code
 * and info, fetches data for the token provider's verify mode, and submits it through
 * SafeVerifyDataManager. A null fetch result reports -107 with no request info. Otherwise the
 * code, info and message from submitFaceData go to onEnd.
 */
package com.baidu.liantian.face;

import android.content.Context;

import com.baidu.liantian.ac.SafeVerifyDataCallback;
import com.baidu.liantian.common.DeviceInfo;
import com.baidu.liantian.error.ErrorCode;
import com.baidu.liantian.util.TokenProvider;

import org.json.JSONArray;
import org.json.JSONObject;

public final class VerifyDataTask implements Runnable {
  public final Context context;
  public final SafeVerifyDataCallback callback;

  public VerifyDataTask(Context context, SafeVerifyDataCallback callback) {
    this.context = context;
    this.callback = callback;
  }

  @Override
  public void run() {
    try {
      SafeVerifyDataManager manager = SafeVerifyDataManager.getInstance(context);
      SafeVerifyDataCallback cb = callback;
      SafeVerifyDataManager.VerifyResult verifyResult;
      int deviceCode = DeviceInfo.getDeviceCode(manager.context);
      JSONArray deviceInfo = DeviceInfo.getDeviceInfo(manager.context);
      // This time is taken before fetching and becomes t_i in the payload, which is also hashed
      // into m5.
      long sourceTime = System.currentTimeMillis();
      JSONObject fdrd = manager.fetchData(
          TokenProvider.getInstance(manager.context).getVerifyMode());
      if (fdrd == null) {
        verifyResult = new SafeVerifyDataManager.VerifyResult(-107, null, "");
      } else {
        verifyResult = manager.submitFaceData(sourceTime, deviceCode, deviceInfo, fdrd);
      }
      cb.onEnd(verifyResult.code, verifyResult.info, verifyResult.message);
    } catch (Throwable e) {
      int errorCode = ErrorCode.value;
    }
  }
}
