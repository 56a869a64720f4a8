/*
 * Abstract base for step counting through the system sensor service. Subclasses implement
 * registerStepListener, which does the actual sensor registration, and report steps through
 * StepCallback. registerStep returns isAvailable as it stands after registerStepListener runs, so
 * the result stays false unless the subclass sets the flag.
 */
package com.solsaria.youthschool.business.activity.main.running.sensor;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 计步传感器基类
 */
public abstract class StepSensorBase implements SensorEventListener {
    protected Context context;
    protected StepCallback stepCallback;
    protected SensorManager sensorManager;
    // 本次跑步的步数
    protected int currentStep = 0;
    protected boolean isAvailable = false;

    public StepSensorBase(Context context, StepCallback stepCallback) {
        this.context = context;
        this.stepCallback = stepCallback;
    }

    public interface StepCallback {
        /**
         * 步数变化
         */
        void onStepChanged(int step);
    }

    /**
     * 注册计步监听，返回传感器是否可用
     */
    public boolean registerStep() {
        // Any earlier registration is removed first, so calling registerStep twice does not leave
        // this listener attached twice.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor service, nothing is registered and false is returned.
        if (sensorManager == null) {
            return false;
        }
        registerStepListener();
        return isAvailable;
    }

    /**
     * 注销计步监听
     */
    public void unregisterStep() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    protected abstract void registerStepListener();
}
