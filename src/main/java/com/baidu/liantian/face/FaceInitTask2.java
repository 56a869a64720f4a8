/*
 * Gathers device data for a controller on a worker thread: network state, extra info and
 * safe-verify data fetched with the controller's timeout. In a finally block it then sets
 * collectDone and wakes every thread waiting on waitLock.
 */
package com.baidu.liantian.face;

import com.baidu.liantian.ac.LH;
import com.baidu.liantian.util.DeviceInfo;
import com.baidu.liantian.receiver.ErrorCode;

public class FaceInitTask2 implements Runnable {

    public final FaceLivenessController detector;

    public FaceInitTask2(FaceLivenessController detector) {
        this.detector = detector;
    }

    @Override
    public void run() {
        try {
            detector.networkState = DeviceInfo.getNetworkState(detector.appContext);
            detector.extraCollected = DeviceInfo.collectExtraInfo(detector.appContext);

            //安全验证数据
            detector.extraInfo = SafeVerifyDataManager.getInstance(detector.appContext).fetchData(detector.timeoutSeconds);
            if (EngineHolder.syncInvokeEnabled) {
                // The uimInvoked check and the setUimInvoked call share uimLock, so two tasks
                // cannot both pass the check at once.
                synchronized (detector.uimLock) {
                    if (!detector.uimInvoked) {
                        LH.linvokeSync(1, "uim");
                        FaceLivenessController.setUimInvoked(detector, true);
                    }
                }
            }
        } catch (Throwable t) {
            // Failures are dropped here; the finally block still signals the waiters.
            int errorCode =ErrorCode.DEFAULT_VALUE;
        } finally {
            // 无论成功与否都标记采集完成并唤醒等待方
            synchronized (detector.waitLock) {
                // Setting the flag under waitLock before notifyAll lets a waiter that checks
                // collectDone under the same lock see it.
                FaceLivenessController.setCollectDone(detector, true);
                detector.waitLock.notifyAll();
            }
        }
    }
}
