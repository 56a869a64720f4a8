/*
 * Runs a face liveness session over camera preview NV21 frames or bitmaps. The first five preview
 * calls are skipped, and the sixth only reports a preview status. Later calls build a face image,
 * get a FaceInfo array from the SDK, and turn it into ext infos plus a quality status.
 * handleDetectResult then runs a state machine: LivenessCrop caches quality-passing crops, then
 * Ready, Tips, OK and Change step through the configured action types. Each step is reported
 * through dispatchStatus to the CollectCallback. The shared flags detectionDone and the static
 * pendingTasks decide whether a new frame is processed, and start must supply the rects and
 * callback first.
 */
package com.baidu.liantian.detect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceEnvironment;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.manager.TimeManager;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.utils.EventTrackUtils;
import com.baidu.idl.main.facesdk.FaceInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;
import com.baidu.liantian.api.ActionInfoCollector;
import com.baidu.liantian.api.CollectCallback;
import com.baidu.liantian.api.LivenessStrategy;
import com.baidu.liantian.image.ImageExtractor;
import com.baidu.liantian.listener.ResultListener;
import com.baidu.liantian.model.DetectResult;
import com.baidu.liantian.status.StatusChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 *  活体检测流程
 */
public class FaceCollector2 extends CollectorBase implements LivenessStrategy {

  public Context context;
  public Handler mainHandler;
  public CollectCallback collectListener;
  public QualityChecker qualityChecker;
  public boolean previewStarted;
  public volatile boolean enabled = true;

  public int rotation;
  public ImageExtractor imageExtractor;
  public ResultListener detectListener;

  public StatusChecker statusChecker = null;
  public Rect detectRect;
  public Rect cropRect;
  /**
   * Set once a completed action has been accepted; while it is true, no-face frames inside the
   * continuous no-face window are dropped without a report.
   */
  public boolean noFaceSeen;
  /**
   * Clock for the overall detection timeout. It is stamped in the constructor, and start restamps
   * it only when reset has zeroed it.
   */
  public long startTimeMillis = 0;
  /**
   * Tip strings looked up per status; only statuses with a positive resource id get cached.
   */
  public Map<FaceStatusNewEnum, String> tipsCache = new HashMap<>();
  /**
   * Once true, preview calls stop scheduling work and handleDetectResult discards frames. It is
   * set on success and on either timeout.
   */
  public volatile boolean detectionDone;
  /**
   * Keeps the action timeout and its delayed task to one posting until it is cleared through
   * setStopScheduled.
   */
  public boolean stopScheduled;
  public FaceConfig faceConfig;
  /**
   * Static, so the count is shared by every instance. It is incremented before a task runs and
   * decremented at the end of run, and frames are only accepted while it is at most zero.
   */
  public static volatile int pendingTasks;

  /**
   * Stamps the start time here, so a start call with no reset in between keeps timing from
   * construction.
   */
  public FaceCollector2(Context context) {
    this.context = context;
    qualityChecker = new QualityChecker();
    livenessChecker = new LivenessFlow();
    imageExtractor = new ImageExtractor();
    this.statusChecker = new StatusChecker(context);
    this.mainHandler = new Handler(Looper.getMainLooper());
    startTimeMillis = System.currentTimeMillis();
  }

  @Override
  public void setAsyncEnabled(boolean async) {
    this.asyncEnabled = async;
    // The executor is created lazily and only once; reset stops it only while asyncEnabled is
    // true.
    if (async && executor == null) {
      executor = Executors.newSingleThreadExecutor();
    }
  }

  /**
   * Detection for one bitmap. A recycled bitmap is skipped, but pendingTasks is still decremented
   * so the next frame can be accepted.
   */
  public class BitmapDetectTask implements Runnable {

    public Bitmap bitmap;

    public BitmapDetectTask(Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @Override
    public void run() {
      Bitmap srcBmp = bitmap;
      BDFaceImageInstance detectImage;
      if (!srcBmp.isRecycled()) {
        detectImage = new BDFaceImageInstance(srcBmp);
        FaceInfo[] faces = FaceSDKManager.getInstance().a(detectImage);
        ResultListener rl = detectListener;
        if (rl != null) {
          rl.onDetect(faces);
        }
        DetectResult result = convertResult(faces);
        handleDetectResult(result, detectImage);
      }
      pendingTasks--;
    }
  }

  public class FrameDetectTask implements Runnable {

    public byte[] data;

    public FrameDetectTask(byte[] data) {
      this.data = data;
    }

