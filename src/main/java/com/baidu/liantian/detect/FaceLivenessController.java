/*
 * Runs a face liveness flow over camera preview frames, given as NV21 bytes or as bitmaps. Each
 * frame is wrapped in a BDFaceImageInstance and passed to the SDK detector. checkFaceQuality then
 * grades face count, face size against the ROI and landmark placement, and processDetection
 * advances livenessState through a crop stage, an action stage (Ready, then Tips, then OK) and a
 * second crop at the other distance. Status and tip text reach the host through collectCallback.
 * startLiveness must run before frames arrive so that imageRect, roiRect and the callback are set,
 * and config must be assigned too.
 */
package com.baidu.liantian.detect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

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
import com.baidu.liantian.callback.CollectCallback;
import com.baidu.liantian.callback.FrameStats;
import com.baidu.liantian.callback.LivenessCallback;
import com.baidu.liantian.extract.FaceExtractor;
import com.baidu.liantian.listener.FaceDetectionListener;
import com.baidu.liantian.result.DetectResult;
import com.baidu.liantian.tips.TipsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class FaceLivenessController extends DetectorBase implements LivenessCallback {
    /**
     * Camera rotation in degrees, stored by setRotation; FrameDetectTask derives the image
     * orientation from it.
     */
    public int cameraRotation;
    public Context context;
    /**
     * Stage flag that is 0 right after a stage switch. The next reportStageStatus sees the 0,
     * restarts the 500 ms window from lastSentTime, and sets the flag to 1.
     */
    public int farStage;
    public final FaceExtractor faceExtractor;
    /**
     * Preview frame bounds; width and height give the NV21 buffer size, so they must match the
     * camera frames.
     */
    public Rect imageRect;
    /**
     * Copied into tipsPresenter.enabled before every reportStatus, so a setEnabled call from
     * another thread applies to the next tip.
     */
    public volatile boolean enabled = true;
    /**
     * Crop-stage counterpart of farStage: 0 means the next OK crop frame restarts the 500 ms stay
     * window held in lastStageTime.
     */
    public int nearStage;
    /**
     * Region the face is judged against: the face width is compared with its width times the
     * config ratios, and landmarks outside it are counted.
     */
    public Rect roiRect;
    public final TipsPresenter tipsPresenter;
    public CollectCallback collectCallback;
    /**
     * Tip strings per status, filled on first lookup. A status is stored only when it has a
     * positive resource id, so misses are looked up again on each call.
     */
    public Map<FaceStatusNewEnum, String> tipCache = new HashMap();
    /**
     * Main-looper handler that posts the action-timeout task. reset() clears and nulls it, so
     * after a reset no timeout task is posted.
     */
    public Handler handler;
    /**
     * Distance of the crop being collected. The constructor picks it at random, and
     * processDetection switches it between the two crop legs.
     */
    public DistanceMode distanceMode = DistanceMode.NEAR;
    public FaceDetectionListener detectionListener;
    public volatile long lastStageTime = 0L;
    public volatile long lastSentTime = 0L;
    /**
     * Base time for the overall timeout in processDetection and for the no-face grace period;
     * reset() restarts it.
     */
    public long startTime = 0L;
    public FaceConfig config;
    public final FaceQualityChecker qualityChecker;
    /**
     * Set by the first frame after the warm-up frames; that frame only reports a start status and
     * is not detected.
     */
    public boolean isActionSequenceStarted = false;
    /**
     * Set once an action completion is reported. While it is true, no-face frames within
     * TIME_DETECT_NO_FACE_CONTINUOUS of startTime are dropped silently.
     */
    public boolean actionCompleted;
    /**
     * Keeps the action timeout from being reported more than once; setTimeoutSent lets other code
     * change it.
     */
    public boolean timeoutSent;
    /**
     * Static, so it is shared by every instance. It is raised before a task runs and lowered when
     * the task ends, and frames that arrive while it is above zero are dropped.
     */
    public static volatile int pendingTasks;

    /**
     * Bitmap variant of FrameDetectTask: the image is built directly from the bitmap, with no
     * orientation or mirror settings.
     */
    public class BitmapDetectTask implements Runnable {
        public Bitmap bitmap;

        @Override
        public void run() {
            Bitmap localBitmap = bitmap;
            FrameStats frameStats1 = FaceLivenessController.this.frameStats;
            if (frameStats1 != null) {
                // Tags the frame statistics with the current distance: ordinal 0 is FAR, 1 is
                // NEAR.
                frameStats1.setCurrentDistanceType(FaceLivenessController.this.distanceMode.ordinal());
            }
            BDFaceImageInstance bdFaceImageInstance = new BDFaceImageInstance(localBitmap);
            FaceInfo[] faceInfos = FaceSDKManager.getInstance().a(bdFaceImageInstance);
            if (FaceLivenessController.this.detectionListener != null) {
                FaceLivenessController.this.detectionListener.onFacesDetected(faceInfos);
            }
            DetectResult detectResult = FaceLivenessController.this.checkFaceQuality(faceInfos, bdFaceImageInstance);
            FaceLivenessController.this.processDetection(detectResult, bdFaceImageInstance);
            --pendingTasks;
        }

        public BitmapDetectTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    public class FrameDetectTask implements Runnable {
        public byte[] data;

        @Override
        public void run() {
            byte[] yuvData = data;
            FrameStats frameStats1 = FaceLivenessController.this.frameStats;
            if (frameStats1 != null) {
                frameStats1.setCurrentDistanceType(FaceLivenessController.this.distanceMode.ordinal());
            }
            // The orientation is derived from the rotation. For example, a back camera at rotation
            // 90 gives 180-90=90, a front camera at 90 gives 360-90=270, and a front camera at 0
            // gives 360.
            int orientation = FaceLivenessController.this.config.isOpenBackCamera() ? 180 - FaceLivenessController.this.cameraRotation : 360 - FaceLivenessController.this.cameraRotation;
            BDFaceImageInstance bdFaceImageInstance = new BDFaceImageInstance(yuvData, FaceLivenessController.this.imageRect.width(), FaceLivenessController.this.imageRect.height(), BDFaceSDKCommon.BDFaceImageType.BDFACE_IMAGE_TYPE_YUV_NV21, orientation, FaceLivenessController.this.config.getIsMirror());
            // Faces are detected first and go to the listener raw; only after that are they graded
            // and processed.
            FaceInfo[] faceInfos = FaceSDKManager.getInstance().a(bdFaceImageInstance);
            if (FaceLivenessController.this.detectionListener != null) {
                FaceLivenessController.this.detectionListener.onFacesDetected(faceInfos);
            }
            DetectResult detectResult = FaceLivenessController.this.checkFaceQuality(faceInfos, bdFaceImageInstance);
            FaceLivenessController.this.processDetection(detectResult, bdFaceImageInstance);
            --pendingTasks;
        }

        public FrameDetectTask(byte[] data) {
            this.data = data;
        }
    }

    /**
     * Its ordinal is reported to FrameStats and is also part of the image cache keys.
     */
    public enum DistanceMode {
        FAR,
        NEAR
    }

    public volatile boolean finished;

    @Override
    public void onPreviewBitmap(Bitmap tempBitmap) {
        // Warm-up: the first five calls only count up tickCount and are not processed.
        if (tickCount < 5) {
            ++tickCount;
            return;
        }
        if (!isActionSequenceStarted) {
            EventTrackUtils.saveStringToFile("\n当前流程：");
            isActionSequenceStarted = true;
            reportStatus(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame);
            return;
        }
        // Frames are skipped once the run is finished or while a detection is still counted as
        // pending.
        if (finished || pendingTasks > 0) {
            return;
        }
        ++pendingTasks;
        // run() is called directly, so detection happens on the caller's thread before this method
        // returns.
        new BitmapDetectTask(tempBitmap).run();
    }

    @Override
    public void onPreviewFrame(byte[] data) {
        // Same warm-up and start handling as onPreviewBitmap, so the two entry points behave
        // alike.
        if (tickCount < 5) {
            ++tickCount;
            return;
        }
        if (!isActionSequenceStarted) {
            EventTrackUtils.saveStringToFile("\n当前流程：");
            isActionSequenceStarted = true;
            reportStatus(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame);
            return;
        }
        if (finished || pendingTasks > 0) {
            return;
        }
        ++pendingTasks;
        new FrameDetectTask(data).run();
    }

    public FaceLivenessController(Context context) {
        this.context = context;
        qualityChecker = new FaceQualityChecker();
        livenessChecker = new LivenessChecker();
        tipsPresenter = new TipsPresenter(context);
        faceExtractor = new FaceExtractor();
        startTime = System.currentTimeMillis();
        handler = new Handler(Looper.getMainLooper());
        // nextInt(2) returns 0 or 1, which selects FAR or NEAR with equal odds.
        distanceMode = DistanceMode.values()[new Random().nextInt(2)];
    }

    /**
     * Static setter that returns the value it stored, so it can be used inside an expression.
     */
    public static boolean setTimeoutSent(FaceLivenessController controller, boolean sent) {
        controller.timeoutSent = sent;
        return sent;
    }

    @Override
    public void reset() {
        // Clears per-run state. distanceMode, timeoutSent, actionCompleted and livenessState are
        // not changed here.
        stepIndex = 0;
        if (tipsPresenter != null) {
            tipsPresenter.reset();
        }
        if (livenessChecker != null) {
            livenessChecker.reset();
        }
        if (imageCache != null) {
            imageCache.clear();
        }
        if (distanceImageCache != null) {
            distanceImageCache.clear();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        isActionSequenceStarted = false;
        finished = false;
        startTime = System.currentTimeMillis();
        nearStage = 0;
        farStage = 0;
    }

    @Override
    public void setRotation(int rotation) {
        cameraRotation = rotation;
    }

    // 同一阶段提示在 500ms 内才下发，否则重新计时
    public final void reportStageStatus(FaceStatusNewEnum status) {
        // Example: after a stage switch sets farStage to 0, the first call stamps lastSentTime
        // with the current time. The difference is then near 0 ms, so the status is sent right
        // away. A call 500 ms or more after the stamp restarts the window and sends nothing.
        if (farStage == 0) {
            lastSentTime = System.currentTimeMillis();
        }
        farStage = 1;
        if (System.currentTimeMillis() - lastSentTime < 500L) {
            notifyCompletion(status);
            return;
        }
        lastSentTime = System.currentTimeMillis();
    }

    @Override
    public void setDetectionListener(FaceDetectionListener listener) {
        detectionListener = listener;
    }

    @Override
    public void startLiveness(List<LivenessTypeEnum> types,
                              Rect imageRect,
                              Rect roiRect,
                              CollectCallback callback) {
        // The checker is given the single Eye action, whatever the types argument holds.
        ArrayList<LivenessTypeEnum> types1 = new ArrayList<LivenessTypeEnum>();
        types1.add(LivenessTypeEnum.Eye);
        livenessChecker.setLivenessTypes(types1);
        this.imageRect = imageRect;
        this.roiRect = roiRect;
        collectCallback = callback;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setPaused(boolean paused) {
    }

    /**
     * Returns true only when tipsPresenter accepts the status. A null status gives false and sends
     * nothing.
     */
    public final boolean reportStatus(FaceStatusNewEnum status) {
        boolean result = false;
        if (status != null) {
            tipsPresenter.enabled = enabled;
            if (tipsPresenter.shouldReport(status)) {
                result = true;
                notifyCompletion(status);
            }
        }
        return result;
    }

    /**
     * Returns an empty string when the status has no resource id or when the lookup throws.
     */
    public final String getTipText(FaceStatusNewEnum status) {
        String tipText = "";
        try {
            if (tipCache.containsKey(status)) {
                tipText = tipCache.get(status);
            } else {
                int tipResId = FaceEnvironment.getTipsId(status);
                if (tipResId > 0) {
                    tipText = context.getResources().getString(tipResId);
                    tipCache.put(status, tipText);
                }
            }
            return tipText;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Only OK marks the run finished and passes both image maps; any other status passes null
     * maps. Without a callback nothing happens, and finished is not set either.
     */
    public final void notifyCompletion(FaceStatusNewEnum status) {
        if (collectCallback != null) {
            HashMap<String, ImageInfo> cropImages = null;
            HashMap<String, ImageInfo> distanceImages = null;
            if (status == FaceStatusNewEnum.OK) {
                finished = true;
                cropImages = imageCache;
                distanceImages = distanceImageCache;
            }
            String tip = getTipText(status);
            collectCallback.onCollectCompletion(status, tip, cropImages, distanceImages, -1);
        }
    }

    // 检查人脸质量
    public final DetectResult checkFaceQuality(FaceInfo[] faces, BDFaceImageInstance image) {
        boolean isFar = (distanceMode == DistanceMode.FAR);
        DetectResult result = new DetectResult();
        // 提取人脸扩展信息
        FaceExtInfo[] ext = faceExtractor.extract(faces);
        // 获取检测结果
        FaceStatusNewEnum status = FaceStatusNewEnum.OK;
        // A null extraction, a null first entry or a missing config all count as no face, and each
        // is recorded as a failure.
        if (ext != null && ext.length > 0 && ext[0] != null && config != null) {
            if (faces != null && faces.length > 1) {
                // With more than one face, the size and landmark checks are skipped and no failure
                // is recorded.
                status = FaceStatusNewEnum.DetectRemindCodeFaceMoreThanOne;
            } else {
                if (isFar) {
                    // Example: with a ROI 600 wide and a far max ratio of 0.5, a face wider than
                    // 300 is too close. Size is checked first, and the landmark check runs only
                    // when the size passes.
                    if (ext[0].getFaceWidth() > roiRect.width() * config.getFaceFarMaxRatio()) {
                        status = FaceStatusNewEnum.DetectRemindDistanceCodeTooClose;
                    } else if (ext[0].getFaceWidth() < roiRect.width() * config.getFaceFarMinRatio()) {
                        status = FaceStatusNewEnum.DetectRemindDistanceCodeTooFar;
                    }
                } else {
                    if (ext[0].getFaceWidth() > roiRect.width() * config.getFaceClosedMaxRatio()) {
                        status = FaceStatusNewEnum.DetectRemindDistanceCodeTooClose;
                    } else if (ext[0].getFaceWidth() < roiRect.width() * config.getFaceClosedMinRatio()) {
                        status = FaceStatusNewEnum.DetectRemindDistanceCodeTooFar;
                    }
                }
                if (status == FaceStatusNewEnum.OK && ext[0].getLandmarksOutOfDetectCount(roiRect) > 0) {
                    status = FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame;
                }
                // 报告状态
                if (status != FaceStatusNewEnum.OK) {
                    qualityChecker.recordFailure(status, config);
                }
            }
        } else {
            status = FaceStatusNewEnum.DetectRemindCodeNoFaceDetected;
            qualityChecker.recordFailure(status, config);
        }
        // 设置结果
        result.status = status;
        // The extracted faces are kept even when the status is not OK; processDetection treats an
        // empty or null array as no face.
        result.faces = ext;
        long endTime = System.currentTimeMillis();
        // 返回结果
        return result;
    }

    public final void processDetection(DetectResult detectResult, BDFaceImageInstance image) {
        // 计算耗时
        long costTime = System.currentTimeMillis() - startTime;
        if (frameStats != null) {
            frameStats.setTimeDistance(costTime);
        }
        // 超时处理
        if (costTime > config.getTimeDetectModule()) {
            image.destory();
            finished = true;
            notifyCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout);
            return;
        }
        if (finished) {
            image.destory();
            return;
        }
        // When nothing was extracted, the quality checker's state is reset and the frame ends
        // without any report.
        if (detectResult == null || detectResult.faces == null || detectResult.faces.length == 0) {
            image.destory();
            // 清理
            if (qualityChecker != null) {
                qualityChecker.reset();
            }
            return;
        }
        // 质量错误处理
        if (detectResult.status != FaceStatusNewEnum.OK) {
            // Once the quality checker reports timedOut, any further quality failure ends the run
            // as a timeout.
            if (qualityChecker.timedOut) {
                image.destory();
                finished = true;
                notifyCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout);
                return;
            }
            switch (detectResult.status) {
                case DetectRemindCodeNoFaceDetected:
                    // Grace period: after an action has completed, brief face loss close to
                    // startTime is ignored and nothing is reset.
                    if (actionCompleted && startTime != 0L &&
                            System.currentTimeMillis() - startTime < FaceEnvironment.TIME_DETECT_NO_FACE_CONTINUOUS) {
                        image.destory();
                        return;
                    }
                    // Face loss clears actionCompleted, the quality state and
                    // livenessChecker.timeoutStart before the no-face tip is reported.
                    actionCompleted = false;
                    image.destory();
                    qualityChecker.reset();
                    livenessChecker.timeoutStart = 0L;
                    reportStatus(detectResult.status);
                    break;
                default:
                    image.destory();
                    reportStatus(detectResult.status);
                    qualityChecker.reset();
                    livenessChecker.timeoutStart = 0L;
                    break;
            }
            return;
        }
        FaceExtInfo ext = detectResult.faces[0];
        if (ext == null) return;
        if (frameStats != null) {
            frameStats.setFaceInfo(ext);
        }
        // 活体检测处理
        if (livenessState == LivenessState.LivenessCrop) {
            recordFace(ext, context);
            DistanceMode currentMode = distanceMode;
            int i = 0;
            FaceStatusNewEnum livenessResult = qualityChecker.checkLiveFace(ext, config, roiRect, frameStats, context);
            // A failed live-face check reports with no images and a last argument of 0. The state
            // stays in the crop stage, so the next frame tries again.
            if (livenessResult != FaceStatusNewEnum.OK) {
                EventTrackUtils.saveStringToFile("人脸质量校验失败：" + getTipText(livenessResult) + " ");
                if (collectCallback != null) {
                    collectCallback.onCollectCompletion(livenessResult, getTipText(livenessResult), null, null, 0);
                }
            } else {
                boolean stay;
                // Example: the first good frame at t=0 opens the window, a frame at t=300 only
                // reports DistanceLivenessStay, and a frame at t=520 restarts the window and
                // captures.
                if (nearStage == 0) {
                    lastStageTime = System.currentTimeMillis();
                }
                nearStage = 1;
                stay = System.currentTimeMillis() - lastStageTime < 500;
                if (stay) {
                    notifyCompletion(FaceStatusNewEnum.DistanceLivenessStay);
                } else {
                    lastStageTime = System.currentTimeMillis();
                    faceExtractor.config = config;// 设置提取器配置
                    BDFaceImageInstance crop = FaceSDKManager.getInstance()
                            .a(image, ext.getmLandmarks(), config.getCropHeight(), config.getCropWidth());
                    if (crop != null) {
                        ArrayList cropList = faceExtractor.cropImages(ext, crop);
                        if (cropList != null && cropList.size() > 0) {
                            // The key reads, for example, cropDistanceImage_1_0.0_<millis>_Near;
                            // 0F is printed as 0.0.
                            String fileName = "cropDistanceImage_" + currentMode.ordinal() + "_" + 0F + "_" + System.currentTimeMillis() + "_" + (currentMode == DistanceMode.FAR ? "Far" : currentMode == DistanceMode.NEAR ? "Near" : "Unknown");
                            ((HashMap) imageCache).put(fileName, cropList.get(0));
                        }
                        crop.destory();
                        ArrayList originList = faceExtractor.sourceImages(ext, image);
                        if (originList != null && originList.size() > 0) {
                            String fileName = "srcDistanceImage_" + currentMode.ordinal() + "_" + 0F + "_" + System.currentTimeMillis() + "_" + (currentMode == DistanceMode.FAR ? "Far" : currentMode == DistanceMode.NEAR ? "Near" : "Unknown");
                            ((HashMap) distanceImageCache).put(fileName, originList.get(0));
                        }
                        // The capture counts as done whenever the crop exists, even if the
                        // extractor returned empty lists.
                        i = 1;
                    }
                }
            }
            // Trace when the run starts FAR: the far crop sets nearFinished, and since
            // livenessDone is false the mode switches to NEAR in the crop state. The near crop
            // then leads to the actions. Starting NEAR, the near crop leads to the actions first,
            // and the far crop comes after them.
            if (i != 0) {
                if (distanceMode == DistanceMode.NEAR) {
                    livenessState = LivenessState.LivenessReady;
                } else {
                    nearFinished = true;
                    if (livenessDone) {
                        notifyCompletion(FaceStatusNewEnum.OK);
                    } else {
                        nearStage = 0;
                        farStage = 0;
                        lastSentTime = 0L;
                        distanceMode = DistanceMode.NEAR;
                        reportStageStatus(FaceStatusNewEnum.DistanceLivenessNear);
                    }
                }
            }
        }

        if (this.livenessState == LivenessState.LivenessReady || this.livenessState == LivenessState.LivenessTips) {
            recordFace(ext, context);
            // In strict mode, eye and mouth prompts need the face quality check to pass first. A
            // failure resets the liveness checker, reports with no images, and leaves
            // livenessState unchanged.
            if (config.isActiveStrict() &&
                    (livenessChecker.getCurrentTip() == FaceStatusNewEnum.FaceLivenessActionTypeLiveEye ||
                            livenessChecker.getCurrentTip() == FaceStatusNewEnum.FaceLivenessActionTypeLiveMouth)) {
                FaceStatusNewEnum qualityStatus = qualityChecker.checkFace(ext, config);
                if (qualityStatus != FaceStatusNewEnum.OK) {
                    livenessChecker.reset();
                    FaceSDKManager.getInstance().a();
                    if (collectCallback != null) {
                        collectCallback.onCollectCompletion(qualityStatus, getTipText(qualityStatus), null, null, 0);
                    }
                    image.destory();
                    return;
                }
            }
            livenessChecker.check(ext, image, config.isActiveStrict(), frameStats);
        }

        switch (this.livenessState) {
            case LivenessReady:
                // The state moves to Tips only after the presenter accepts the prompt, so a
                // rejected prompt is retried on the next frame.
                if (reportStatus(livenessChecker.getCurrentTip())) {
                    livenessState = LivenessState.LivenessTips;
                }
                break;

            case LivenessTips:
                if (livenessChecker.isOk()) {
                    FaceSDKManager.getInstance().a();
                    livenessState = LivenessState.LivenessOK;
                } else {
                    // The current prompt is sent again on every frame until the action passes.
                    notifyCompletion(livenessChecker.getCurrentTip());
                    boolean isActionTimeout = livenessChecker.isActionTimeout(config);
                    if (isActionTimeout && !timeoutSent) {
                        if (frameStats != null) {
                            frameStats.setCurrentLiveType(livenessChecker.currentLiveType);
                        }
                        notifyCompletion(FaceStatusNewEnum.FaceLivenessActionCodeTimeout);
                        if (handler != null) {
                            // The delay is the animation time plus 1000 ms. timeoutSent blocks
                            // further timeout reports until it is cleared.
                            handler.postDelayed(new ActionTimeoutTask(this), TimeManager.getInstance().getActiveAnimTime() + 1000);
                        }
                        timeoutSent = true;
                    }

                }
                break;

            case LivenessOK:
                if (reportStatus(FaceStatusNewEnum.FaceLivenessActionComplete)) {
                    if (!this.actionCompleted) {
                        actionCompleted = true;
                    }
                    // When checkActionDone(false) is true, the flag is cleared and the flow
                    // returns to Ready for the next prompt. Otherwise a finished liveness check
                    // leads to either the far crop or the final OK.
                    if (livenessChecker.checkActionDone(false)) {
                        livenessChecker.setActionDone(false);
                        this.livenessState = LivenessState.LivenessReady;
                    } else if (livenessChecker.isLivenessFinished()) {
                        livenessDone = true;
                        // nearFinished is set by any FAR-mode crop. If it is still false, the far
                        // leg is still to come, so the stage flags are reset and the far prompt is
                        // sent.
                        if (!nearFinished) {
                            distanceMode = DistanceMode.FAR;
                            this.livenessState = LivenessState.LivenessCrop;
                            this.nearStage = 0;
                            lastSentTime = 0L;
                            farStage = 0;
                            reportStageStatus(FaceStatusNewEnum.DistanceLivenessFar);
                        } else {
                            notifyCompletion(FaceStatusNewEnum.OK);
                        }
                    }
                }
                break;

            default:
                break;
        }
        // Frames that reach this point release their image here.
        image.destory();
    }
}
