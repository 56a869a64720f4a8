/*
 * Runs a camera face liveness session: each preview frame (NV21 bytes or a Bitmap) becomes an SDK
 * image instance, is detected, is turned into a DetectResult by buildDetectResult, and is fed to
 * onDetectResult, which walks the base class state machine through crop caching, optional action
 * liveness and a four-color aura capture. Prompts pass through reportStatus, which forwards only
 * statuses the TipsDispatcher accepts, and outcomes reach the host through notifyCompletion and
 * CollectCallback. config must be assigned and start called before frames arrive, because frame
 * handling reads config, both rects and the callback. reset releases resources and drops the
 * main-thread handler, which nothing recreates.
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
import com.baidu.idl.main.facesdk.model.BDFaceColorLiveInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;
import com.baidu.liantian.collect.CollectCallback;
import com.baidu.liantian.collect.CollectStrategy;
import com.baidu.liantian.convert.FaceInfoConverter;
import com.baidu.liantian.listener.FrameListener;
import com.baidu.liantian.model.AuraFrame;
import com.baidu.liantian.model.DetectResult;
import com.baidu.liantian.tips.TipsDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.Executors;

public class FaceCollector extends FaceCollectorBase implements CollectStrategy {
   public Context context;
   /**
    * Neither the constructor nor start assigns this field, yet every processed frame reads it, so
    * it must be set before the first frame passes the skip window.
    */
   public FaceConfig config;
   public Rect previewRect;
   public Rect cropRect;
   public int rotation;
   /**
    * Copied into the tips dispatcher on every reportStatus call, so a change takes effect on the
    * next status report.
    */
   public volatile boolean enabled = true;
   public FaceQualityChecker qualityChecker;
   public FaceInfoConverter faceInfoConverter;
   /**
    * Becomes true on the first frame after the skip window, which reports
    * DetectRemindCodeBeyondPreviewFrame once; only later frames are detected.
    */
   public boolean beyondPreviewFrame;
   /**
    * Once true, both preview entry points drop frames and onDetectResult only frees images; it is
    * set by the overall timeout and by OK or AuraColorError completion, and cleared by reset.
    */
   public volatile boolean completed;
   public Handler mainHandler;
   public FrameListener frameListener;
   /**
    * Guards the action-timeout branch in LivenessTips so the timeout is notified and posted once;
    * writing false through setTimeoutFired re-arms it.
    */
   public boolean timeoutFired;
   /**
    * Holds the most recent failing aura quality status from collectAuraImage, which
    * AuraLiveQualityError sends to the callback on each frame.
    */
   public FaceStatusNewEnum lastStatus;
   /**
    * Stays WHITE: randomizeAuraColors assigns only the second to fourth colors, so WHITE always
    * leads the aura sequence.
    */
   public AuraColor firstColor;
   /**
    * Set once the action-complete tip is accepted; while it is set, no-face frames inside the
    * continuous no-face window are dropped silently.
    */
   public boolean actionCompleted;
   public AuraColor secondColor;
   public AuraColor thirdColor;
   public AuraColor fourthColor;
   /**
    * Makes the quality-error background change happen once per error episode; cleared when the
    * aura quality check passes again.
    */
   public boolean colorChecking;
   /**
    * The aura color currently shown, handed to setBackgroundColor as the previous color when the
    * next one is drawn.
    */
   public AuraColor lastColor;
   public TipsDispatcher tipsDispatcher;
   /**
    * Memoizes tip strings per status so resources are resolved only on the first request for each
    * status.
    */
   public Map<FaceStatusNewEnum, String> tipsCache;
   public CollectCallback collectCallback;
   /**
    * Static, so the one-frame-in-flight limit is shared by every instance; a frame is accepted
    * only while the count is 0 or less, and each task decrements it when it ends.
    */
   public static volatile int pendingFrames;
   /**
    * Epoch milliseconds that both the overall detect timeout and the no-face grace window measure
    * from; 0 marks it unset so start takes a fresh value.
    */
   public long startTime;

   public FaceCollector(Context context) {
      this.tipsDispatcher = null;
      this.tipsCache = new HashMap<>();
      this.startTime = 0L;
      this.firstColor = FaceCollector.AuraColor.WHITE;
      this.context = context;
      this.qualityChecker = new FaceQualityChecker();
      this.liveness = new LivenessStatusManager();
      this.faceInfoConverter = new FaceInfoConverter();
      this.tipsDispatcher = new TipsDispatcher(context);
      this.mainHandler = new Handler(Looper.getMainLooper());
      // Stamped here as well, so a first start keeps the construction time as the session baseline
      // rather than the start time.
      this.startTime = System.currentTimeMillis();
   }

   @Override
   public void setRotation(int rotation) {
      this.rotation = rotation;
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public void setFrameListener(FrameListener listener) {
      this.frameListener = listener;
   }

   @Override
   public void reset() {
      FaceSDKManager.getInstance().a();
      if (this.liveness != null) {
         this.liveness.reset();
      }

      if (this.cropImages != null) {
         this.cropImages.clear();
      }

      if (this.srcImages != null) {
         this.srcImages.clear();
      }

      if (this.tipsDispatcher != null) {
         this.tipsDispatcher.release();
      }

      // The handler is removed and nulled, which drops any posted action-timeout task and makes
      // the timeout branch skip posting from then on.
      if (this.mainHandler != null) {
         this.mainHandler.removeCallbacksAndMessages(null);
         this.mainHandler = null;
      }

      this.beyondPreviewFrame = false;
      this.completed = false;
      this.cancelAuraTimer();
      // The executor is shut down only while async mode is on, mirroring setAsyncEnabled, which
      // creates it only in that mode.
      if (this.asyncEnabled) {
         this.shutdownExecutor();
      }

      // Zeroing lets the next start take a new timestamp instead of counting from the previous
      // session.
      this.startTime = 0L;
   }

   @Override
   public void setAsyncEnabled(boolean asyncEnabled) {
      this.asyncEnabled = asyncEnabled;
      // The single-thread executor is created at most once; turning async off later does not
      // discard it here.
      if (asyncEnabled && executor == null) {
         executor = Executors.newSingleThreadExecutor();
      }

   }

   @Override
   public void start(List<LivenessTypeEnum> livenessList, Rect previewRect, Rect cropRect, CollectCallback callback) {
      this.liveness.setLivenessList(livenessList);
      this.previewRect = previewRect;
      this.cropRect = cropRect;
      this.collectCallback = callback;
      // Only fills an unset baseline: if the collector was built at time T and start runs at
      // T+3000, elapsed time still counts from T unless reset ran in between.
      if (this.startTime == 0L) {
         this.startTime = System.currentTimeMillis();
      }
      // Each session draws new second to fourth aura colors.
      this.randomizeAuraColors();
   }

   @Override
   public void onPreviewFrame(byte[] data) {
      // Assuming skipCount begins at 0, the first five calls only count up, the sixth only sets
      // beyondPreviewFrame and reports it, and the seventh onward is detected.
      int maxVal = 5;
      if (this.skipCount < maxVal) {
         ++this.skipCount;
      } else if (this.beyondPreviewFrame) {
         if (this.completed) {
            return;
         }

         // The task's run is called directly, so detection happens on the caller's thread; the
         // counter only keeps a second frame from entering while one is still being processed.
         if (pendingFrames <= 0) {
            ++pendingFrames;
            new ByteFrameTask(data).run();
         }
      } else {
         EventTrackUtils.saveStringToFile("\n当前流程：");
         this.beyondPreviewFrame = true;
         this.reportStatus(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame, null);
      }

   }

   @Override
   public void onPreviewBitmap(Bitmap bitmap) {
      // Same warm-up gating as onPreviewFrame: five skipped frames, then one frame that only
      // reports the preview status.
      int maxVal = 5;
      if (this.skipCount < maxVal) {
         ++this.skipCount;
      } else if (this.beyondPreviewFrame) {
         if (this.completed) {
            return;
         }

         // Bitmap frames share the static counter with byte frames, so only one frame of either
         // kind is processed at a time.
         if (pendingFrames <= 0) {
            ++pendingFrames;
            new BitmapFrameTask(bitmap).run();
         }
      } else {
         EventTrackUtils.saveStringToFile("\n当前流程：");
         this.beyondPreviewFrame = true;
         this.reportStatus(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame, null);
      }

   }

   /**
    * Owns the image instance it receives: each path either destroys it or hands it to the shared
    * destroy after the state switch.
    */
   public final void onDetectResult(DetectResult detectResult, BDFaceImageInstance bdFaceImageInstance) {
      long elapsedTime = System.currentTimeMillis() - this.startTime;
      if (this.view != null) {
         this.view.setTimeDistance(elapsedTime);
      }

      // The overall session timeout is checked before anything else, so it ends the session even
      // in mid-liveness or mid-aura capture.
      if (elapsedTime > this.config.getTimeDetectModule()) {
         bdFaceImageInstance.destory();
         this.completed = true;
         this.notifyCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, null);
      } else if (this.completed) {
         bdFaceImageInstance.destory();
      } else {
         FaceExtInfo[] extInfos = detectResult.faceInfos;
         // An empty or null face list falls to the final branch, which frees the image and resets
         // the quality checker.
         if (extInfos != null && extInfos.length != 0) {
            FaceStatusNewEnum code = detectResult.status;
            // Only the first detected face drives the session; any further faces are ignored.
            FaceExtInfo extInfo = extInfos[0];
            if (code == FaceStatusNewEnum.OK) {
               if (extInfo == null) {
                  return;
               }

               if (this.view != null) {
                  this.view.setFaceInfo(extInfo);
               }

               EventTrackUtils.saveStringToFile("成功检测到人脸 ");
               // In LivenessCrop, frames that pass crop quality are cached until getCacheImageNum
               // entries exist; with a limit of 3, three cached frames fill it and the fourth OK
               // frame moves the state on.
               if (this.state == State.LivenessCrop) {
                  if (this.cachedCount < this.config.getCacheImageNum()) {
                     LivenessTypeEnum currentLiveType = this.liveness.currentLiveType;
                     int index = this.cachedCount;
                     boolean isCached = false;
                     FaceStatusNewEnum qualityStatus = this.qualityChecker.checkCropQuality(extInfo, this.config, this.cropRect, this.view, this.context);
                     if (qualityStatus == FaceStatusNewEnum.OK) {
                        float score = this.qualityChecker.qualityScore;
                        this.faceInfoConverter.config = this.config;
                        // The SDK crop is built from the landmarks at the configured crop size; a
                        // null crop leaves isCached false, so that frame does not count toward the
                        // limit.
                        BDFaceImageInstance cropped = FaceSDKManager.getInstance().a(bdFaceImageInstance, extInfo.getmLandmarks(), this.config.getCropHeight(), this.config.getCropWidth());
                        if (cropped != null) {
                           ArrayList<ImageInfo> cropped2 = this.faceInfoConverter.getCropImages(extInfo, cropped);
                           if (cropped2 != null && cropped2.size() > 0) {
                              // Index, score and the current time in the key keep each cached crop
                              // under its own entry.
                              this.cropImages.put("bestCropColorImage_" + index + "_" + score + "_" + System.currentTimeMillis() + "_" + index, cropped2.get(0));
                           }

                           // The cropped instance is destroyed once converted, while the source
                           // frame stays alive for getSrcImages and later steps.
                           cropped.destory();
                           ArrayList<ImageInfo> srcImage = this.faceInfoConverter.getSrcImages(extInfo, bdFaceImageInstance);
                           if (srcImage != null && srcImage.size() > 0) {
                              this.srcImages.put("bestSrcColorImage_" + index + "_" + score + "_" + System.currentTimeMillis() + "_" + index, srcImage.get(0));
                           }

                           isCached = true;
                        }
                     } else {
                        // A failed crop check is sent straight to the callback with no images and
                        // index 0, but the state stays LivenessCrop so later frames try again.
                        EventTrackUtils.saveStringToFile("人脸质量校验失败：" + this.getTipText(qualityStatus) + " ");
                        if (this.collectCallback != null) {
                           this.collectCallback.onCollectCompletion(qualityStatus, this.getTipText(qualityStatus), null, null, 0);
                        }
                     }

                     if (isCached) {
                        ++this.cachedCount;
                     }
                  } else {
                     EventTrackUtils.saveStringToFile("人脸质量校验通过 ");
                     // With action liveness turned off the flow skips every action state and goes
                     // straight to the aura capture.
                     this.state = this.config.isOpenActionLive() ? State.LivenessReady : State.AuraLiveStartTimer;
                  }
               }

               if (this.state == State.LivenessReady || this.state == State.LivenessTips || this.state == State.AuraLiveCrop || this.state == State.AuraLiveStartTimer) {
                  this.handleFaceInfo(extInfo, this.context);
                  if (this.state == State.LivenessReady || this.state == State.LivenessTips) {
                     // In strict mode, eye and mouth actions need a stricter quality check; a
                     // failure restarts liveness and returns early, so this path destroys the
                     // image itself.
                     if (this.config.isActiveStrict() && (this.liveness.getCurrentActionStatus() == FaceStatusNewEnum.FaceLivenessActionTypeLiveEye || this.liveness.getCurrentActionStatus() == FaceStatusNewEnum.FaceLivenessActionTypeLiveMouth)) {
                        FaceStatusNewEnum qualityCode = this.qualityChecker.checkStrictQuality(extInfo, this.config);
                        if (qualityCode != FaceStatusNewEnum.OK) {
                           this.liveness.reset();
                           FaceSDKManager.getInstance().a();
                           if (this.collectCallback != null) {
                              this.collectCallback.onCollectCompletion(qualityCode, this.getTipText(qualityCode), null, null, 0);
                           }

                           bdFaceImageInstance.destory();
                           return;
                        }
                     }

                     // The anti-crack variant is chosen by config; both receive the same face,
                     // image, strict flag and view.
                     if (!this.config.isOpenActionAntiCrack()) {
                        this.liveness.processLiveness(extInfo, bdFaceImageInstance, this.config.isActiveStrict(), this.view);
                     } else {
                        this.liveness.processLivenessAntiCrack(extInfo, bdFaceImageInstance, this.config.isActiveStrict(), this.view);
                     }
                  }
               }

               switch (this.state) {
                  case LivenessReady:
                     // Moves to LivenessTips only once the dispatcher accepts the action prompt,
                     // so a prompt the dispatcher turns down is retried on later frames.
                     if (this.reportStatus(this.liveness.getCurrentActionStatus(), extInfo)) {
                        this.state = State.LivenessTips;
                     }
                     break;
                  case LivenessTips:
                     if (this.liveness.isActionSuccess()) {
                        FaceSDKManager.getInstance().a();
                        EventTrackUtils.saveStringToFile("第" + this.liveness.getActionIndex() + "个动作识别成功：" + EventTrackUtils.a(this.liveness.getCurrentActionStatus()) + " ");
                        this.state = State.LivenessOK;
                     } else {
                        this.reportStatus(this.liveness.getCurrentActionStatus(), extInfo);
                        // On action timeout the callback is told once, and ActionTimeoutTask runs
                        // after the animation time plus 1000 ms; an animation time of 2000 gives a
                        // delay of 3000 ms.
                        if (this.liveness.isActionTimeout(this.config) && !this.timeoutFired) {
                           if (this.view != null) {
                              this.view.setCurrentLiveType(this.liveness.currentLiveType);
                           }

                           this.notifyCompletion(FaceStatusNewEnum.FaceLivenessActionCodeTimeout, null);
                           if (this.mainHandler != null) {
                              this.mainHandler.postDelayed(new ActionTimeoutTask(this), TimeManager.getInstance().getActiveAnimTime() + 1000);
                           }

                           this.timeoutFired = true;
                        }

                        // Checked after the timeout so that the timeout notification can still
                        // fire for the frame on which a change of action is chosen.
                        if (this.config.isChangeAction() && this.liveness.shouldChangeAction()) {
                           this.state = State.LivenessChange;
                        }
                     }
                     break;
                  case LivenessChange:
                     // If no next action exists and liveness is not finished, the state stays
                     // LivenessChange and is checked again on the next frame.
                     if (this.liveness.hasNextAction(true)) {
                        this.liveness.nextAction(true);
                        FaceSDKManager.getInstance().a();
                        this.state = State.LivenessReady;
                     } else if (this.liveness.isLivenessFinished()) {
                        // With anti-crack on, a mismatched action sequence ends the session with
                        // NotMatch instead of going on to the aura stage.
                        if (this.config.isOpenActionAntiCrack() && this.liveness.isActionMismatch()) {
                           this.notifyCompletion(FaceStatusNewEnum.FaceLivenessActionCodeNotMatch, extInfo);
                        } else {
                           this.state = State.AuraLiveStartTimer;
                        }
                     }
                     break;
                  case LivenessOK:
                     // Nothing advances until the dispatcher accepts the action-complete tip, so
                     // the next action cannot begin before that prompt is shown.
                     if (this.reportStatus(FaceStatusNewEnum.FaceLivenessActionComplete, extInfo)) {
                        if (!this.actionCompleted) {
                           this.actionCompleted = true;
                        }

                        if (this.liveness.hasNextAction(false)) {
                           this.liveness.nextAction(false);
                           this.state = State.LivenessReady;
                        } else if (this.liveness.isLivenessFinished()) {
                           if (this.config.isOpenActionAntiCrack() && this.liveness.isActionMismatch()) {
                              this.notifyCompletion(FaceStatusNewEnum.FaceLivenessActionCodeNotMatch, extInfo);
                           } else {
                              this.state = State.AuraLiveStartTimer;
                           }
                        }
                     }
                     break;
                  case AuraLiveStartTimer:
                     this.notifyCompletion(FaceStatusNewEnum.AuraStart, null);
                     // Timer and task are created only when absent and reused otherwise.
                     if (this.timer == null) {
                        this.timer = new Timer();
                     }

                     if (this.timerTask == null) {
                        this.timerTask = new FaceCollectorBase.CollectTask();
                     }

                     // First tick after 600 ms, then one tick every getTimeAuraDistance ms; the
                     // AuraLiveCrop steps below key off frameCount, which this file only reads.
                     this.timer.schedule(this.timerTask, 600L, FaceSDKManager.getInstance().getFaceConfig().getTimeAuraDistance());
                     this.state = State.AuraLiveCrop;
                     break;
                  case AuraLiveCrop:
                     // Odd frameCount values change the shown color and even values capture under
                     // it: 1 shows the first color, 2 captures it, 3 shows the second, and so on
                     // up to 8.
                     if (this.frameCount == 1L) {
                        this.notifyCompletion(FaceStatusNewEnum.AuraColorChange, null);
                        EventTrackUtils.saveStringToFile("开始打第1个颜色光：" + EventTrackUtils.a(this.firstColor.ordinal()) + "光 ");
                        Log.e("i", "mStartAuraColor = " + this.firstColor);
                        // colorIndex makes each background change happen once even when several
                        // frames share the same frameCount.
                        if (this.colorIndex == 0) {
                           if (this.view != null) {
                              this.view.setBackgroundColor(this.firstColor.ordinal(), -1);
                           }

                           this.lastColor = this.firstColor;
                        }

                        this.colorIndex = 1;
                     }

                     // A capture that returned GetImageError is retried on each later frame until
                     // it succeeds or collectAuraImage reports a timeout.
                     if (this.frameCount == 2L || this.colorStatus0 == ImageResult.GetImageError) {
                        this.colorStatus0 = this.collectAuraImage(bdFaceImageInstance, extInfo, this.firstColor.ordinal(), this.frameCount);
                     }

                     // The second color is shown only after the first capture succeeded; the third
                     // likewise waits for the second.
                     if (this.frameCount == 3L && this.colorStatus0 == ImageResult.GetImageSuccess) {
                        Log.e("i", "111");
                        this.notifyCompletion(FaceStatusNewEnum.AuraColorChange, null);
                        EventTrackUtils.saveStringToFile("开始打第2个颜色光：" + EventTrackUtils.a(this.secondColor.ordinal()) + "光 ");
                        Log.e("i", "mAuraColor0 = " + this.secondColor);
                        if (this.colorIndex == 1) {
                           if (this.view != null) {
                              this.view.setBackgroundColor(this.secondColor.ordinal(), this.lastColor.ordinal());
                           }

                           this.lastColor = this.secondColor;
                        }

                        this.colorIndex = 2;
                     }

                     if (this.frameCount == 4L || this.colorStatus1 == ImageResult.GetImageError) {
                        this.colorStatus1 = this.collectAuraImage(bdFaceImageInstance, extInfo, this.secondColor.ordinal(), this.frameCount);
                     }

                     if (this.frameCount == 5L && this.colorStatus1 == ImageResult.GetImageSuccess) {
                        this.notifyCompletion(FaceStatusNewEnum.AuraColorChange, null);
                        EventTrackUtils.saveStringToFile("开始打第3个颜色光：" + EventTrackUtils.a(this.thirdColor.ordinal()) + "光 ");
                        Log.e("i", "mAuraColor1 = " + this.thirdColor);
                        if (this.colorIndex == 2) {
                           if (this.view != null) {
                              this.view.setBackgroundColor(this.thirdColor.ordinal(), this.secondColor.ordinal());
                           }

                           this.lastColor = this.thirdColor;
                        }

                        this.colorIndex = 3;
                     }

                     if (this.frameCount == 6L || this.colorStatus2 == ImageResult.GetImageError) {
                        this.colorStatus2 = this.collectAuraImage(bdFaceImageInstance, extInfo, this.thirdColor.ordinal(), this.frameCount);
                     }

                     // Unlike the earlier steps, the fourth color is shown at count 7 without
                     // checking the third capture's status.
                     if (this.frameCount == 7L) {
                        this.notifyCompletion(FaceStatusNewEnum.AuraColorChange, null);
                        EventTrackUtils.saveStringToFile("开始打第4个颜色光：" + EventTrackUtils.a(this.fourthColor.ordinal()) + "光 ");
                        Log.e("i", "mAuraColor2 = " + this.fourthColor);
                        if (this.colorIndex == 3) {
                           if (this.view != null) {
                              this.view.setBackgroundColor(this.fourthColor.ordinal(), this.thirdColor.ordinal());
                           }

                           this.lastColor = this.fourthColor;
                        }

                        this.colorIndex = 0;
                     }

                     if (this.frameCount == 8L || this.colorStatus3 == ImageResult.GetImageError) {
                        this.colorStatus3 = this.collectAuraImage(bdFaceImageInstance, extInfo, this.fourthColor.ordinal(), this.frameCount);
                     }

                     // All four captures must succeed and the count must pass 8; a timeout on any
                     // color sends the flow to the quality error state.
                     if (this.colorStatus0 == ImageResult.GetImageSuccess && this.colorStatus1 == ImageResult.GetImageSuccess && this.colorStatus2 == ImageResult.GetImageSuccess && this.colorStatus3 == ImageResult.GetImageSuccess && this.frameCount > 8L) {
                        this.state = State.AuraLiveReady;
                     } else if (this.colorStatus0 == ImageResult.GetImageTimeout || this.colorStatus1 == ImageResult.GetImageTimeout || this.colorStatus2 == ImageResult.GetImageTimeout || this.colorStatus3 == ImageResult.GetImageTimeout) {
                        this.state = State.AuraLiveQualityError;
                     }
                     break;
                  case AuraLiveQualityError:
                     // In async mode this flags a state change and zeroes the idle time kept in
                     // the base class.
                     if (this.asyncEnabled) {
                        this.stateChanged = true;
                        this.idleMs = 0L;
                     }

                     if (!this.colorChecking) {
                        if (this.view != null && this.lastColor != null) {
                           this.view.setBackgroundColor(7, this.lastColor.ordinal());
                        }

                        this.colorChecking = true;
                     }

                     // Resends the last failing aura status on each frame and stops the aura timer
                     // until quality recovers.
                     this.notifyCompletion(this.lastStatus, null);
                     this.cancelAuraTimer();
                     FaceStatusNewEnum auraStatus = this.qualityChecker.checkAuraQuality(extInfo, this.config, this.view, this.context);
                     // On recovery new colors are drawn and the timer sequence starts again from
                     // AuraLiveStartTimer.
                     if (auraStatus == FaceStatusNewEnum.OK) {
                        EventTrackUtils.saveStringToFile("炫彩质量校验成功 ");
                        this.randomizeAuraColors();
                        this.state = State.AuraLiveStartTimer;
                        this.colorChecking = false;
                     } else {
                        EventTrackUtils.saveStringToFile("炫彩质量校验失败：" + this.getTipText(auraStatus) + " ");
                     }
                     break;
                  case AuraLiveReady:
                     // Returns before the shared destroy when frames are missing, so those frames
                     // are never passed to the final verdict.
                     if (auraFrames == null) {
                        return;
                     }

                     // auraFrames is keyed by color ordinal; the four ordinals differ because
                     // WHITE leads and the other three are drawn without repeats.
                     if (auraFrames.get(this.firstColor.ordinal()) != null && auraFrames.get(this.secondColor.ordinal()) != null && auraFrames.get(this.thirdColor.ordinal()) != null && auraFrames.get(this.fourthColor.ordinal()) != null) {
                        Bitmap firstColorBmp = (auraFrames.get(this.firstColor.ordinal())).bitmap;
                        Bitmap secondColorBmp = (auraFrames.get(this.secondColor.ordinal())).bitmap;
                        Bitmap thirdColorBmp = (auraFrames.get(this.thirdColor.ordinal())).bitmap;
                        Bitmap fourthColorBmp = (auraFrames.get(this.fourthColor.ordinal())).bitmap;
                        BDFaceImageInstance auraFollowSrcImage1 = new BDFaceImageInstance(firstColorBmp);
                        BDFaceImageInstance auraFollowSrcImage2 = new BDFaceImageInstance(secondColorBmp);
                        BDFaceImageInstance auraFollowSrcImage3 = new BDFaceImageInstance(thirdColorBmp);
                        BDFaceImageInstance auraFollowSrcImage4 = new BDFaceImageInstance(fourthColorBmp);
                        BDFaceImageInstance[] auraFollowSrcImages = new BDFaceImageInstance[]{auraFollowSrcImage1, auraFollowSrcImage2, auraFollowSrcImage3, auraFollowSrcImage4};
                        // 144 landmark values per color image, four images in a row
                        float[] landmarkList = new float[576];

                        // The i loop with one if per color copies the first color's landmarks to
                        // slots 0–143, the second to 144–287, the third to 288–431 and the fourth
                        // to 432–575.
                        for(int i = 0; i < 4; ++i) {
                           for(int j = 0; j < 144; ++j) {
                              if (i == 0) {
                                 landmarkList[j] = (auraFrames.get(this.firstColor.ordinal())).landmarks[j];
                              }

                              if (i == 1) {
                                 landmarkList[j + 144] = (auraFrames.get(this.secondColor.ordinal())).landmarks[j];
                              }

                              if (i == 2) {
                                 landmarkList[j + 288] = (auraFrames.get(this.thirdColor.ordinal())).landmarks[j];
                              }

                              if (i == 3) {
                                 landmarkList[j + 432] = (auraFrames.get(this.fourthColor.ordinal())).landmarks[j];
                              }
                           }
                        }

                        // The color types follow the same order as the images and landmark blocks.
                        BDFaceSDKCommon.BDFaceFaceColorLiveType[] auraFollowTypes = new BDFaceSDKCommon.BDFaceFaceColorLiveType[]{(auraFrames.get(this.firstColor.ordinal())).colorType, (auraFrames.get(this.secondColor.ordinal())).colorType, (auraFrames.get(this.thirdColor.ordinal())).colorType, (auraFrames.get(this.fourthColor.ordinal())).colorType};
                        // A null result from the SDK is treated as an aura failure; the four
                        // wrapper instances are destroyed on both paths.
                        BDFaceColorLiveInfo bdFaceColorLiveInfo = FaceSDKManager.getInstance().getAuraColor(auraFollowSrcImages, landmarkList, auraFollowTypes);
                        if (bdFaceColorLiveInfo == null) {
                           auraFollowSrcImage1.destory();
                           auraFollowSrcImage2.destory();
                           auraFollowSrcImage3.destory();
                           auraFollowSrcImage4.destory();
                           this.notifyCompletion(FaceStatusNewEnum.AuraColorError, extInfo);
                           return;
                        }

                        // A result of 1 counts as a pass; either outcome goes through
                        // notifyCompletion, which marks the session completed.
                        FaceStatusNewEnum result = bdFaceColorLiveInfo.result == 1 ? FaceStatusNewEnum.OK : FaceStatusNewEnum.AuraColorError;
                        this.notifyCompletion(result, extInfo);
                        auraFollowSrcImage1.destory();
                        auraFollowSrcImage2.destory();
                        auraFollowSrcImage3.destory();
                        auraFollowSrcImage4.destory();
                        break;
                     }

                     return;
                  default:
                     break;
               }

               // Common release point for the state switch; paths that return earlier free the
               // image themselves or skip this step.
               bdFaceImageInstance.destory();
            } else {
               // A detect timeout flagged by the quality checker ends the session even when the
               // frame shows a face with a non-OK status.
               if (this.qualityChecker.detectTimeout) {
                  bdFaceImageInstance.destory();
                  this.completed = true;
                  this.notifyCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, null);
                  return;
               }

               switch (code) {
                  case DetectRemindCodeNoFaceDetected:
                     // After the action-complete tip was shown, no-face frames within
                     // TIME_DETECT_NO_FACE_CONTINUOUS ms of the session start are dropped without
                     // any prompt or reset.
                     if (this.actionCompleted && this.startTime != 0L && System.currentTimeMillis() - this.startTime < FaceEnvironment.TIME_DETECT_NO_FACE_CONTINUOUS) {
                        bdFaceImageInstance.destory();
                        return;
                     }

                     // Otherwise a lost face clears the completion flag, the quality history and
                     // the action start time, and clears the screen color.
                     this.actionCompleted = false;
                     bdFaceImageInstance.destory();
                     this.qualityChecker.reset();
                     this.liveness.actionStartTime = 0L;
                     this.reportStatus(code, null);
                     if (this.view != null) {
                        this.view.setBackgroundColor(-1, -1);
                     }

                     // During aura capture the switch is left so the timer is cancelled and the
                     // color sequence restarts; in other states the method simply returns.
                     if (this.state == State.AuraLiveCrop) {
                        break;
                     }

                     return;
                  default:
                     // Every other non-OK status is reported with the face info and resets
                     // progress in the same way as a lost face.
                     bdFaceImageInstance.destory();
                     this.reportStatus(code, extInfo);
                     this.qualityChecker.reset();
                     this.liveness.actionStartTime = 0L;
                     if (this.view != null) {
                        this.view.setBackgroundColor(-1, -1);
                     }

                     if (this.state == State.AuraLiveCrop) {
                        break;
                     }

                     return;
               }

               // A lost face during the aura capture restarts the color sequence
               this.cancelAuraTimer();
               this.state = State.AuraLiveStartTimer;
            }

         } else {
            // With no face data the frame is freed and the quality history reset, and no status is
            // reported.
            bdFaceImageInstance.destory();
            if (this.qualityChecker != null) {
               this.qualityChecker.reset();
            }

         }
      }
   }

   /**
    * Returns the tip text for a status, or an empty string when no resource exists or lookup
    * throws; only found strings are cached, so misses are looked up again.
    */
   public final String getTipText(FaceStatusNewEnum status) {
      String tip = "";

      try {
         if (this.tipsCache.containsKey(status)) {
            tip = this.tipsCache.get(status);
         } else {
            // A resource id of 0 or less means no tip text for that status.
            int resid = FaceEnvironment.getTipsId(status);
            if (resid > 0) {
               tip = this.context.getResources().getString(resid);
               this.tipsCache.put(status, tip);
            }
         }

         return tip;
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   /**
    * Returns true only when the dispatcher accepts the status, and only then forwards it to
    * notifyCompletion; callers use the result to decide state changes, and a null status gives
    * false.
    */
   public final boolean reportStatus(FaceStatusNewEnum status, FaceExtInfo extInfo) {
      boolean result = false;
      if (status != null) {
         this.tipsDispatcher.enabled = this.enabled;
         result = this.tipsDispatcher.dispatch(status);
         if (result) {
            this.notifyCompletion(status, extInfo);
         }
      }

      return result;
   }

   /**
    * Picks three different letters out of six and maps them, in order, to the second, third and
    * fourth aura colors; any exception falls back to "RGB".
    */
   public final void randomizeAuraColors() {
      String colorStr2;
      try {
           StringBuilder sb = new StringBuilder();
           ArrayList<String> tempList = new ArrayList<>();
           tempList.add("R");
           tempList.add("G");
           tempList.add("B");
           tempList.add("Y");
           tempList.add("F");
           tempList.add("A");
           List<String> rgbList;
           try {
              Random random = new Random();
              ArrayList<Integer> tempIndexList = new ArrayList<>();
              rgbList = new ArrayList<>();
              // Repeated draws are rejected by decrementing i, so the loop ends with three
              // different indices; draws 2, 2, 0, 5 skip the repeat and give "BRA".
              for (int i = 0; i < 3; i++) {
                 int index = random.nextInt(tempList.size());
                 if (!tempIndexList.contains(index)){
                    tempIndexList.add(index);
                    rgbList.add(tempList.get(index));
                 } else {
                    i--;
                 }
              }
           } catch (Exception e) {
              rgbList = null;
           }
           if (rgbList != null) {
                 sb.append(rgbList.get(0));
                 sb.append(rgbList.get(1));
                 sb.append(rgbList.get(2));
                 colorStr2 = sb.toString();
           } else {
                 colorStr2 = "RGB";
           }
        } catch (Exception e) {
             colorStr2 = "RGB";
        }
        if (colorStr2 == null) {
           return;
        }
        // Each letter maps to one AuraColor; "BRA" sets the second to BLUE, the third to RED and
        // the fourth to AQUA.
        char c0 = colorStr2.charAt(0);
        char c1 = colorStr2.charAt(1);
        char c2 = colorStr2.charAt(2);
        if(c0 == 'B'){
           this.secondColor = FaceCollector.AuraColor.BLUE;
        }
        else if(c0 == 'G'){
           this.secondColor = FaceCollector.AuraColor.GREEN;
        }
        else if(c0 == 'R'){
           this.secondColor = FaceCollector.AuraColor.RED;
        }
        else if(c0 == 'Y'){
           this.secondColor = FaceCollector.AuraColor.YELLOW;
        }
        else if(c0 == 'F'){
           this.secondColor = FaceCollector.AuraColor.FUNCHSIA;
        }
        else if(c0 == 'A'){
           this.secondColor = FaceCollector.AuraColor.AQUA;
        }
        if(c1 == 'B'){
           this.thirdColor = FaceCollector.AuraColor.BLUE;
        }
        else if(c1 == 'G'){
           this.thirdColor = FaceCollector.AuraColor.GREEN;
        }
        else if(c1 == 'R'){
           this.thirdColor = FaceCollector.AuraColor.RED;
        }
        else if(c1 == 'Y'){
           this.thirdColor = FaceCollector.AuraColor.YELLOW;
        }
        else if(c1 == 'F'){
           this.thirdColor = FaceCollector.AuraColor.FUNCHSIA;
        }
        else if(c1 == 'A'){
           this.thirdColor = FaceCollector.AuraColor.AQUA;
        }
        if(c2 == 'B'){
           this.fourthColor = FaceCollector.AuraColor.BLUE;
        }
        else if(c2 == 'G'){
           this.fourthColor = FaceCollector.AuraColor.GREEN;
        }
        else if(c2 == 'R'){
           this.fourthColor = FaceCollector.AuraColor.RED;
        }
        else if(c2 == 'Y'){
           this.fourthColor = FaceCollector.AuraColor.YELLOW;
        }
        else if(c2 == 'F'){
           this.fourthColor = FaceCollector.AuraColor.FUNCHSIA;
        }
        else if(c2 == 'A'){
            this.fourthColor = FaceCollector.AuraColor.AQUA;
         }
   }

   /**
    * The status comes from the quality checker, which judges the converted faces against the crop
    * rect and config.
    */
   public final DetectResult buildDetectResult(FaceInfo[] faceInfo) {
      FaceExtInfo[] extInfos = this.faceInfoConverter.convert(faceInfo);
      DetectResult detectResult = new DetectResult();
      detectResult.faceInfos = extInfos;
      detectResult.status = this.qualityChecker.checkFaceStatus(this.cropRect, extInfos, faceInfo, this.config);
      System.currentTimeMillis();
      return detectResult;
   }

   /**
    * The index argument is an AuraColor ordinal; on a pass it stores landmarks, a bitmap copy of
    * the image and the matching SDK color type under that ordinal.
    */
   public final FaceCollectorBase.ImageResult collectAuraImage(BDFaceImageInstance bdFaceImageInstance, FaceExtInfo extInfo, int index, long currentNum) {
      FaceStatusNewEnum auraCropStatus = this.qualityChecker.checkAuraQuality(extInfo, this.config, this.view, this.context);
      Log.e("i", "auracropStatus = " + auraCropStatus);
      if (auraCropStatus == FaceStatusNewEnum.OK) {
         AuraFrame auraFrame = new AuraFrame();
         // Ordinals 0 to 6 map in the same order as AuraColor, WHITE through AQUA, to the SDK
         // color types.
         if (index == 0) {
            auraFrame.colorType = BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_FACE_COLOR_LIVE_TYPE_WHITE;
         } else if (index == 1) {
            auraFrame.colorType = BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_FACE_COLOR_LIVE_TYPE_RED;
         } else if (index == 2) {
            auraFrame.colorType = BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_FACE_COLOR_LIVE_TYPE_GREEN;
         } else if (index == 3) {
            auraFrame.colorType = BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_FACE_COLOR_LIVE_TYPE_BLUE;
         } else if (index == 4) {
            auraFrame.colorType = BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_FACE_COLOR_LIVE_TYPE_YELLOW;
         } else if (index == 5) {
                auraFrame.colorType = BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_FACE_COLOR_LIVE_TYPE_FUNCHSIA;
         } else if (index == 6) {
            auraFrame.colorType = BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_FACE_COLOR_LIVE_TYPE_AQUA;
         } else {
            auraFrame.landmarks = extInfo.getmLandmarks();
            auraFrame.bitmap = com.baidu.idl.face.platform.utils.a.a(bdFaceImageInstance.getImage());
            this.auraFrames.put(index, auraFrame);
            return ImageResult.GetImageSuccess;
         }

         auraFrame.landmarks = extInfo.getmLandmarks();
         auraFrame.bitmap = com.baidu.idl.face.platform.utils.a.a(bdFaceImageInstance.getImage());
         this.auraFrames.put(index, auraFrame);
         return ImageResult.GetImageSuccess;
      } else {
         // A failure becomes a timeout once the count reaches the color's limit: 3 for the first
         // color, 5 for the second, 7 for the third and 9 for the fourth; before that it is a
         // retryable error.
         this.lastStatus = auraCropStatus;
         if (index == this.firstColor.ordinal() && currentNum >= 3L || index == this.secondColor.ordinal() && currentNum >= 5L || index == this.thirdColor.ordinal() && currentNum >= 7L || index == this.fourthColor.ordinal() && currentNum >= 9L) {
            return ImageResult.GetImageTimeout;
         } else {
            return ImageResult.GetImageError;
         }
      }
   }

   /**
    * OK and AuraColorError are the final outcomes: they mark the session completed before calling
    * back.
    */
   public final void notifyCompletion(FaceStatusNewEnum status, FaceExtInfo extInfo) {
      if (status != FaceStatusNewEnum.OK && status != FaceStatusNewEnum.AuraColorError) {
         if (status == FaceStatusNewEnum.FaceLivenessActionComplete) {
            if (this.collectCallback == null) {
               return;
            }

            // Action-complete passes the current action index, while ordinary statuses below pass
            // that index minus one.
            this.collectCallback.onCollectCompletion(status, this.getTipText(status), this.cropImages, this.srcImages, this.liveness.getActionIndex());
         } else if (this.collectCallback != null) {
            this.collectCallback.onCollectCompletion(status, this.getTipText(status), this.cropImages, this.srcImages, this.liveness.getActionIndex() - 1);
         }
      } else {
         Log.e("i", "processUICompletion");
         this.completed = true;
         if (this.collectCallback == null) {
            return;
         }

         this.collectCallback.onCollectCompletion(status, this.getTipText(status), this.cropImages, this.srcImages, this.liveness.getActionIndex());
      }

   }

   /**
    * Writes the flag and returns the value written; writing false lets the next action timeout be
    * notified again.
    */
   public static boolean setTimeoutFired(FaceCollector collector, boolean fired) {
      return collector.timeoutFired = fired;
   }

   /**
    * The ordinal order is used three ways: as auraFrames keys, as background codes for the view,
    * and as the position-based mapping to SDK color types, so reordering changes all three.
    */
   public enum AuraColor {
      WHITE,
      RED,
      GREEN,
      BLUE,
      YELLOW,
      FUNCHSIA,
      AQUA;

      private AuraColor() {
      }
   }

   public class ByteFrameTask implements Runnable {
      public byte[] frameData;

      @Override
      public void run() {
         FaceCollector collector = FaceCollector.this;
         byte[] data = this.frameData;
         collector.handleFrameData(data, FaceCollector.this.config, FaceCollector.this.previewRect, FaceCollector.this.rotation, FaceCollector.this.context);
         // The front camera uses 360 minus the rotation and the back camera uses 180 minus it; a
         // rotation of 90 gives 270 and 90.
         int rot = !FaceCollector.this.config.isOpenBackCamera() ? 360 - FaceCollector.this.rotation : 180 - FaceCollector.this.rotation;
         // The NV21 buffer is read with previewRect's width and height, so the frame data must
         // match that size.
         BDFaceImageInstance instance = new BDFaceImageInstance(data, FaceCollector.this.previewRect.width(), FaceCollector.this.previewRect.height(), BDFaceSDKCommon.BDFaceImageType.BDFACE_IMAGE_TYPE_YUV_NV21, rot, FaceCollector.this.config.getIsMirror());
         FaceInfo[] faces = FaceSDKManager.getInstance().a(instance);
         FrameListener listener = FaceCollector.this.frameListener;
         if (listener != null) {
            // The listener receives the raw SDK faces before conversion and quality checks.
            listener.onFaceDetected(faces);
         }

         FaceCollector.this.onDetectResult(FaceCollector.this.buildDetectResult(faces), instance);
         // Decremented after onDetectResult returns, which lets the next preview frame be
         // accepted.
         FaceCollector.pendingFrames--;
      }

      public ByteFrameTask(byte[] frameData) {
         this.frameData = frameData;
      }
   }

   public class BitmapFrameTask implements Runnable {
      public Bitmap bitmap;

      @Override
      public void run() {
         Bitmap bmp = this.bitmap;
         // Recycled bitmaps are skipped, yet the counter is still decremented; this path calls
         // neither the frame listener nor handleFrameData.
         if (!bmp.isRecycled()) {
            BDFaceImageInstance instance = new BDFaceImageInstance(bmp);
            FaceCollector.this.onDetectResult(FaceCollector.this.buildDetectResult(FaceSDKManager.getInstance().a(instance)), instance);
         }

         FaceCollector.pendingFrames--;
      }

      public BitmapFrameTask(Bitmap bitmap) {
         this.bitmap = bitmap;
      }
   }
}
