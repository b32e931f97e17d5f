package com.elsalio.yiwei.weight.gyroscope;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Follows the phone's tilt while a screen is in the foreground: register in onResume, unregister
 * in onPause. The gyroscope's rates are summed into two angles (radians, kept within
 * +-MAX_ROTATE) that a tilt-driven image reads to shift its picture.
 */
public class GyroscopeManager implements SensorEventListener {
    private static final float NS2S = 1.0f / 1000000000.0f;
    private static final double MAX_ROTATE = Math.PI / 9;

    private static GyroscopeManager sInstance;

    private SensorManager mSensorManager;
    private Context mRegistered;
    private long mLastTimestamp;
    private double mRotateX;
    private double mRotateY;

    public static synchronized GyroscopeManager getInstance() {
        if (sInstance == null) {
            sInstance = new GyroscopeManager();
        }
        return sInstance;
    }

    private GyroscopeManager() {
    }

    /** Starts listening for the given screen; a screen registered before is replaced. */
    public void register(Context context) {
        if (mRegistered != null) {
            unregister(mRegistered);
        }
        mSensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager == null) {
            return;
        }
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (sensor == null) {
            return;
        }
        mRegistered = context;
        mLastTimestamp = 0;
        mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    /** Stops listening if the given screen is the one registered. */
    public void unregister(Context context) {
        if (mRegistered != context || mSensorManager == null) {
            return;
        }
        mSensorManager.unregisterListener(this);
        mRegistered = null;
    }

    public double getRotateX() {
        return mRotateX;
    }

    public double getRotateY() {
        return mRotateY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (mLastTimestamp != 0) {
            float dt = (event.timestamp - mLastTimestamp) * NS2S;
            mRotateX = clamp(mRotateX + event.values[0] * dt);
            mRotateY = clamp(mRotateY + event.values[1] * dt);
        }
        mLastTimestamp = event.timestamp;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private static double clamp(double angle) {
        return Math.max(-MAX_ROTATE, Math.min(MAX_ROTATE, angle));
    }
}
