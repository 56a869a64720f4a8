/*
 * Runs the start of a face collection on a worker thread: it posts onBegin to the UI thread, loads
 * configuration through initConfig, posts onBeginCollectFaceInfo, then starts the camera. Before
 * each step it re-reads the controller's finished flag, so a session finished elsewhere stops the
 * sequence early. Any throwable ends the session through finish(-306).
 */
package com.baidu.liantian.face;

import android.app.Activity;

import com.baidu.liantian.ac.FaceProcessCallback;
import com.baidu.liantian.util.DeviceInfo;

public class FaceCollectTask implements Runnable {

    /**
     * Shared controller whose finished flag, callback, activity and errorMessage this task reads
     * and writes.
     */
    public final FaceLivenessController detector;

    public FaceCollectTask(FaceLivenessController detector) {
        this.detector = detector;
    }

    @Override
    public void run() {
        try {
            if (detector.finished) {
                return;
            }
            if (detector.finished)
                return;
            // Callbacks are posted only when both a callback and an activity exist.
            if (detector.processCallback != null) {
                Activity activity = detector.activity;
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The callback is read again on the UI thread and null-checked,
                            // because the posted runnable runs later.
                            FaceProcessCallback cb = detector.processCallback;
                            if(cb != null)
                                cb.onBegin();
                        }
                    });
                }
            }

            if (detector.finished)
                return;
            // Configuration is loaded before the collect callback is posted and before the camera
            // starts.
            FaceLivenessController.initConfig(detector);
            if (detector.finished)
                return;
            if (detector.processCallback != null) {
                Activity activity = detector.activity;
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            FaceProcessCallback cb = detector.processCallback;
                            if(cb != null)
                                cb.onBeginCollectFaceInfo();
                        }
                    });
                }
            }

            if (detector.finished) {
                return;
            }

            detector.startCamera();
            return;
        } catch (Throwable t) {
            t.printStackTrace();
            // The stack trace is stored before finish is called, so errorMessage already holds the
            // cause when finish runs.
            detector.errorMessage = DeviceInfo.getStackTraceString(t);
            detector.finish(-306);
        }
    }
}
