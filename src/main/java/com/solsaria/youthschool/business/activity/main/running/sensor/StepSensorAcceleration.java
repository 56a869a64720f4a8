/*
 * Counts steps from the accelerometer by watching the magnitude of the acceleration vector. A
 * reading above the threshold arms isAbove, and the next reading at or below it counts one step if
 * at least 250 ms have passed since the last counted one. Each step raises the inherited
 * currentStep and is reported through stepCallback.
 */
package com.solsaria.youthschool.business.activity.main.running.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

/**
 * 加速度传感器计步：合加速度越过阈值后回落算一步，两步间隔不少于250毫秒
 */
public class StepSensorAcceleration extends StepSensorBase {
    // 判定一步的合加速度阈值（m/s²）
    private static final float THRESHOLD = 11.5f;
    // 两步最小间隔（毫秒）
    private static final long MIN_INTERVAL = 250;

    private boolean isAbove = false;
    private long lastStepTime = 0;

    public StepSensorAcceleration(Context context, StepCallback stepCallback) {
        super(context, stepCallback);
    }

    @Override
    protected void registerStepListener() {
        currentStep = 0;
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Short-circuiting skips registration when no accelerometer exists, and isAvailable is
        // false in that case or when registration fails.
        isAvailable = sensor != null && sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // At rest the magnitude is about gravity, 9.8 m/s², which stays under 11.5, so no step is
        // counted.
        double value = Math.sqrt(x * x + y * y + z * z);
        if (value > THRESHOLD) {
            isAbove = true;
        } else if (isAbove) {
            isAbove = false;
            long now = System.currentTimeMillis();
            // A peak that falls back too soon is dropped, yet isAbove is already reset, so that
            // peak can never count later.
            if (now - lastStepTime >= MIN_INTERVAL) {
                lastStepTime = now;
                currentStep++;
                stepCallback.onStepChanged(currentStep);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