    @Override
    public void run() {
      byte[] img = data;
      prepareFrame(img, faceConfig, detectRect, rotation, context);
      BDFaceImageInstance detectImage;
      int direction;
      // Image direction depends on the camera: rotation 90 gives 270 for the front camera and 90
      // for the back camera.
      if (!faceConfig.isOpenBackCamera() ) {
        direction = 360  - rotation;
      } else {
        direction = 180 - rotation;
      }
      // Width and height come from detectRect, so start must have set it before frames arrive.
      detectImage = new BDFaceImageInstance(img, detectRect.width(),
          detectRect.height(), BDFaceSDKCommon.BDFaceImageType.BDFACE_IMAGE_TYPE_YUV_NV21, direction,
          faceConfig.getIsMirror());
      FaceInfo[] faces = FaceSDKManager.getInstance().a(detectImage);
      ResultListener rl = detectListener;
      if (rl != null) {
        rl.onDetect(faces);
      }
      DetectResult result = convertResult(faces);
      handleDetectResult(result, detectImage);
      pendingTasks--;
    }
  }

  /**
   * The SDK faces are converted to ext infos, and the quality checker judges them against cropRect
   * to give the frame's status.
   */
  public final DetectResult convertResult(FaceInfo[] faces) {
    FaceExtInfo[] infos = imageExtractor.convert(faces);
    DetectResult result = new DetectResult();
    result.extInfos = infos;
    result.status = qualityChecker.checkFaces(cropRect,
        infos, faces, faceConfig);
    return result;
  }

