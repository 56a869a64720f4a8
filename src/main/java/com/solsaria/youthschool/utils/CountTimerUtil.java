/*
 * Runs a three-second 3, 2, 1 countdown on one view. A single ValueAnimator shrinks the view from
 * 1.5x to 0.5x once per second, and its listener swaps the digit and calls the caller's
 * AnimationState hooks. The hooks arrive in the order start, repeat, repeat, end.
 */
package com.solsaria.youthschool.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

/**
 * 跑步开始前的3、2、1倒计时动画
 */
public class CountTimerUtil {

    /**
     * Callbacks for the countdown: start when 3 appears, repeat after each switch to 2 and then to
     * 1, and end after the last second.
     */
    public interface AnimationState {
        void start();

        void repeat();

        void end();
    }

    /**
     * view显示3、2、1，每个数字缩放一秒；开始、每换一个数字、结束时分别回调state
     */
    public static void start(View view, AnimationState state) {
        // A one-element array lets the anonymous listener change the digit it captures, since a
        // plain local int would have to be effectively final.
        final int[] number = {3};
        ValueAnimator animator = ValueAnimator.ofFloat(1.5f, 0.5f);
        animator.setDuration(1000);
        // Two repeats mean three runs of 1000 ms. The digit 3 shows on start, the first repeat
        // lowers it to 2 and the second to 1, so the whole count takes about three seconds.
        animator.setRepeatCount(2);
        // Each frame applies the same value to both axes, so the view shrinks evenly from 1.5x to
        // 0.5x within each second and jumps back to 1.5x on every repeat.
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            view.setScaleX(value);
            view.setScaleY(value);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setNumber(view, number[0]);
                state.start();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                number[0]--;
                setNumber(view, number[0]);
                state.repeat();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                state.end();
            }
        });
        // The view is made visible before the animator starts so the first digit is seen; nothing
        // here hides it again after end.
        view.setVisibility(View.VISIBLE);
        animator.start();
    }

    /**
     * Views that are not TextViews are still scaled but get no digit.
     */
    private static void setNumber(View view, int number) {
        if (view instanceof TextView) {
            ((TextView) view).setText(String.valueOf(number));
        }
    }
}
