/*
 * Draws an animated circular loading indicator of five markers circling the view's centre, either
 * as round dots or as one arc. Each draw recomputes the radius from the current size, then
 * initPoints lazily creates the five start angles and a set of endlessly repeating animators that
 * turn each angle a full circle every 1.5 s. The animators write into the shared mDotAngles array,
 * and only the first one asks for redraws. onSizeChanged and onDetachedFromWindow clear or stop
 * that state so the next draw rebuilds it. In arc style only the first and last angles are used,
 * to derive a single arc.
 */
package com.solsaria.youthschool.view.custom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class LoadingView extends View {

    /**
     * Both shorter constructors chain here, so initPaint runs exactly once per instance.
     */
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private TextPaint mPaint;
    /**
     * Radius of the circle the markers sit on, recomputed on every draw from the current size.
     */
    private int mMaxRadius;
    private int mDotWidth;

    private AnimatorSet mCircleDotAnimatorSet;

    private int mColor = 0;

    public static final int LINE_STYLE_DOT = 0;
    public static final int LINE_STYLE_ARC = 1;
    /**
     * Current angle in degrees of each of the five markers; the animators update it in place and
     * both draw methods read it.
     */
    private float[] mDotAngles = null;

    private int mLineStyle = LINE_STYLE_DOT;

    /**
     * Before this is called the dot width stays at the 4dp set in initPaint, not the 8dp used for
     * an explicit dot style.
     */
    public void setLineStyle(int lineStyle) {
        mLineStyle = lineStyle;
        if (mLineStyle == LINE_STYLE_DOT) {
            mDotWidth = (int) dip2px(8);
        } else {
            mDotWidth = (int) dip2px(3);
        }
    }

    public float dip2px(int dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

    private void initPaint() {
        mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);
        mPaint.setPathEffect(new CornerPathEffect(10));
        mPaint.setStrokeWidth(dip2px(1));
        mPaint.setTextSize(dip2px(12));
        mPaint.setStyle(Paint.Style.STROKE);

        mDotWidth = (int) dip2px(4);

        mColor = 0xff0d7865;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forces initPoints to rebuild the angles and animators, since the spacing depends on the
        // radius.
        mDotAngles = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);

        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        // AT_MOST and UNSPECIFIED both fall back to 100dp, whatever limit the parent passed.
        if (wMode != MeasureSpec.EXACTLY) {
            width = (int) dip2px(100);
        } else {
            width = wSize;
        }

        if (hMode != MeasureSpec.EXACTLY) {
            height = (int) dip2px(100);
        } else {
            height = hSize;
        }

        setMeasuredDimension(width, height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        if (width == 0 || height == 0) {
            return;
        }

        // E.g. a 100x80 px view with 8 px dots gives 80/2 - 4 = 36, so the stroked dots stay
        // inside the shorter side.
        mMaxRadius = Math.min(width, height) / 2 - mDotWidth / 2;

        initPoints();

        int saveCount = canvas.save();
        // Moves the origin to the centre so the markers can be placed with plain radius times sin
        // or cos.
        canvas.translate(width / 2f, height / 2f);
        if (mLineStyle == LINE_STYLE_DOT) {
            drawDotCircle(canvas);
        } else {
            drawArcCircle(canvas);
        }
        canvas.restoreToCount(saveCount);

    }

    private void drawArcCircle(Canvas canvas) {
        if(mDotAngles==null|| mDotAngles.length==0){
            return;
        }

        int startX = (int) (Math.sin(Math.toRadians(mDotAngles[0])) * mMaxRadius);
        int startY = (int) (Math.cos(Math.toRadians(mDotAngles[0])) * mMaxRadius);

        int endX = (int) (Math.sin(Math.toRadians(mDotAngles[mDotAngles.length - 1])) * mMaxRadius);
        int endY = (int) (Math.cos(Math.toRadians(mDotAngles[mDotAngles.length - 1])) * mMaxRadius);

        // chord length between first and last dot, converted to the central angle it spans
        double c = Math.sqrt(Math.pow(startX - endX, 2) + Math.pow(startY - endY, 2));
        // d is the sine of half the central angle, because half the chord over the radius forms a
        // right triangle.
        double d = c / 2.0 / mMaxRadius;

        float startAngle = mDotAngles[mDotAngles.length - 1];

        // asin returns at most 90 degrees, so the sweep is the shorter arc, up to 180; e.g. angles
        // 0 and 90 with radius 50 give c about 70.7, d about 0.707, asin 45, sweep 90. Swapping
        // sin and cos relative to drawDotCircle leaves the distance unchanged, and the int
        // truncation makes the result approximate.
        float sweepAngle = (float) Math.toDegrees(Math.asin(d)) * 2;
        drawArcSport(canvas,startAngle,sweepAngle);
    }

    private void drawDotCircle(Canvas canvas) {
        if (mDotAngles == null ) {
            return;
        }

        int curColor = mPaint.getColor();
        float curStrokeWidth = mPaint.getStrokeWidth();
        Paint.Cap curStrokeCap = mPaint.getStrokeCap();

        mPaint.setStrokeWidth(mDotWidth);
        // With a round cap and the stroke width set to the dot width, drawPoint paints a filled
        // disc of that diameter.
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(mColor);
        for (int i = 0; i < mDotAngles.length; i++) {
            int y = (int) (Math.sin(Math.toRadians(mDotAngles[i])) * mMaxRadius);
            // Canvas y grows downward, so increasing angles move the dots clockwise from the
            // positive x axis.
            int x = (int) (Math.cos(Math.toRadians(mDotAngles[i])) * mMaxRadius);
            canvas.drawPoint(x, y, mPaint);
        }

        mPaint.setColor(curColor);
        mPaint.setStrokeWidth(curStrokeWidth);
        mPaint.setStrokeCap(curStrokeCap);
    }

    private void initPoints() {
        // The angles are rebuilt only after onSizeChanged clears them or the animators were
        // cancelled. Changing the line style later keeps the spacing computed from the old dot width.
        if (mDotAngles != null && mDotAngles.length == 5
                && mCircleDotAnimatorSet != null && mCircleDotAnimatorSet.isStarted()) {
            return;
        }

        mDotAngles = new float[5];

        // Step is the angle one dot covers on the circle; e.g. 8 px dots at radius 46 give
        // 2*atan(4/46), about 9.94 degrees. Adding the fixed 8-degree gap places the angles near
        // 342.06, 324.12, 306.18, 288.24 and 270.30.
        float step = (float) Math.toDegrees(Math.atan(mDotWidth / 2f / mMaxRadius) * 2);


        for (int i = 0; i < mDotAngles.length; i++) {
            mDotAngles[i] = 360 - (i + 1) * (8 + step);
        }

        // Cancelling first keeps a replaced set from running on and writing into the new array.
        if (mCircleDotAnimatorSet != null) {
            mCircleDotAnimatorSet.cancel();
        }

        mCircleDotAnimatorSet = buildDotAnimationSet();
        mCircleDotAnimatorSet.start();
    }

    private AnimatorSet buildDotAnimationSet() {
        AnimatorSet animatorSet = new AnimatorSet();
        Animator[] animators = new Animator[mDotAngles.length];
        for (int i = 0; i < mDotAngles.length; i++) {
            Animator animator = buildDotAnimation(mDotAngles[i], i);
            // Delays of 0 to 400 ms stagger the five dots; the delay only precedes the first run,
            // so repeats keep the offset.
            animator.setStartDelay(i * 100);
            animators[i] = animator;
        }

        animatorSet.playTogether(animators);
        return animatorSet;
    }

    private Animator buildDotAnimation(float angel, int number) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1.0f);
        valueAnimator.setDuration(1500);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            float startAngle = angel;
            int index = number;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = animation.getAnimatedFraction();
                float offsetAngle = 360 * f;
                if (mDotAngles != null) {
                    // The angle grows past 360 up to start plus 360; trigonometry and drawArc
                    // accept any angle.
                    mDotAngles[index] = startAngle + offsetAngle;
                }
                // All five animators update in the same frame, so one redraw from the first dot
                // covers every marker.
                if (index == 0) {
                    postInvalidate();
                }
            }
        });
        return valueAnimator;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (mCircleDotAnimatorSet != null) {
                // Stops the endless repeats; a cancelled set no longer reports started, so
                // initPoints builds a fresh one on the next draw.
                mCircleDotAnimatorSet.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final long ANIMATION_TIMEOUT= (long) (500 * 3f);
    /**
     * Reused on each arc draw to avoid allocating a rectangle per frame.
     */
    RectF arcBounds = new RectF();
    private void drawArcSport(Canvas canvas, float startAngel, float sweepAngle) {
        int curColor = mPaint.getColor();
        Paint.Style curStyle = mPaint.getStyle();
        float curStrokeWidth = mPaint.getStrokeWidth();
        mPaint.setStrokeWidth(mDotWidth);
        mPaint.setColor(mColor);
        mPaint.setStyle(Paint.Style.STROKE);
        // A square centred on the translated origin, so the arc follows the same circle as the
        // dots.
        arcBounds.set(-mMaxRadius, -mMaxRadius, mMaxRadius, mMaxRadius);
        canvas.drawArc(arcBounds,startAngel , sweepAngle,false, mPaint);
        mPaint.setColor(curColor);
        mPaint.setStyle(curStyle);
        mPaint.setStrokeWidth(curStrokeWidth);
    }

    /**
     * Each channel is a fraction from 0 to 1, scaled to 0-255 and rounded by adding 0.5; alpha is
     * always fully opaque.
     */
    public static int argb(float red, float green, float blue) {
        return 0xff000000 |
                ((int) (red * 255.0f + 0.5f) << 16) |
                ((int) (green * 255.0f + 0.5f) << 8) |
                (int) (blue * 255.0f + 0.5f);
    }

    /**
     * Components are expected in 0-255; larger values spill into the neighbouring channel's bits.
     */
    public static int argb(int a, int r, int g, int b) {
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