  /**
   * Checks for timeout, reports quality failures, caches crops, then advances the liveness state
   * machine; most paths destroy the image before returning.
   */
  public final void handleDetectResult(DetectResult result, BDFaceImageInstance detectedImageInst) {
    long now = System.currentTimeMillis();
    long elapsed = now - startTimeMillis;
    ActionInfoCollector ac = actionCollector;
    if (ac != null) {
      ac.setTimeDistance(elapsed);
    }
    // Elapsed time is in milliseconds; for example, with a 15000 ms module limit, a frame 16000 ms
    // after start ends the session with a timeout.
    if (elapsed > faceConfig.getTimeDetectModule()) {
      detectedImageInst.destory();
      detectionDone = true;
      dispatchStatus(FaceStatusNewEnum.DetectRemindCodeTimeout);
      return;
    }
    // Placed after the timeout test, so a finished session still discards late frames without
    // running detection logic.
    if (detectionDone) {
      detectedImageInst.destory();
      return;
    }
    FaceExtInfo[] extInfos = result.extInfos;
    // A null or empty result falls through to the end, which destroys the image and resets the
    // quality checker.
    if (extInfos != null && extInfos.length != 0) {
      FaceStatusNewEnum status = result.status;
      FaceExtInfo bestInfo = extInfos[0];
      if (status != FaceStatusNewEnum.OK) {
        // A timeout raised by the quality checker ends the session the same way as the overall
        // timeout.
        if (qualityChecker.timeout) {
          detectedImageInst.destory();
          detectionDone = true;
          dispatchStatus(FaceStatusNewEnum.DetectRemindCodeTimeout);
          return;
        }
        switch (status) {
          case DetectRemindCodeNoFaceDetected:
            // A no-face status is reported, with quality and action timers reset, unless a face
            // was seen recently and the continuous no-face window has not yet passed since
            // startTimeMillis.
            if (!noFaceSeen || startTimeMillis == 0 || System.currentTimeMillis() - startTimeMillis
                >= FaceEnvironment.TIME_DETECT_NO_FACE_CONTINUOUS) {
              // Clearing the flag makes the next no-face frame report at once.
              noFaceSeen = false;
              detectedImageInst.destory();
              qualityChecker.reset();
              livenessChecker.courseStartTime = 0L;
              reportStatus(status, null);
            } else {
              detectedImageInst.destory();
            }
            return;
          default:
            // Any other quality failure is reported with the best face, and the action timer
            // restarts from zero.
            detectedImageInst.destory();
            reportStatus(status, bestInfo);
            qualityChecker.reset();
            livenessChecker.courseStartTime = 0L;
            break;
        }
        return;
      }
      if (bestInfo == null) {
        return;
      }
      ActionInfoCollector ac1 = actionCollector;
      if (ac1 != null) {
        ac1.setFaceInfo(bestInfo);
      }
      StringBuilder sb = new StringBuilder("成功检测到人脸 ");
      EventTrackUtils.saveStringToFile(sb.toString());
      // In the crop phase, one crop per quality-passing frame is cached until cacheCount reaches
      // getCacheImageNum; with a limit of 3, the fourth good frame moves the state to Ready
      // instead.
      LivenessState ls = livenessState;
      boolean hasImage;
      if (ls == LivenessState.LivenessCrop) {
        if (cacheCount < faceConfig.getCacheImageNum()) {
          LivenessTypeEnum currentType = livenessChecker.currentType;
          // The index is captured before cacheCount is incremented, so both the crop key and the
          // source key use the same index.
          int idx1 = cacheCount;
          FaceStatusNewEnum qc = qualityChecker.checkQuality(bestInfo, faceConfig, cropRect,
              actionCollector, context);
          if (qc == FaceStatusNewEnum.OK) {
            float qs = qualityChecker.score;
            BDFaceImageInstance rgbInst;
            imageExtractor.config = faceConfig;
            rgbInst = FaceSDKManager.getInstance().a(detectedImageInst, bestInfo.getmLandmarks(),
                        faceConfig.getCropHeight(), faceConfig.getCropWidth());
            if (rgbInst != null) {
              ArrayList<ImageInfo> crops =
                  imageExtractor.extractCrop(bestInfo, rgbInst);
              if (crops != null && crops.size() > 0) {
                // A key looks like bestCropActionImage_0_0.92_<millis>_0; the score and time keep
                // keys from colliding even when the index repeats.
                StringBuilder key = new StringBuilder();
                key.append("bestCropActionImage_");
                key.append(idx1);
                key.append("_");
                key.append(qs);
                key.append("_");
                key.append(System.currentTimeMillis());
                key.append("_");
                key.append(idx1);
                bestCropImages.put(key.toString(), crops.get(0));
              }
              // Only the crop instance is destroyed here; the source images come from
              // detectedImageInst, which stays alive until the end of the method.
              rgbInst.destory();

              ArrayList<ImageInfo> srcs =
                  imageExtractor.extractSource(bestInfo, detectedImageInst);
              if (srcs != null && srcs.size() > 0) {
                StringBuilder key = new StringBuilder();
                key.append("bestSrcActionImage_");
                key.append(idx1);
                key.append("_");
                key.append(qs);
                key.append("_");
                key.append(System.currentTimeMillis());
                key.append("_");
                key.append(idx1);
                bestSrcImages.put(key.toString(), srcs.get(0));
              }
              // cacheCount counts frames that produced a crop instance, even if the extractor
              // returned no images.
              hasImage = true;
            } else {
              hasImage = false;
            }
          } else {
            hasImage = false;
            StringBuilder sb2 = new StringBuilder("人脸质量校验失败：");
            sb2.append(getTipText(qc));
            sb2.append(" ");
            EventTrackUtils.saveStringToFile(sb2.toString());
            // A failed quality check goes straight to the callback with no image maps and index 0,
            // bypassing statusChecker.
            CollectCallback cb = collectListener;
            if (cb != null) {
              cb.onCollectCompletion(
                  qc, getTipText(qc), null, null, 0);
            }
          }
          if (hasImage) {
            cacheCount++;
          }
        } else {
          // This frame caches nothing but falls through to the Ready handling below in the same
          // call.
          EventTrackUtils.saveStringToFile("人脸质量校验通过 ");
          livenessState = LivenessState.LivenessReady;
        }
      }
      // The state is re-read so that a switch to Ready just above is acted on in this frame.
      ls = livenessState;
      LivenessState ready = LivenessState.LivenessReady;
      if (ls == ready || livenessState == LivenessState.LivenessTips) {
        applyFaceInfo(bestInfo, context);
        // In strict mode, a failed quality check during an eye or mouth action resets the liveness
        // flow, reports the failure and drops the frame.
        if (faceConfig.isActiveStrict() &&
            (livenessChecker.getFaceStatus() == FaceStatusNewEnum.FaceLivenessActionTypeLiveEye
                || livenessChecker.getFaceStatus() == FaceStatusNewEnum.FaceLivenessActionTypeLiveMouth)) {
          FaceStatusNewEnum qq = qualityChecker.checkActionQuality(bestInfo, faceConfig);
          if (qq != FaceStatusNewEnum.OK) {
            livenessChecker.reset();
            FaceSDKManager.getInstance().a();
            CollectCallback cb1 = collectListener;
            if (cb1 != null) {
              cb1.onCollectCompletion(qq, getTipText(qq), null, null, 0);
            }
            detectedImageInst.destory();
            return;
          }
        }
        // Anti-crack mode chooses between processFrame and detectAction as the way to feed the
        // frame to the action check.
        if (!faceConfig.isOpenActionAntiCrack()) {
          livenessChecker.detectAction(bestInfo, detectedImageInst,
              faceConfig.isActiveStrict(), actionCollector);
        } else {
          livenessChecker.processFrame(bestInfo, detectedImageInst,
              faceConfig.isActiveStrict(), actionCollector);
        }
      }

      switch (livenessState) {
        case LivenessReady:
          // Ready moves to Tips only when statusChecker accepts the current action status.
          if (reportStatus(livenessChecker.getFaceStatus(), bestInfo)) {
            livenessState = LivenessState.LivenessTips;
          }
          break;
        case LivenessTips:
          if (livenessChecker.isCurrentPassed()) {
            FaceSDKManager.getInstance().a();
            EventTrackUtils.saveStringToFile("第" + livenessChecker.getNextIndex() + "个动作识别成功："
                + EventTrackUtils.a(livenessChecker.getFaceStatus()) + " ");
            livenessState = LivenessState.LivenessOK;
          } else {
            // The current action prompt is dispatched on every frame, without going through
            // statusChecker.
            dispatchStatus(livenessChecker.getFaceStatus());
            // The action timeout is reported once, and ActionTimeoutTask runs after the animation
            // time plus 1000 ms; for example, 2000 ms of animation gives 3000 ms.
            if (livenessChecker.isCourseTimeout(faceConfig) && !stopScheduled) {
              ac1 = actionCollector;
              if (ac1 != null) {
                ac1.setCurrentLiveType(livenessChecker.currentType);
              }
              dispatchStatus(FaceStatusNewEnum.FaceLivenessActionCodeTimeout);
              Handler mh = mainHandler;
              if (mh != null) {
                mh.postDelayed(new ActionTimeoutTask(FaceCollector2.this),
                    TimeManager.getInstance().getActiveAnimTime() + 1000);
              }
              stopScheduled = true;
            }
            // With action change enabled, a true from handleTimeout switches to another action
            // type through the Change state.
            if (faceConfig.isChangeAction()) {
              if (livenessChecker.handleTimeout()) {
                livenessState = LivenessState.LivenessChange;
              }
            }
          }
          break;
        case LivenessChange:
          // If another type exists, the flow advances and returns to Ready; otherwise, when all
          // actions have passed, the session finishes.
          if (livenessChecker.hasNextType(true)) {
            livenessChecker.advanceType(true);
            FaceSDKManager.getInstance().a();
            livenessState = ready;
          } else if (livenessChecker.isAllPassed()) {
            // Success needs either anti-crack off or no action hit; otherwise the result is a
            // not-match status.
            if (!faceConfig.isOpenActionAntiCrack() || !livenessChecker.hasAnyActionHit()) {
              dispatchStatus(FaceStatusNewEnum.OK);
            } else {
              dispatchStatus(FaceStatusNewEnum.FaceLivenessActionCodeNotMatch);
            }
          }
          break;
        case LivenessOK:
          // The flow only advances once statusChecker accepts the completion report; if it is
          // rejected, the same report is tried again on the next frame.
          if (reportStatus(FaceStatusNewEnum.FaceLivenessActionComplete, bestInfo)) {
            if (!noFaceSeen) {
              noFaceSeen = true;
            }
            if (livenessChecker.hasNextType(false)) {
              livenessChecker.advanceType(false);
              livenessState = ready;
            } else if (livenessChecker.isAllPassed()) {
              if (!faceConfig.isOpenActionAntiCrack() || !livenessChecker.hasAnyActionHit()) {
                dispatchStatus(FaceStatusNewEnum.OK);
              } else {
                dispatchStatus(FaceStatusNewEnum.FaceLivenessActionCodeNotMatch);
              }
            }
          }
          break;
        default:
          break;
      }
      detectedImageInst.destory();
      return;
    }
    // No faces were found: the image is released, and the quality checker starts over.
    detectedImageInst.destory();
    QualityChecker qq2 = qualityChecker;
    if (qq2 != null) {
      qq2.reset();
    }
  } // end of handleDetectResult

