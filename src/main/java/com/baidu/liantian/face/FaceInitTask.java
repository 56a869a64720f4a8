/*
 * Fills a FaceSession with device code, device info and verify data, then runs a one-time step
 * under initLock when FaceConfig.initEnabled is set. The finally block marks the session finished
 * and wakes waiters on waitLock, even after a failure.
 */
package com.baidu.liantian.face;

import com.baidu.liantian.ac.LH;
import com.baidu.liantian.common.DeviceInfo;
import com.baidu.liantian.error.ErrorCode;

public class FaceInitTask implements Runnable {

  public final FaceSession session;

  public FaceInitTask(FaceSession session) {
    this.session = session;
  }

  @Override
  public void run() {
    try {
      session.deviceCode = DeviceInfo.getDeviceCode(session.context);
      session.deviceInfo = DeviceInfo.getDeviceInfo(session.context);
      session.verifyData = SafeVerifyDataManager.getInstance(session.context).fetchData(
          session.mode);
      if (FaceConfig.initEnabled) {
        synchronized (session.initLock) {
          // initDone is checked inside initLock, so two tasks on one session cannot both run the
          // step.
          if (!session.initDone) {
            LH.linvokeSync(1, "uim");
            FaceSession.setInitDone(session, true);
          }
        }
      }
    } catch (Throwable e) {
      int errorCode = ErrorCode.value;
    } finally {
      // The finished flag is set while holding waitLock, before notifyAll, so a waiter sees it
      // when it wakes.
      synchronized (session.waitLock) {
        FaceSession.setFinished(session, true);
        session.waitLock.notifyAll();
      }
    }
  }
}
