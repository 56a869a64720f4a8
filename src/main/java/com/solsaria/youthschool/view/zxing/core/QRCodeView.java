/*
 * A scanning view that keeps camera and scan state as flags, draws a masked scan box and reports a
 * found code to a Delegate. startCamera sets cameraOpen only after the camera permission check.
 * startSpot then starts a main-thread poll every 500 ms that reads the static scanResult, or the
 * "qrcode.scan" system property, until one is non-empty. The first result clears spotting and is
 * delivered once. stopSpot, stopCamera and onDestroy end polling, and onDraw draws the mask only
 * while showRect is set.
 */
package com.solsaria.youthschool.view.zxing.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.solsaria.youthschool.R;

/**
 * 扫码控件：打开摄像头、显示扫描框、识别到码后交给Delegate，每次开始识别只回调一次。
 * 摄像头是设备，这里不取画面：镜头前的码由setScanResult给出（测试用），否则取系统属性
 * "qrcode.scan"；都没有时一直等待。没有相机权限时回调onScanQRCodeOpenCameraError
 */
public class QRCodeView extends FrameLayout {

    private static final long SPOT_INTERVAL = 500;
    /**
     * Static and volatile, so one value set from any thread is seen by every instance's poll.
     */
    private static volatile String scanResult;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect box = new Rect();
    private final int rectWidth;
    private final int topOffset;
    private final int cornerColor;
    private final int maskColor;
    private Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;
    private boolean showRect;

    /**
     * Re-posts itself until a result appears. Once the camera or spotting flag is cleared, the
     * next run ends the loop without re-posting.
     */
    private final Runnable spot = new Runnable() {
        @Override
        public void run() {
            if (!cameraOpen || !spotting) {
                return;
            }
            String result = scanResult != null ? scanResult : System.getProperty("qrcode.scan");
            if (TextUtils.isEmpty(result)) {
                handler.postDelayed(this, SPOT_INTERVAL);
                return;
            }
            // Cleared before the callback, so a delegate that calls startSpot again starts a new
            // one-shot search.
            spotting = false;
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(result);
            }
        }
    };

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    /**
     * Default sizes are 200 dp for the box and 90 dp for the top offset, unless the layout gives
     * them.
     */
    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QRCodeView);
        rectWidth = ta.getDimensionPixelSize(R.styleable.QRCodeView_qrcv_rectWidth, (int) (200 * density));
        topOffset = ta.getDimensionPixelSize(R.styleable.QRCodeView_qrcv_topOffset, (int) (90 * density));
        cornerColor = ta.getColor(R.styleable.QRCodeView_qrcv_cornerColor, Color.WHITE);
        maskColor = ta.getColor(R.styleable.QRCodeView_qrcv_maskColor, Color.parseColor("#33FFFFFF"));
        ta.recycle();
        // A FrameLayout skips onDraw by default; this enables it so the mask and box are drawn.
        setWillNotDraw(false);
    }

    /**
     * 镜头前的码，null表示改用系统属性"qrcode.scan"
     */
    public static void setScanResult(String result) {
        scanResult = result;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        startCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public void startCamera(int cameraFacing) {
        // Repeated calls while already open do nothing, so the permission check runs once per
        // open.
        if (cameraOpen) {
            return;
        }
        // On a missing permission the flag stays false, so a following startSpot's poll ends on
        // its first run.
        if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        cameraOpen = true;
    }

    public void stopCamera() {
        // Stopping the poll first means no result can be delivered after the camera is marked
        // closed.
        stopSpot();
        cameraOpen = false;
        // The box is hidden together with the camera and redrawn at once through invalidate().
        showRect = false;
        invalidate();
    }

    /**
     * 开始识别，识别到一个码后停止
     */
    public void startSpot() {
        // Opens the camera if needed. Removing pending runs first keeps repeated calls from
        // starting parallel polling loops.
        startCamera();
        spotting = true;
        handler.removeCallbacks(spot);
        handler.postDelayed(spot, SPOT_INTERVAL);
    }

    public void startSpotAndShowRect() {
        startSpot();
        // The box is shown even if the permission was refused.
        showRect = true;
        invalidate();
    }

    public void stopSpot() {
        spotting = false;
        handler.removeCallbacks(spot);
    }

    public void onDestroy() {
        stopCamera();
        // Cleared after stopCamera, so no delegate callback can arrive after destruction.
        delegate = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showRect) {
            return;
        }
        // Centres a square box horizontally at topOffset. A 1080 px view with a 600 px box gives
        // left 240 and right 840.
        int left = (getWidth() - rectWidth) / 2;
        box.set(left, topOffset, left + rectWidth, topOffset + rectWidth);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        // Four rectangles cover above, below, left and right of the box, leaving the box itself
        // unmasked.
        canvas.drawRect(0, 0, getWidth(), box.top, paint);
        canvas.drawRect(0, box.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, box.top, box.left, box.bottom, paint);
        canvas.drawRect(box.right, box.top, getWidth(), box.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        // A 3 dp outline drawn on the box edge with the corner colour.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(cornerColor);
        canvas.drawRect(box, paint);
    }
}
