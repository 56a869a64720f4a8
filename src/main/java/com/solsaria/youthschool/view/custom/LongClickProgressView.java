/*
 * Draws a ring that fills clockwise while the view is held and reports the hold to an
 * OnLongClickStateListener. A press starts a fresh ValueAnimator that runs from 0 to 100 over
 * DURATION. Each frame stores the value in progress, redraws and reports it, and onDraw turns
 * progress into the sweep of an arc around an optional center drawable. Releasing while the
 * animator still runs cancels it, zeroes the ring and reports onCancel, while a run that reaches
 * its end reports onFinish.
 */
package com.solsaria.youthschool.view.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solsaria.youthschool.R;

/**
 * 长按结束按钮：按住时外圈进度走满1.5秒后回调onFinish，中途松手回调onCancel并清零
 */
public class LongClickProgressView extends View {

    /**
     * Milliseconds the press must last for the ring to fill.
     */
    private static final long DURATION = 1500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Drawable centerDrawable;
    /**
     * Ring fill on a 0 to 100 scale, where 100 is a full circle.
     */
    private float progress;
    private ValueAnimator animator;
    private OnLongClickStateListener listener;

    public interface OnLongClickStateListener {
        void onProgress(float progress);

        void onFinish();

        void onCancel();
    }

    public LongClickProgressView(Context context) {
        this(context, null);
    }

    public LongClickProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LongClickProgressView);
        centerDrawable = ta.getDrawable(R.styleable.LongClickProgressView_centerDrawable);
        ta.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A 4 dp stroke converted to pixels; at a density of 3 this is 12 px.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#FFD91B1B"));
    }

    public void setOnLongClickStateListener(OnLongClickStateListener listener) {
        this.listener = listener;
    }

    /**
     * 设置进度0-100
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true claims the gesture, so the later UP or CANCEL of the same press
            // reaches this view.
            case MotionEvent.ACTION_DOWN:
                start();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a press released before the ring is full counts as a cancel.
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                    // Clears the ring before telling the listener; a release after the ring has
                    // filled skips this block and leaves the ring full.
                    setProgress(0);
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void start() {
        // A new animator is made for each press, so each press also gets its own cancel flag
        // below.
        animator = ValueAnimator.ofFloat(0, 100);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
            if (listener != null) {
                listener.onProgress(progress);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator.cancel calls onAnimationCancel and then onAnimationEnd, so this flag
            // keeps a cancelled run from reporting onFinish.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && listener != null) {
                    listener.onFinish();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        // Insetting by half the stroke keeps the ring's outer edge inside the view; a 12 px stroke
        // gives a 6 px inset on each side.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        if (centerDrawable != null) {
            // Twice the stroke width keeps the drawable clear of the ring, for example 24 px for a
            // 12 px stroke.
            int inset = (int) (paint.getStrokeWidth() * 2);
            centerDrawable.setBounds(inset, inset, getWidth() - inset, getHeight() - inset);
            centerDrawable.draw(canvas);
        }
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 50 gives 180 degrees, the
        // right half.
        canvas.drawArc(rect, -90, 360 * progress / 100, false, paint);
    }
}
