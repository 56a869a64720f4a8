/*
 * Runs the start sequence of a FaceSession: it posts onBegin to the UI thread, prepares the
 * session, and posts onBeginCollectFaceInfo. It then starts capture once if the camera is
 * available. The stopped flag is checked again between steps, so a stop request ends the sequence
 * early. Any throwable records lastError and fails the session with -306.
 */
package com.baidu.liantian.face;

import com.baidu.liantian.common.DeviceInfo;

public class FaceStartTask implements Runnable {

  public final FaceSession session;

  public FaceStartTask(FaceSession session) {
    this.session = session;
  }

  @Override
  public void run() {
    try {
      if (session.stopped) {
        return;
      }
      if (session.callback != null && session.activity != null) {
        session.activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // callback is checked again here because the posted runnable runs later than the check
            // above.
            if (session.callback != null) {
              session.callback.onBegin();
            }
          }
        });
      }
      if (session.stopped) {
        return;
      }
      FaceSession.prepare(session);
      if (session.stopped) {
        return;
      }
      if (session.callback != null && session.activity != null) {
        session.activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (session.callback != null) {
              session.callback.onBeginCollectFaceInfo();
            }
          }
        });
      }
      if (session.stopped) {
        return;
      }
      if (session.camera.isAvailable() && !session.started) {
        FaceSession.setStarted(session, true);
        session.startCapture();
      }
    } catch (Throwable e) {
      e.printStackTrace();
      FaceSession.lastError = DeviceInfo.getErrorMessage(e);
      session.fail(-306);
    }
  }
}
