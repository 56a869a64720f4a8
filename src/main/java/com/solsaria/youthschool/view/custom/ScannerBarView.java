/*
 * Moves the sbvSrc drawable from the top of the view to the bottom every two seconds, looping
 * while the view is attached. An animator created on attach stores a 0 to 1 fraction and redraws,
 * and onDraw turns that fraction into the bar's top edge. Detaching cancels the animator.
 */
package com.solsaria.youthschool.view.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.solsaria.youthschool.R;

/**
 * 扫描线：sbvSrc图片在视图内自上而下循环移动
 */
public class ScannerBarView extends View {

    private final Drawable barDrawable;
    private float fraction;
    private ValueAnimator animator;

    public ScannerBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScannerBarView);
        barDrawable = ta.getDrawable(R.styleable.ScannerBarView_sbvSrc);
        ta.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is made on each attach, since detaching cancels the previous one.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barDrawable == null) {
            return;
        }
        // Without an intrinsic height the bar takes a tenth of the view's height.
        int barHeight = barDrawable.getIntrinsicHeight() > 0 ? barDrawable.getIntrinsicHeight() : getHeight() / 10;
        // The bar travels only the height left over, so at fraction 1 its bottom meets the view's
        // bottom; a 500 px view with a 50 px bar puts the top at 225 px when fraction is 0.5.
        int top = (int) ((getHeight() - barHeight) * fraction);
        barDrawable.setBounds(0, top, getWidth(), top + barHeight);
        barDrawable.draw(canvas);
    }
}
