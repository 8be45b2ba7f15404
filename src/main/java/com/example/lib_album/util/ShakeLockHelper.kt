/*
 * Listens to the accelerometer between start and stop, and launches the home screen on a strong
 * enough shake. The registered flag guards both calls, so the listener is registered at most once
 * and is unregistered only if registration succeeded. lastShakeTime debounces the launch, so a
 * single shake that fires many events within a second launches only once.
 */
package com.example.lib_album.util

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.talvidex.user.MyApplication
import kotlin.math.sqrt

/**
 * 摇一摇锁定: a strong shake sends the app to the home screen, so the next return asks for the
 * app password (MyApplication notices the app went to the background).
 */
class ShakeLockHelper : SensorEventListener {
    companion object {
        /** Acceleration beyond gravity, in m/s², that counts as a shake. */
        private const val SHAKE_THRESHOLD = 15f

        /** A second shake within this time is ignored. */
        private const val SHAKE_INTERVAL_MS = 1000L
    }

    private var registered = false
    private var lastShakeTime = 0L

    private val sensorManager: SensorManager?
        get() = MyApplication.instance.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

    /**
     * Registers once; a second call while listening does nothing.
     */
    fun start() {
        if (registered) return
        val manager = sensorManager ?: return
        val sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        // The result of registerListener is kept, so a refused registration leaves registered
        // false and a later start tries again.
        registered = manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    fun stop() {
        if (!registered) return
        sensorManager?.unregisterListener(this)
        registered = false
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Only the accelerometer is registered, so every event carries x, y and z.
        if (event.values.size < 3) return
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        // This is the length of the acceleration vector minus gravity. A phone lying still reads
        // about 9.81 in total, which gives about 0. A total of 25 gives about 15.2, which counts
        // as a shake.
        val acceleration = sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH
        if (acceleration < SHAKE_THRESHOLD) return
        val now = System.currentTimeMillis()
        if (now - lastShakeTime < SHAKE_INTERVAL_MS) return
        lastShakeTime = now
        goHome()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private fun goHome() {
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            // NEW_TASK is required because the activity is started from the Application context,
            // which has no task of its own.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        MyApplication.instance.startActivity(intent)
    }
}
