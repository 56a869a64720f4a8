/*
 * Runs one face-liveness capture session on an Android camera and turns its result into an
 * encrypted request for a FaceProcessCallback. After construction, initConfig must run before
 * startCamera, because the camera setup and the first preview frame read faceConfig, the screen
 * size and collectCallback. startCamera opens and configures a camera on the UI thread and
 * registers this object for surface, preview and error callbacks; the first preview frame picks a
 * liveness strategy from the config, and each later frame is fed to it. When the strategy reports
 * OK through CollectListener, selectImages picks the images and DataBuildTask runs
 * buildRequestData on the TaskExecutor, which may wait on receiveLock before it builds, encrypts
 * and stores requestInfo. Results and failures are reported through finish, which marks the
 * session ended, posts onEnd to the UI thread and drops the activity, surface holder and engine
 * holder.
 */
package com.baidu.liantian.face;

import android.app.Activity;
import android.content.Context;
import android.content.pm.Signature;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.model.ActionLiveInfo;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.main.facesdk.FaceInfo;
import com.baidu.liantian.ac.FaceProcessCallback;
import com.baidu.liantian.ac.FaceProcessConfig;
import com.baidu.liantian.ac.IFaceProcessInfo;
import com.baidu.liantian.ac.LH;
import com.baidu.liantian.ac.RequestInfo;
import com.baidu.liantian.common.DeviceInfo;
import com.baidu.liantian.control.ProcessControl;
import com.baidu.liantian.jni.Asc;
import com.baidu.liantian.liveness.ActionInfoCollector;
import com.baidu.liantian.liveness.CollectCallback;
import com.baidu.liantian.liveness.LivenessStrategy;
import com.baidu.liantian.tools.CryptoUtil;
import com.baidu.liantian.tools.DeviceIdUtil;
import com.baidu.liantian.tools.TaskExecutor;
import com.baidu.liantian.tools.TokenProvider;
import com.baidu.liantian.utility.WbEncryptUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class FaceLivenessController
  implements SurfaceHolder.Callback, Camera.PreviewCallback, Camera.ErrorCallback, ProcessControl, FaceEventListener
{
  public Activity activity;
  public Context appContext;
  /**
   * Index of the camera opened by startCamera; getCameraOrientation reads it, so it has to be set
   * before the orientation is computed.
   */
  public int cameraId;
  /**
   * Number of images selectImages keeps: set from the constructor argument, forced to 2 when
   * distance liveness is chosen, treated as 1 when negative and capped at the number of available
   * images.
   */
  public int collectCount = 1;
  public CollectListener collectCallback;
  /**
   * Timestamp parsed from the first image selectImages keeps; stays 0 until then, is written only
   * once, and is sent as t_c in both the inner object and its r part.
   */
  public long collectTime = 0L;
  /**
   * Volatile because it is read on the data-build thread; while it is false, buildRequestData
   * waits on receiveLock.
   */
  public volatile boolean collectDone = false;
  /**
   * Set when collection succeeds or the session finishes; once set, preview frames and collection
   * callbacks are ignored.
   */
  public boolean analysisStopped = false;
  /**
   * Set by finish and onCancel; the UI-thread camera code and DataBuildTask check it between steps
   * so no new work starts after the session ended.
   */
  public boolean finished;
  /**
   * True only after startPreview has returned; surfaceChanged restarts the camera only while it is
   * true.
   */
  public boolean previewStarted = false;
  public FaceConfig faceConfig;
  /**
   * Face guide area in preview coordinates, computed in startCamera and handed to onConfigCamera
   * and to the strategy.
   */
  public Rect faceRect = new Rect();
  public int networkState = -1;
  /**
   * Selected images keyed by timestamp, each pair holding the secured Base64 image as key and its
   * tag as value; stays null until collection succeeds.
   */
  public Map<Long, StringPair> imageDataByTime;
  /**
   * Monitor that buildRequestData waits on, for at most timeoutSeconds, while collectDone is
   * false.
   */
  public Object receiveLock = new Object();
  /**
   * The default of 6 is replaced in the constructor by the TokenProvider timeout.
   */
  public int timeoutSeconds = 6;
  public int screenHeight = 0;
  /**
   * Set in startCamera with the preview height as its width and the preview width as its height,
   * for example 720 by 1280 for a 1280x720 preview.
   */
  public Rect screenRect = new Rect();
  public int screenWidth = 0;
  public volatile boolean soundEnabled = true;
  public FaceProcessCallback processCallback;
  public EngineHolder sdkConfigHolder;
  public LivenessStrategy strategy;
  public LivenessCallbackForwarder strategyCallback;
  public IFaceProcessInfo processInfo;
  public RequestInfo requestInfo;
  /**
   * Camera orientation in degrees from getCameraOrientation; given to the strategy when it is
   * created on the first frame.
   */
  public int rotation;
  public SurfaceHolder surfaceHolder;
  /**
   * Stack trace or camera error text that finish passes to onEnd for every status other than 1.
   */
  public String errorMessage = "";
  public Camera camera;
  public Camera.Parameters cameraParams;
  public int previewWidth;
  public int previewHeight;
  public long startTime;
  /**
   * Has to be non-null once buildRequestData stops waiting, otherwise the build returns -107; sent
   * under key f.
   */
  public JSONObject extraInfo;
  /**
   * Optional array, added under r.ce only when non-null.
   */
  public JSONArray extraCollected;
  /**
   * Tested and set under uimLock so the uim call in finish runs at most once per controller.
   */
  public boolean uimInvoked = false;
  public Object uimLock = new Object();
  /**
   * Captured once, from the first preview frame, and sent under key 99.
   */
  public String stackTrace = "";

  /**
   * The timeout comes from TokenProvider; processInfo is set to null rather than from its
   * argument, so buildRequestData starts from an empty face object unless the public field is
   * assigned.
   */
  public FaceLivenessController(EngineHolder sdkConfigHolder, Activity activity, SurfaceHolder surfaceHolder, FaceProcessCallback faceProcessCallback, IFaceProcessInfo processInfo, int imageCount) {
    this.sdkConfigHolder = sdkConfigHolder;
    this.appContext = activity.getApplicationContext();
    this.activity = activity;
    this.surfaceHolder = surfaceHolder;
    this.processCallback = faceProcessCallback;
    this.timeoutSeconds = TokenProvider.getInstance(this.appContext).getTimeout();
    this.processInfo = null;
    this.collectCount = imageCount;
  }

  /**
   * Converts the display rotation constant (1, 2, 3 for 90, 180, 270 degrees) to degrees and
   * combines it with the sensor orientation of camera cameraId. For a front camera with
   * orientation 270 at window rotation 90, (360 - (270 + 90) % 360) % 360 gives 0; for a back
   * camera with orientation 90 at rotation 0, (90 - 0 + 360) % 360 gives 90. Any exception yields
   * 0.
   */
  public static int getCameraOrientation(FaceLivenessController controller, Context context) {
    int i = 0;
    try {
      int windowRotation = controller.activity.getWindowManager().getDefaultDisplay().getRotation();
      switch (windowRotation) {
        case 1:
          windowRotation = 90;
          break;

        case 2:
          windowRotation = 180;
          break;

        case 3:
          windowRotation = 270;
          break;
        default:
          windowRotation = 0;
      }
      // Used only below API 9, where CameraInfo is unavailable; a window rotation of 90 gives 270
      // here.
      int displayRotation = ((0 - windowRotation) + 360) % 360;
      if (Build.VERSION.SDK_INT >= 9) { //兼容了2.3
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(controller.cameraId, cameraInfo);
        // Facing 1 is the front camera.
        if (cameraInfo.facing == 1) {
          i = (360 - (cameraInfo.orientation + windowRotation) % 360) % 360;
        } else {
          i = (cameraInfo.orientation - windowRotation + 360) % 360;
        }
      } else {
        i = displayRotation;
      }
      return i;
    } catch (Throwable th) {
    }
    return 0;
  }

  /**
   * Sets the flag and returns the given value so the call can sit inside an expression; the two
   * setters below follow the same pattern.
   */
  public static boolean setCollectDone(FaceLivenessController controller, boolean collectDone) {
    controller.collectDone = collectDone;
    return collectDone;
  }

  public static boolean setPreviewStarted(FaceLivenessController controller, boolean previewStarted) {
    controller.previewStarted = previewStarted;
    return previewStarted;
  }

  @Override // android.hardware.Camera.ErrorCallback
  public void onError(int errorCode, Camera camera) {
    // Any camera error ends the session with -310, with the error code recorded in errorMessage.
    this.errorMessage = "camera onError called:" + errorCode;
    finish(-310);
  }

  @Override // android.hardware.Camera.PreviewCallback
  public void onPreviewFrame(byte[] data, Camera camera) {
    try {
      // The call stack of the first preview frame is sent along with the request data.
      if (TextUtils.isEmpty(this.stackTrace)) {
        this.stackTrace = DeviceInfo.getStackTrace(new Throwable());
      }
      // Frames arriving after success or after finish are dropped without work.
      if (this.analysisStopped || this.finished) {
        return;
      }
      // The strategy is created lazily on the first usable frame, so rotation, soundEnabled,
      // screenRect, faceRect and collectCallback must already be set by initConfig and
      // startCamera. Distance liveness wins over color, color over action, and silent liveness is
      // the fallback.
      if (this.strategy == null && !this.analysisStopped && !this.finished) {
        if (this.strategyCallback == null) {
          this.strategyCallback = new LivenessCallbackForwarder();
        }
        if (faceConfig.isOpenDistanceLive()) {
          this.strategy = FaceSDKManager.getInstance().getDistanceLiveStrategyModule(this.strategyCallback);
          // Distance liveness overrides the configured count so that two images are kept.
          this.collectCount = 2;
        } else if (faceConfig.isOpenColorLive()) {
          this.strategy = FaceSDKManager.getInstance().getColorLiveStrategyModule(this.strategyCallback);
        } else if(faceConfig.isOpenActionLive()){
          this.strategy = FaceSDKManager.getInstance().getActionLiveStrategyModule(this.strategyCallback);
        } else {
          this.strategy = FaceSDKManager.getInstance().getSilenceLiveStrategyModule(this.strategyCallback);
        }
        this.strategy.setFrameExtraction(FaceProcessConfig.isFrameExtraction());
        this.strategy.setListener(this);
        this.strategy.setRotation(this.rotation);
        this.strategy.setSoundEnabled(this.soundEnabled);
        // Action list and random count come from FaceProcessConfig; collectCallback receives the
        // final collection result.
        this.strategy.startLiveness(this.faceConfig.getLivenessTypeList(FaceProcessConfig.getActionLists(), FaceProcessConfig.getRandomCount()), this.screenRect, this.faceRect, this.collectCallback);
      }
      // Rechecked because the flags may have changed while the strategy was being set up.
      if (this.strategy != null && !this.analysisStopped && !this.finished) {
        this.strategy.processFrame(data);
      }
    } catch (Throwable th) {
      // Any exception from strategy setup or frame processing ends the session with -308.
      th.printStackTrace();
      this.errorMessage = DeviceInfo.getStackTrace(th);
      finish(-308);
    }
  }

  @Override // android.view.SurfaceHolder.Callback
  public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    // Reconfigures the camera for the new surface only when a preview is already running;
    // surfaceCreated does nothing, so the first start has to come from an explicit startCamera
    // call.
    if (this.finished) {
      return;
    }
    if (surfaceHolder.getSurface() == null) {
      return;
    }
    if (this.previewStarted) {
      startCamera();
    }
  }

  @Override // android.view.SurfaceHolder.Callback
  public void surfaceCreated(SurfaceHolder surfaceHolder) {
  }

  @Override // android.view.SurfaceHolder.Callback
  public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
  }

  /**
   * Builds the inner object a (timings, device id, face images, risk fields, extra info), encrypts
   * it with WbEncryptUtil, and wraps the Base64 result in the outer object c with the license,
   * package and signature before storing the built request in requestInfo. Runs on the
   * DataBuildTask thread and may block for up to timeoutSeconds. Returns 1 on success, -107 when
   * extraInfo is still null after waiting, -311 for a FaceException and -301 for any other
   * exception; DataBuildTask hands the result straight to finish.
   */
  public int buildRequestData() {
    try {
      JSONObject c = new JSONObject();
      JSONObject a = new JSONObject();
      a.put("ver", "2.0");
      a.put("t_i", this.startTime);
      a.put("t_f", System.currentTimeMillis());
      a.put("t_c", this.collectTime);
      String mainDeviceId = "";
      String deviceIds = DeviceIdUtil.getDeviceId(this.appContext);
      if (!TextUtils.isEmpty(deviceIds)) {
        // Only the part before the first '|' is sent, so "A|B" gives "A"; a value without '|' is
        // sent whole.
        String[] deviceId = deviceIds.split("\\|");
        if (deviceId.length > 0) {
          mainDeviceId = deviceId[0];
        }
      }
      a.put("d", mainDeviceId);

      String deviceInfo = "";
      // A failure reading this info leaves e as an empty string instead of failing the build.
      try {
        deviceInfo = Asc.ws();
      } catch (Throwable th) {
      }
      a.put("e", deviceInfo);

      JSONObject faceData = null;
      if (this.processInfo != null) {
        faceData = this.processInfo.buildJson();
      }

      if (faceData == null) {
        faceData = new JSONObject();
      }
      // An empty map fails the build with -301, and so does a null map, because size() then
      // throws.
      if (this.imageDataByTime.size() <= 0) {
        throw new RuntimeException("empty bitmaps");
      }
      JSONArray bitmapArray = new JSONArray();
      JSONArray bitmapTagArray = new JSONArray();
      // HashMap order is unspecified, but each image and its tag come from the same pair, so index
      // i of both arrays matches; any empty image string aborts with -311.
      for (StringPair stringPair : this.imageDataByTime.values()) {
        if (TextUtils.isEmpty(stringPair.key)) {
          throw new FaceException("Bitmap content null.");
        }
        bitmapArray.put(stringPair.key);
        bitmapTagArray.put(stringPair.value);
      }
      faceData.put("images", bitmapArray);
      faceData.put("tags", bitmapTagArray);
      faceData.put("image_type", "BASE64");
      faceData.put("image_sec", true);
      faceData.put("risk_identify", true);
      faceData.put("app", "android");
      try {
        JSONArray m5Array = new JSONArray();
        // The md5 of the start time is sent as a one-element array; a failure here only leaves m5
        // out.
        m5Array.put(CryptoUtil.md5(String.valueOf(this.startTime)));
        faceData.put("m5", m5Array);
      } catch (Throwable th) {
      }
      a.put("face", faceData);

      JSONObject r = new JSONObject();
      r.put("face_auth_id", DeviceInfo.getAuthId("4"));
      r.put("ev", "face");
      r.put("ts", System.currentTimeMillis());
      r.put("ns", this.networkState);
      TimeZone tz = TimeZone.getDefault();
      if (tz != null) {
        r.put("tz", tz.getID());
      }
      r.put("t_c", this.collectTime);

      JSONArray ce = this.extraCollected;
      if (ce != null) {
        r.put("ce", ce);
      }
      a.put("r", r);
      // Double-checked wait: the flag is tested again inside the lock so a value set in between
      // does not cost a full timeout. The wait lasts at most timeoutSeconds * 1000 ms, 6000 ms
      // with the default, or ends earlier on a notify; interrupts are swallowed and the build
      // continues.
      if (!this.collectDone) {
        synchronized (this.receiveLock) {
          try {
            if (!this.collectDone) {
              this.receiveLock.wait(this.timeoutSeconds * 1000L);
            }
          } catch (Throwable th) {
          }
        }
      }
      // Whether the wait ended by notify or by timeout, a missing extraInfo fails the build with
      // -107.
      if (this.extraInfo == null) {
        return -107;
      }
      a.put("f", this.extraInfo);

      a.put("97", DeviceInfo.getClassInfo(Camera.class));
      a.put("99", this.stackTrace);
      Context ct = this.appContext;
      try {
        JSONObject jsonObject = new JSONObject();
        if (DeviceInfo.collectExtraInfo(ct, jsonObject)) {
          a.put("ex", jsonObject);
        }
      } catch (Throwable th) {
      }
      // Keys with fewer than three dash-separated parts, or an empty key, are sent unchanged.
      String str = EngineHolder.licenseKey;
      try {
        if (!TextUtils.isEmpty(str)) {
          String[] split2 = str.split("-");
          if (split2.length >= 3) {
            StringBuilder sb = new StringBuilder();
            // Keeps all but the last two dash-separated parts: "A-B-C-D-E" becomes "A-B-C", and
            // "A-B-C" becomes "A".
            for (int i = 0; i < split2.length - 3; i++) {
              sb.append(split2[i]).append("-");
            }
            sb.append(split2[split2.length - 3]);
            str = sb.toString();
          }
        }
      } catch (Throwable th) {
      }
      c.put("licenseId", str);

      // Encrypts the whole inner JSON; a null or empty result is raised as a FaceException, so the
      // build returns -311.
      byte[] aWb = WbEncryptUtil.wbEncrypt(this.appContext, a.toString().getBytes());
      if (aWb == null || aWb.length <= 0) {
        throw new FaceException("Data WbEncrypt fail.");
      }
      // Flag 8 selects the URL-safe Base64 alphabet; line breaks and tabs are stripped so data is
      // a single unbroken string.
      String str2 = Base64.encodeToString(aWb, 8).replace("\n", "").replace("\t", "").replace("\r", "");
      c.put("data", str2);
      c.put("app", "android");
      c.put("ver", "2.0");
      String packageName = this.appContext.getPackageName();
      if (packageName != null) {
        c.put("pkg", packageName);
        try {
          // Flag 64 asks for signatures; only the first one is encoded, and any lookup failure
          // just leaves sign out.
          Signature[] signatureArr = this.appContext.getPackageManager().getPackageInfo(packageName, 64).signatures;
          if (signatureArr != null && signatureArr.length > 0) {
            c.put("sign", CryptoUtil.encodeSignature(signatureArr[0].toByteArray()));
          }
        } catch (Throwable th) {
        }
      }
      // finish reads requestInfo only when the status is 1.
      this.requestInfo = DeviceInfo.buildRequest(this.appContext, c.toString(), (byte[]) null, (String) null);
      return 1;
    } catch (FaceException th) {
      th.printStackTrace();
      this.errorMessage = DeviceInfo.getStackTrace(th);
      return -311;
    } catch (Throwable th) {
      th.printStackTrace();
      this.errorMessage = DeviceInfo.getStackTrace(th);
      return -301;
    }
  }


  /**
   * Posts all camera work to the UI thread and returns at once; an error there or while posting
   * ends the session with -310. Needs initConfig first, since it reads faceConfig and the screen
   * size.
   */
  public final void startCamera() {
    try {
      this.activity.runOnUiThread(new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
          try {
            if (FaceLivenessController.this.finished) {
              return;
            }
            if (FaceLivenessController.this.surfaceHolder != null) {
              // Registers this controller so surfaceChanged can reconfigure the camera later.
              FaceLivenessController.this.surfaceHolder.addCallback(FaceLivenessController.this);
            }
            // The camera is opened only once; later calls, such as from surfaceChanged,
            // reconfigure the existing camera.
            if (FaceLivenessController.this.camera == null && !FaceLivenessController.this.finished) {
              boolean frontFacing = !FaceLivenessController.this.faceConfig.isOpenBackCamera();
              Camera openedCamera = null;
              if (!FaceLivenessController.this.finished) {
                int numberOfCameras = Camera.getNumberOfCameras();
                if (numberOfCameras != 0) {
                  int index;
                  for (index = 0; index < numberOfCameras; index++) {
                    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(index, cameraInfo);
                    // Picks the first camera whose facing (1 front, 0 back) matches the config; if
                    // none matches, camera 0 is opened. With no cameras at all, camera stays null
                    // and the runnable returns without reporting anything.
                    if (frontFacing && cameraInfo.facing == 1 || !frontFacing && cameraInfo.facing == 0) {
                      break;
                    }
                  }
                  if (index < numberOfCameras) {
                    openedCamera = Camera.open(index);
                    FaceLivenessController.this.cameraId = index;
                  } else {
                    openedCamera = Camera.open(0);
                    FaceLivenessController.this.cameraId = 0;
                  }
                }
              }
              FaceLivenessController.this.camera = openedCamera;
            }
            if (FaceLivenessController.this.camera == null) {
              return;
            }
            // Parameters are fetched once and reused across reconfigurations.
            if (FaceLivenessController.this.cameraParams == null) {
              FaceLivenessController.this.cameraParams = FaceLivenessController.this.camera.getParameters();
            }
            // The preview is stopped before the parameters change, and previewStarted stays false
            // until startPreview succeeds below.
            FaceLivenessController.this.camera.stopPreview();
            FaceLivenessController.this.previewStarted = false;
            FaceLivenessController.this.cameraParams.setPictureFormat(ImageFormat.JPEG);
            int cameraOrientation = FaceLivenessController.getCameraOrientation(FaceLivenessController.this, FaceLivenessController.this.appContext);
            FaceLivenessController.this.camera.setDisplayOrientation(cameraOrientation);
            FaceLivenessController.this.cameraParams.set("rotation", cameraOrientation);
            FaceLivenessController.this.rotation = cameraOrientation;
            // DeviceInfo picks a preview size for the screen size; x becomes the preview width and
            // y the height.
            Point bestPreviewSize = DeviceInfo.getBestPreviewSize(FaceLivenessController.this.cameraParams, new Point(FaceLivenessController.this.screenWidth, FaceLivenessController.this.screenHeight));
            FaceLivenessController.this.previewWidth = bestPreviewSize.x;
            FaceLivenessController.this.previewHeight = bestPreviewSize.y;
            if (FaceLivenessController.this.strategy != null) {
              FaceLivenessController.this.strategy.setRotation(cameraOrientation);
            }

            FaceLivenessController.this.screenRect.set(0, 0, FaceLivenessController.this.previewHeight, FaceLivenessController.this.previewWidth);


            int screenWidth = FaceLivenessController.this.screenWidth;
            int previewHeight = FaceLivenessController.this.previewHeight;
            int previewWidth = FaceLivenessController.this.previewWidth;
            // Worked example with screenWidth 1080 and a 1280x720 preview: radius = 540 - 0.33 *
            // 540 = 361.8, centerX = 360, centerY = 640 - 64 = 576. Because centerX is not above
            // 361.8 the radius becomes 360, halfHeight = 72 + 360 = 432, and faceRect is (0, 144,
            // 720, 1008). Halving is integer division before the float conversion.
            float halfScreenWidth = screenWidth / 2;
            float radius = halfScreenWidth - 0.33F * halfScreenWidth;
            float centerX = previewHeight / 2;
            float halfPreviewWidth = previewWidth / 2;
            float centerY = halfPreviewWidth - 0.1F * halfPreviewWidth;
            // Caps the radius at half the rect width so the guide fits horizontally inside
            // screenRect.
            if (!(centerX > radius)) {
              radius = centerX;
            }
            float halfHeight = 0.2F * radius + radius;
            FaceLivenessController.this.faceRect.set((int) (centerX - radius), (int) (centerY - halfHeight), (int) (centerX + radius), (int) (centerY + halfHeight));


            FaceLivenessController.this.cameraParams.setPreviewSize(FaceLivenessController.this.previewWidth, FaceLivenessController.this.previewHeight);
            FaceLivenessController.this.camera.setParameters(FaceLivenessController.this.cameraParams);
            if (FaceLivenessController.this.processCallback != null) {
              FaceLivenessController.this.processCallback.onConfigCamera(FaceLivenessController.this.camera, FaceLivenessController.this.screenRect, FaceLivenessController.this.faceRect);
            }
            // Reads the parameters back after setParameters and onConfigCamera, so previewWidth
            // and previewHeight hold the size the camera actually reports.
            FaceLivenessController.this.cameraParams = FaceLivenessController.this.camera.getParameters();
            FaceLivenessController.this.previewWidth = FaceLivenessController.this.cameraParams.getPreviewSize().width;
            FaceLivenessController.this.previewHeight = FaceLivenessController.this.cameraParams.getPreviewSize().height;
            FaceLivenessController.this.camera.setPreviewDisplay(FaceLivenessController.this.surfaceHolder);
            FaceLivenessController.this.camera.setErrorCallback(FaceLivenessController.this);
            FaceLivenessController.this.camera.setPreviewCallback(FaceLivenessController.this);
            // finish may have run during setup; checking here avoids starting a preview for an
            // ended session.
            if (FaceLivenessController.this.finished) {
              return;
            }
            FaceLivenessController.this.camera.startPreview();
            FaceLivenessController.this.previewStarted = true;
          } catch (Throwable th) {
            th.printStackTrace();
            FaceLivenessController.this.errorMessage = DeviceInfo.getStackTrace(th);
            FaceLivenessController.this.finish(-310);
          }
        }
      });
    } catch (Throwable th) {
      th.printStackTrace();
      this.errorMessage = DeviceInfo.getStackTrace(th);
      finish(-310);
    }
  }

  /**
   * Has to run before startCamera and before the first frame, because it sets faceConfig,
   * soundEnabled, collectCallback and the screen size those steps read. Sound is on only when the
   * music stream (stream 3) volume is above 0 and the config enables sound.
   */
  public static void initConfig(FaceLivenessController controller) {
    controller.faceConfig = FaceSDKManager.getInstance().getFaceConfig();
    AudioManager audioManager = (AudioManager) controller.appContext.getSystemService(Context.AUDIO_SERVICE);
    controller.soundEnabled = audioManager.getStreamVolume(3) > 0;
    if (controller.soundEnabled) {
      controller.soundEnabled = controller.faceConfig.isSound();
    }
    // The listener is created only once, so repeated calls keep the same instance.
    if (controller.collectCallback == null) {
      controller.collectCallback = controller.new CollectListener();
    }
    DisplayMetrics displayMetrics = new DisplayMetrics();
    controller.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    controller.screenWidth = displayMetrics.widthPixels;
    controller.screenHeight = displayMetrics.heightPixels;
  }

  /**
   * Picks up to collectCount images and keys them by the timestamp in each image name; output
   * image type 0 takes the second map instead of the first. Entries are sorted with
   * ImageKeyComparator and the first count are kept. Returns null for a missing or empty map or
   * for any exception, such as a non-numeric timestamp part; the caller then ends the session with
   * -305.
   */
  public static Map<Long, StringPair> selectImages(FaceLivenessController controller, HashMap<String, ImageInfo> bitmapPair, HashMap<String, ImageInfo> bitmapsPair) {
    try {
      if (controller.faceConfig.getOutputImageType() == 0) {
        bitmapPair = bitmapsPair;
      }
      if (bitmapPair == null || bitmapPair.size() <= 0) {
        return null;
      }
      ArrayList<Map.Entry<String, ImageInfo>> arrayList = new ArrayList<Map.Entry<String, ImageInfo>>(bitmapPair.entrySet());
      Collections.sort(arrayList, new ImageKeyComparator());
      if (arrayList.size() <= 0) {
        return null;
      }
      // A count of 0 keeps no images and yields an empty map that buildRequestData later rejects;
      // a negative count becomes 1, and 5 with three entries becomes 3.
      int count = controller.collectCount;

      if (count < 0) {
        count = 1;
      }
      if (count > arrayList.size()) {
        count = arrayList.size();
      }
      HashMap<Long, StringPair> hashMap = new HashMap<Long, StringPair>();
      for (int index = 0; index < count; index++) {
        StringPair stringPair;
        String key = arrayList.get(index).getKey();
        // Names are split on '_': for "p_q_r_1700_s" the fourth part, 1700, is the timestamp and
        // the fifth, s, is the tag. With four or fewer parts the tag is empty; with three or fewer
        // the current time is used as the timestamp.
        String[] split = key.split("_");
        Long timestamp = split.length > 3 ? Long.valueOf(split[3]) : Long.valueOf(System.currentTimeMillis());
        String tag = split.length > 4 ? split[4] : "";
        if (controller.collectTime == 0) {
          controller.collectTime = timestamp.longValue();
        }
        String secBase64 = arrayList.get(index).getValue().getSecBase64();
        stringPair = new StringPair(secBase64, tag);
        // Two images with the same timestamp share one key, so the later one replaces the earlier
        // and fewer images are sent.
        hashMap.put(timestamp, stringPair);
      }
      return hashMap;
    } catch (Throwable th) {
    }
    return null;
  }

  public static boolean setUimInvoked(FaceLivenessController controller, boolean uimInvoked) {
    controller.uimInvoked = uimInvoked;
    return uimInvoked;
  }

  // Receives the collection result; on success the images are selected and building of the request data starts.
  public class CollectListener implements CollectCallback {

    @Override // CollectCallback
    public void onCollectCompletion(FaceStatusNewEnum faceStatusNewEnum, String message, HashMap<String, ImageInfo> bitmapPair, HashMap<String, ImageInfo> bitmapsPair, int maxFaceCount) {
      try {
        // Ignored once analysis has stopped or the session has finished.
        if (FaceLivenessController.this.analysisStopped || FaceLivenessController.this.finished) {
          return;
        }
        if (faceStatusNewEnum == FaceStatusNewEnum.OK) {
          // Set first so that later frames and callbacks become no-ops while the images are
          // processed.
          FaceLivenessController.this.analysisStopped = true;
          Map<Long, StringPair> selectImages = FaceLivenessController.selectImages(FaceLivenessController.this, bitmapPair, bitmapsPair);
          // When no images could be selected the session ends with -305; the task below is still
          // submitted, but DataBuildTask returns at once because finished is already set.
          if (selectImages != null) {
            FaceLivenessController.this.imageDataByTime = selectImages;
          } else {
            FaceLivenessController.this.finish(-305);
          }
          if (FaceLivenessController.this.processCallback != null) {
            FaceLivenessController.this.processCallback.onCollectCompletion(faceStatusNewEnum, message, bitmapPair, bitmapsPair, maxFaceCount);
          }

          // Request building runs off the UI thread; if the executor does not accept the task (any
          // result other than 1), the session ends with -304.
          if (TaskExecutor.getInstance().execute(new DataBuildTask()) != 1) {
            FaceLivenessController.this.finish(-304);
          }
        } else if (faceStatusNewEnum == FaceStatusNewEnum.DetectRemindCodeTimeout) {
          if (FaceLivenessController.this.processCallback != null) {
            FaceLivenessController.this.processCallback.onCollectCompletion(faceStatusNewEnum, message, null, null, maxFaceCount);
          }
          FaceLivenessController.this.finish(-401);
        } else if (faceStatusNewEnum == FaceStatusNewEnum.AuraColorError) {
          if (FaceLivenessController.this.processCallback != null) {
            FaceLivenessController.this.processCallback.onCollectCompletion(faceStatusNewEnum, message, null, null, maxFaceCount);
          }
          FaceLivenessController.this.finish(-402);
        } else if (faceStatusNewEnum == FaceStatusNewEnum.FaceLivenessActionCodeNotMatch) {
          if (FaceLivenessController.this.processCallback != null) {
            FaceLivenessController.this.processCallback.onCollectCompletion(faceStatusNewEnum, message, null, null, maxFaceCount);
          }
          FaceLivenessController.this.finish(-406);
        } else {
          // Any other status is only forwarded; the session keeps running and the strategy keeps
          // receiving frames.
          if (FaceLivenessController.this.processCallback != null) {
            FaceLivenessController.this.processCallback.onCollectCompletion(faceStatusNewEnum, message, null, null, maxFaceCount);
          }
        }
      } catch (Throwable th) {
        th.printStackTrace();
        FaceLivenessController.this.errorMessage = DeviceInfo.getStackTrace(th);
        // Any exception while handling the result ends the session with -307.
        FaceLivenessController.this.finish(-307);
      }
    }
  }

  /**
   * Relays strategy progress to processCallback; the null check on each call matters because
   * finish clears processCallback on the UI thread. Some relays swallow exceptions thrown by the
   * callback and others let them reach the strategy.
   */
  public class LivenessCallbackForwarder implements ActionInfoCollector {

    @Override // ActionInfoCollector
    public void setFaceInfo(FaceExtInfo faceExtInfo) {
      try {
        if (FaceLivenessController.this.processCallback != null) {
          FaceLivenessController.this.processCallback.setFaceInfo(faceExtInfo);
        }
      } catch (Throwable th) {
      }
    }

    @Override // ActionInfoCollector
    public void setCurrentDistanceType(int currentDistanceType) {
      if (FaceLivenessController.this.processCallback != null) {
        FaceLivenessController.this.processCallback.setCurrentDistanceType(currentDistanceType);
      }
    }

    @Override // ActionInfoCollector
    public void setActionInfo(ActionLiveInfo actionLiveInfo) {
      if (FaceLivenessController.this.processCallback != null) {
        FaceLivenessController.this.processCallback.setActionInfo(actionLiveInfo);
      }
    }

    @Override // ActionInfoCollector
    public void setCurrentLiveType(LivenessTypeEnum livenessTypeEnum) {
      try {
        if (FaceLivenessController.this.processCallback != null) {
          FaceLivenessController.this.processCallback.setCurrentLiveType(livenessTypeEnum);
        }
      } catch (Throwable th) {
      }
    }

    @Override // ActionInfoCollector
    public void viewReset() {
      try {
        if (FaceLivenessController.this.processCallback != null) {
          FaceLivenessController.this.processCallback.viewReset();
        }
      } catch (Throwable th) {
      }
    }

    @Override // ActionInfoCollector
    public void setQualityInfo(String message, float firstScore, float secondScore) {
      if (FaceLivenessController.this.processCallback != null) {
        FaceLivenessController.this.processCallback.setQualityInfo(message, firstScore, secondScore);
      }
    }

    @Override // ActionInfoCollector
    public void setTimeDistance(long timeDistance) {
      if (FaceLivenessController.this.processCallback != null) {
        FaceLivenessController.this.processCallback.setTimeDistance(timeDistance);
      }
    }

    @Override // ActionInfoCollector
    public void animStop() {
      try {
        if (FaceLivenessController.this.processCallback != null) {
          FaceLivenessController.this.processCallback.animStop();
        }
      } catch (Throwable th) {
      }
    }

    @Override // ActionInfoCollector
    public void setBackgroundColor(int color, int type) {
      if (FaceLivenessController.this.processCallback != null) {
        FaceLivenessController.this.processCallback.setBackgroundColor(color, type);
      }
    }
  }

  /**
   * Runs on the TaskExecutor thread: tells the UI that building has begun, then hands
   * buildRequestData's status to finish. finished is checked before and after posting
   * onBeginBuildData so a cancel in between skips the build; any uncaught exception ends the
   * session with -309.
   */
  public class DataBuildTask implements Runnable {
    @Override // java.lang.Runnable
    public void run() {
      try {
        if (FaceLivenessController.this.finished) {
          return;
        }
        if (FaceLivenessController.this.processCallback != null && FaceLivenessController.this.activity != null) {
          FaceLivenessController.this.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
              if (FaceLivenessController.this.processCallback != null) {
                FaceLivenessController.this.processCallback.onBeginBuildData();
              }
            }
          });
        }
        if (FaceLivenessController.this.finished) {
          return;
        }
        FaceLivenessController.this.finish(FaceLivenessController.this.buildRequestData());
      } catch (Throwable th) {
        th.printStackTrace();
        FaceLivenessController.this.errorMessage = DeviceInfo.getStackTrace(th);
        FaceLivenessController.this.finish(-309);
      }
    }
  }

  /**
   * Ends the session with the given status: marks it stopped, posts onEnd to the UI thread
   * (requestInfo for status 1, otherwise errorMessage), calls Asc.wsd, posts CleanupTask and drops
   * the surface holder, activity and engine-holder references. A later call fails at runOnUiThread
   * because activity is already null, and the outer catch swallows it, so only the first status
   * reaches the callback.
   */
  public final void finish(final int status) {
    try {
      // The flag is tested and set under uimLock, so the uim call is made at most once even when
      // finish runs on several threads.
      if (EngineHolder.uimEnabled) {
        synchronized (this.uimLock) {
          if (!this.uimInvoked) {
            LH.linvokeSync(1, "uim");
            this.uimInvoked = true;
          }
        }
      }
      this.analysisStopped = true;
      this.finished = true;
      this.activity.runOnUiThread(new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
          if (FaceLivenessController.this.processCallback != null) {
            if (status == 1) {
              FaceLivenessController.this.processCallback.onEnd(status, FaceLivenessController.this.requestInfo, "");
            } else {
              FaceLivenessController.this.processCallback.onEnd(status, null, FaceLivenessController.this.errorMessage);
            }
            // Cleared after delivery so a second posted onEnd finds no callback.
            FaceLivenessController.this.processCallback = null;
          }
        }
      });
      Asc.wsd();
      try {
        this.activity.runOnUiThread(new CleanupTask(this));
      } catch (Throwable th) {
      }
      if (this.surfaceHolder != null) {
        this.surfaceHolder.removeCallback(this);
        this.surfaceHolder = null;
      }
      this.activity = null;
      if (this.sdkConfigHolder == null) {
        return;
      }
      // Unregisters this controller from the engine holder only when it is the registered
      // listener, leaving another session's listener in place.
      if (this.sdkConfigHolder.eventListener != null && this == this.sdkConfigHolder.eventListener) {
        this.sdkConfigHolder.eventListener = null;
      }
      this.sdkConfigHolder = null;
    } catch (Throwable th2) {
    }
  }

  @Override // ProcessControl
  public void onCancel() {
    // Ends the session with -102 unless it has already finished; finished is set first, but finish
    // runs regardless of that flag.
    try {
      if (this.finished) {
        return;
      }
      this.finished = true;
      finish(-102);
    } catch (Throwable th) {
    }
  }

  @Override // ProcessControl
  public void onPauseChanged(boolean isPause) {
    try {
      if (this.strategy != null) {
        this.strategy.setSoundEnabled(isPause);
      }
    } catch (Throwable th) {
    }
  }

  @Override // FaceEventListener
  public void onFaceDetected(FaceInfo[] faceInfos) {

  }
}