  /**
   * Returns true only when a non-null status passes statusChecker, using the current enabled flag,
   * and has been dispatched.
   */
  public final boolean reportStatus(FaceStatusNewEnum status, FaceExtInfo info) {
    boolean accepted = false;
    if (status != null) {
      statusChecker.enabled = enabled;
      accepted = statusChecker.check(status);
      if (accepted) {
        dispatchStatus(status);
      }
    }
    return accepted;
  }

  @Override
  public void onPreviewBitmap(Bitmap bitmap) {
    // Calls one to five only increase skipCount; the sixth marks the preview as started and
    // reports it; later calls run detection.
    int count = skipCount;
    if (count < 5) {
      skipCount = count + 1;
      return;
    }
    if (!previewStarted) {
      EventTrackUtils.saveStringToFile("\n当前流程：");
      previewStarted = true;
      reportStatus(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame, null);
    } else if (!detectionDone && pendingTasks <= 0) {
      pendingTasks++;
      (new BitmapDetectTask(bitmap)).run();
    }
  }

  /**
   * Follows the same skip, start and gating rules as onPreviewBitmap, using a raw frame.
   */
  @Override
  public void onPreviewFrame(final byte[] frame) {
    int count = skipCount;
    if (count < 5) {
      skipCount = count + 1;
      return;
    }
    if (!previewStarted) {
      EventTrackUtils.saveStringToFile("\n当前流程：");
      previewStarted = true;
      reportStatus(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame, null);
    } else if (!detectionDone && pendingTasks <= 0) {
      pendingTasks++;
      (new FrameDetectTask(frame)).run();
    }
  }

