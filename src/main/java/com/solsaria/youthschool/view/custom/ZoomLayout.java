/*
 * Hosts children stacked at the top-left corner and shows them through one pan-and-zoom Matrix,
 * which dispatchDraw applies to the canvas. Touches go first to the children, with coordinates
 * mapped through the inverse of that matrix. When no child consumes them, onTouchEvent takes the
 * untransformed event and pans with one finger or pinch-zooms with two. Lifting a finger while the
 * scale is below 1 starts a brief animation that ends by resetting the matrix to identity and
 * scaleFactor to 1.
 */
package com.solsaria.youthschool.view.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class ZoomLayout extends ViewGroup {
    /**
     * Weight the previous velocity keeps in handleDrag's moving average; each new sample
     * contributes the remaining 0.1.
     */
    private static final float SMOOTHING_FACTOR = .9f; // 平滑系数
    // 常量定义
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    /**
     * Built only with postScale and postTranslate, so MSCALE_X reads as the uniform zoom level.
     */
    private final Matrix matrix = new Matrix();
    private int touchMode = NONE;

    // 惯性滑动相关变量
    private float[] velocity = new float[2]; // 速度x,y
    private long lastEventTime; // 用于计算时间差
    /**
     * Both finger positions as x0, y0, x1, y1 at the last applied pinch step. They are set when a
     * second finger lands and then read by handleZoom.
     */
    private float[] lastEventPositions;

    private PointF lastTouch = new PointF();
    private PointF midPoint = new PointF();
    private float minScale = 0.5f;
    private float maxScale = 4.0f;
    /**
     * Pinch zoom accumulated by applyScale and clamped to minScale..maxScale; the end of the reset
     * animation sets it back to 1.
     */
    private float scaleFactor = 1.0f;
    /**
     * While true, onTouchEvent consumes every event, so a gesture can't alter the matrix
     * mid-animation.
     */
    private boolean isAnimating = false; // 防止重复触发动画

    // 复用Matrix减少对象创建
    private final Matrix tempMatrix = new Matrix();

    // 用于存储变换后的坐标
    private final float[] tempPoint = new float[2];

    private final Object matrixLock = new Object();

    // 正在把变换后的事件分发给子View时为true
    private boolean dispatchingToChildren = false;

    public ZoomLayout(Context context) {
        super(context);
        init(null);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // setWillNotDraw(false) keeps this ViewGroup's drawing from being skipped. Turning
        // clipping off lets scaled children draw past their own bounds.
        setWillNotDraw(false);
        setClipChildren(false);
    }

    // 检查并重置视图
    private void checkAndResetScale() {
        if (isAnimating) return;

        // Only zoom-out is undone; any scale of 1 or more stays as the user left it.
        if (getCurrentScale() < 1.0f) {
            startResetAnimation();
        }
    }


    // 获取当前缩放比例
    private float getCurrentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * 带缩放动画的复位
     */
    private void startResetAnimation() {
        isAnimating = true;
        final float startScale = getCurrentScale();
        final float[] values = new float[9];
        matrix.getValues(values);

        // 目标缩放比例和视图中心
        final float targetScale = 1.0f;
        final float centerX = getWidth() / 2f;
        final float centerY = getHeight() / 2f;

        ValueAnimator animator = ValueAnimator.ofFloat(startScale, targetScale);
        animator.setDuration(10);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();
                // Each frame post-multiplies by the ratio of the animated value to the starting
                // scale, pivoting on the view centre.
                float progress = scale / startScale;
                matrix.postScale(progress, progress, centerX, centerY);

                // 平移到中心
                float[] values = new float[9];
                matrix.getValues(values);
                float currentX = values[Matrix.MTRANS_X];
                float currentY = values[Matrix.MTRANS_Y];
                // Translation that centres content scaled by the animated value. A 1000 px wide
                // view at scale 0.5 gets x offset 250, leaving 250 px on either side of the 500 px
                // content.
                float targetX = (getWidth() * (1 - scale)) / 2;
                float targetY = (getHeight() * (1 - scale)) / 2;
                matrix.postTranslate(targetX - currentX, targetY - currentY);

                invalidate();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
                // Whatever the frames produced, the end state is the identity matrix, with
                // scaleFactor back in step with it.
                matrix.setScale(1f, 1f);
                matrix.postTranslate(0, 0);
                scaleFactor = 1f;
                invalidate();
            }
        });


        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the largest child size in each dimension, then lets resolveSize fit it to the
        // parent's constraints.
        int maxWidth = 0;
        int maxHeight = 0;

        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
        }

        setMeasuredDimension(
                resolveSize(maxWidth, widthMeasureSpec),
                resolveSize(maxHeight, heightMeasureSpec)
        );
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Every visible child sits at the origin at its measured size; any offset comes
                // only from the matrix at draw time.
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The inverse-mapped copy reaching this view through super dispatch is declined here.
        if (dispatchingToChildren) return false;
        if (isAnimating) return true;
        // Stops scrolling parents from intercepting, so drags and pinches keep reaching this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleDown(event);
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                handlePointerDown(event);
                break;

            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the gesture, so a remaining finger pans nothing until
                // a new ACTION_DOWN sets DRAG again.
                touchMode = NONE;
                checkAndResetScale();
                break;

            default:
                return super.onTouchEvent(event);
        }
        return true;
    }

    // 处理多点触控按下事件
    private void handlePointerDown(MotionEvent event) {
        // Only the step to exactly two pointers starts a pinch; a third finger leaves the current
        // pinch running.
        if (event.getPointerCount() == 2) {
            touchMode = ZOOM;
            // The midpoint is fixed here, so the zoom pivot stays where the pinch began even if
            // the fingers slide.
            calculateMidPoint(midPoint, event);
            lastEventPositions = new float[]{
                    event.getX(0), event.getY(0),
                    event.getX(1), event.getY(1)
            };
        }
    }

    // 处理移动事件
    private void handleMove(MotionEvent event) {
        if (touchMode == DRAG) {
            handleDrag(event);
        } else if (touchMode == ZOOM && event.getPointerCount() == 2) {
            handleZoom(event);
        }
    }

    // 按当前矩阵的逆变换将事件坐标分发给子View
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        synchronized (matrix) {
            tempMatrix.set(matrix);
        }
        // The inverse turns screen coordinates back into the children's unscaled layout
        // coordinates.
        Matrix inverseMatrix = new Matrix();
        if (!tempMatrix.invert(inverseMatrix)) {
            // 矩阵不可逆，直接返回false，不处理事件
            return false;
        }
        MotionEvent transformedEvent = transformEvent(ev, inverseMatrix);
        dispatchingToChildren = true;
        boolean handled = super.dispatchTouchEvent(transformedEvent);
        dispatchingToChildren = false;
        // The copy came from MotionEvent.obtain and is recycled once dispatch returns.
        transformedEvent.recycle();
        // 如果子 View 没有消费事件，调用自身的 onTouchEvent 处理
        if (!handled) {
            // Falls back to the original event, so pan and zoom distances are measured in screen
            // pixels rather than child coordinates.
            return onTouchEvent(ev);
        }
        return handled;
    }

    // 事件坐标变换
    private MotionEvent transformEvent(MotionEvent ev, Matrix inverseMatrix) {
        // setLocation moves the event to the mapped point. With one pointer at (200, 100) and a
        // matrix scaling by 2 from the origin, children receive (100, 50).
        MotionEvent transformedEvent = MotionEvent.obtain(ev);
        int pointerCount = transformedEvent.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            tempPoint[0] = transformedEvent.getX(i);
            tempPoint[1] = transformedEvent.getY(i);
            inverseMatrix.mapPoints(tempPoint);
            transformedEvent.setLocation(tempPoint[0], tempPoint[1]);
        }
        return transformedEvent;
    }

    // 缩放处理
    private void handleZoom(MotionEvent event) {
        float[] currentPositions = new float[]{
                event.getX(0), event.getY(0), // 第一个手指
                event.getX(1), event.getY(1)  // 第二个手指
        };
        // 计算两点距离
        float currentDistance = distanceBetweenPoints(currentPositions);
        float previousDistance = distanceBetweenPoints(lastEventPositions);
        // The threshold applies to the finger spacing itself, not to its change. When the fingers
        // are 10 px apart or closer, no step is applied and lastEventPositions keeps its old
        // value.
        if (currentDistance > 10f) { // 避免微小移动
            // The ratio of spacings drives each step: fingers moving from 200 px to 220 px apart
            // give a delta of 1.1.
            float delta = currentDistance / previousDistance;
            applyScale(delta, midPoint);
            lastEventPositions = currentPositions; // 更新位置
        }
    }

    private void applyScale(float delta, PointF center) {
        float newScale = scaleFactor * delta;
        // The target is clamped first, and the matrix then gets only the part that remains. At
        // scaleFactor 3.8 a delta of 1.1 would give 4.18, which clamps to 4.0, so the matrix is
        // scaled by about 1.053.
        newScale = Math.max(minScale, Math.min(newScale, maxScale));

        float scaleDelta = newScale / scaleFactor;
        matrix.postScale(scaleDelta, scaleDelta, center.x, center.y);
        scaleFactor = newScale;
        invalidate();
    }


    // 计算两指中点
    private void calculateMidPoint(PointF point, MotionEvent event) {
        float x1 = event.getX(0);
        float y1 = event.getY(0);
        float x2 = event.getX(1);
        float y2 = event.getY(1);
        point.set((x1 + x2) / 2, (y1 + y2) / 2);
    }

    // 距离计算方法
    private float distanceBetweenPoints(float[] positions) {
        float dx = positions[0] - positions[2];
        float dy = positions[1] - positions[3];
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    // 拖动处理
    private void handleDrag(MotionEvent event) {
        synchronized (matrixLock) {
            final float INERTIA_COEFFICIENT = .85f;
            final long MAX_DT = 50; // 最大时间差（ms）
            // 动态时间计算（基于系统时钟）
            long now = System.currentTimeMillis();
            // dt is capped at 50 ms, so after a pause the velocity isn't flattened towards zero;
            // two events inside the same millisecond are treated as 1 ms apart.
            float dt = Math.max(1, Math.min(MAX_DT, (now - lastEventTime))) / 1000f;
            lastEventTime = now;
            // 获取当前缩放比例（从矩阵提取）
            float[] values = new float[9];
            matrix.getValues(values);
            float currentScale = values[Matrix.MSCALE_X];
            // 计算位移（考虑缩放补偿）
            float moveX = (event.getX() - lastTouch.x) * currentScale;
            float moveY = (event.getY() - lastTouch.y) * currentScale;
            // 平滑速度计算（EMA滤波器）
            velocity[0] = velocity[0] * SMOOTHING_FACTOR +
                    (moveX / dt) * (1 - SMOOTHING_FACTOR);
            velocity[1] = velocity[1] * SMOOTHING_FACTOR +
                    (moveY / dt) * (1 - SMOOTHING_FACTOR);
            // 应用位移（实时位移 + 惯性位移）
            float totalX = moveX + velocity[0] * dt;
            float totalY = moveY + velocity[1] * dt;
            // 应用阻尼衰减
            totalX *= INERTIA_COEFFICIENT;
            totalY *= INERTIA_COEFFICIENT;
            Matrix newMatrix = new Matrix(matrix);
            newMatrix.postTranslate(totalX, totalY);
            matrix.set(newMatrix);
            lastTouch.set(event.getX(), event.getY());
        }
        // Queues the redraw for the next animation frame.
        postInvalidateOnAnimation();
    }

    // 触摸按下处理
    private void handleDown(MotionEvent event) {
        synchronized (matrixLock) {
            touchMode = DRAG;
            // Zeroing velocity and restarting the clock keeps a new drag from inheriting the
            // previous gesture's momentum or a long dt.
            lastTouch.set(event.getX(), event.getY());
            velocity[0] = 0;
            velocity[1] = 0;
            lastEventTime = System.currentTimeMillis();
        }
    }

    // 绘制
    @Override
    protected void dispatchDraw(Canvas canvas) {
        synchronized (matrixLock) {
            // The canvas state is restored afterwards, so the matrix does not affect drawing that
            // follows the children.
            int saveCount = canvas.save();
            canvas.concat(matrix);
            // 在变换后的坐标系中绘制所有子View
            super.dispatchDraw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }
}
