/*
 * Wraps a CountDownTimer that reports the remaining time about once a second, split into days,
 * hours, minutes and seconds. Only one timer is held at a time: starting a new one cancels the
 * last. onDestroy cancels it so that no callbacks arrive after the owner is gone.
 */
package com.solsaria.youthschool.utils;

import android.os.CountDownTimer;

/**
 * 倒计时工具类，每秒回调一次剩余的天、时、分、秒
 */
public class CountDownUtils {

    private CountDownTimer timer;

    public interface OnCountDownCallBack {
        void onProcess(int day, int hour, int minute, int second);

        void onFinish();
    }

    /**
     * 从nowTime倒计时到endTime，单位毫秒；再次调用会先停掉上一个倒计时
     */
    public void startTime(long endTime, long nowTime, OnCountDownCallBack callBack) {
        // Cancels any running timer first, so two timers never report to callbacks at once.
        onDestroy();
        // If endTime is not after nowTime, the duration is zero or negative; start() then calls
        // onFinish at once, with no onProcess call.
        timer = new CountDownTimer(endTime - nowTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick shows the full remaining second.
                long seconds = (millisUntilFinished + 999) / 1000;
                // For example, 90061 s splits into 1 day, 1 hour, 1 minute and 1 second. With 4500
                // ms left, the rounding gives 5 s, not 4.
                callBack.onProcess((int) (seconds / 86400), (int) (seconds % 86400 / 3600),
                        (int) (seconds % 3600 / 60), (int) (seconds % 60));
            }

            @Override
            public void onFinish() {
                callBack.onFinish();
            }
        };
        timer.start();
    }

    /**
     * Safe to call repeatedly. After it runs, no onProcess or onFinish arrives until startTime is
     * called again.
     */
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
