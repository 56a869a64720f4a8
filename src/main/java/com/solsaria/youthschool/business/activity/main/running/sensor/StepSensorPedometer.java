/*
 * Turns the platform's cumulative step-counter readings into a count of steps since the listener
 * was registered. registerStepListener clears the baseline and registers with the default step
 * counter, setting isAvailable. onSensorChanged then keeps the first reading as the baseline and
 * reports each later reading minus it through the callback.
 */
package com.solsaria.youthschool.business.activity.main.running.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

/**
 * 系统计步传感器：计数从开机累计，以注册后的第一个值为起点
 */
public class StepSensorPedometer extends StepSensorBase {
    // 注册后收到的第一个累计步数
    private int startCount = -1;

    public StepSensorPedometer(Context context, StepCallback stepCallback) {
        super(context, stepCallback);
    }

    @Override
    protected void registerStepListener() {
        // Resetting to -1 makes the next reading the new baseline, so registering again restarts
        // the count from zero.
        startCount = -1;
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        isAvailable = sensor != null && sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int count = (int) event.values[0];
        if (startCount < 0) {
            startCount = count;
        }
        // For example, a first reading of 1200 followed by a reading of 1235 reports 35.
        currentStep = count - startCount;
        stepCallback.onStepChanged(currentStep);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