  @Override
  public void setRotation(int value) {
    rotation = value;
  }

  @Override
  public void setDetectListener(ResultListener listener) {
    detectListener = listener;
  }

  @Override
  public void setEnabled(boolean value) {
    enabled = value;
  }

  /**
   * Success and completion pass getNextIndex, while other statuses pass one less; a next index of
   * 2 reports 1.
   */
  public final void dispatchStatus(FaceStatusNewEnum status) {
    CollectCallback cb;
    // detectionDone is set even when no callback is registered.
    if (status == FaceStatusNewEnum.OK) {
      Log.e("f", "processUICompletion");
      detectionDone = true;
      cb = collectListener;
      if (cb == null) return;
      cb.onCollectCompletion(
          status, getTipText(status), bestCropImages, bestSrcImages,
          livenessChecker.getNextIndex());
    } else if (status == FaceStatusNewEnum.FaceLivenessActionComplete) {
      cb = collectListener;
      if (cb == null)  return;
      cb.onCollectCompletion(
          status, getTipText(status), bestCropImages, bestSrcImages,
          livenessChecker.getNextIndex());
    } else {
      CollectCallback cb2 = collectListener;
      if (cb2 != null) {
        cb2.onCollectCompletion(
            status, getTipText(status), bestCropImages, bestSrcImages,
            livenessChecker.getNextIndex() - 1);
      }
    }
  }

  /**
   * Returns the cached tip if there is one; otherwise looks up the resource, and returns "" for a
   * non-positive id or any exception.
   */
  public final String getTipText(FaceStatusNewEnum status) {
    String tip = "";
    try {
      if (tipsCache.containsKey(status)) {
        tip = tipsCache.get(status);
      } else {
        int resId = FaceEnvironment.getTipsId(status);
        if (resId > 0) {
          tip = context.getResources().getString(resId);
          tipsCache.put(status, tip);
        }
      }
      return tip;
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  @Override
  public void reset() {
    FaceSDKManager.getInstance().a();
    LivenessFlow flow = livenessChecker;
    if (flow != null) flow.reset();
    HashMap<String, ImageInfo> ci = bestCropImages;
    if (ci != null) ci.clear();
    HashMap<String, ImageInfo> si = bestSrcImages;
    if (si != null) si.clear();
    StatusChecker sc = statusChecker;
    if (sc != null) sc.reset();
    Handler mh = mainHandler;
    if (mh != null) {
      // Pending delayed tasks are removed, and the handler is dropped, so later timeout posts are
      // skipped by their null check.
      mh.removeCallbacksAndMessages(null);
      mainHandler = null;
    }
    previewStarted = false;
    detectionDone = false;
    if (asyncEnabled) stopExecutor();
    // A zero start time lets the next start restamp the clock.
    startTimeMillis = 0;
  }

  @Override
  public void start(List<LivenessTypeEnum> types, Rect detectRect,
      Rect cropRect, CollectCallback callback) {
    livenessChecker.setLivenessTypes(types);
    this.detectRect = detectRect;
    this.cropRect = cropRect;
    collectListener = callback;
    // Restamps the clock only after a reset; otherwise the time from construction stays.
    if (startTimeMillis == 0) {
      startTimeMillis = System.currentTimeMillis();
    }
  }

  /**
   * Static setter that returns the value it assigned.
   */
  public static boolean setStopScheduled(FaceCollector2 instance, boolean value) {
    return instance.stopScheduled = value;
  }
}
