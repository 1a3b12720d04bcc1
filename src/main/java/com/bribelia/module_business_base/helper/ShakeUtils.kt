/*
 * One accelerometer listener is shared by all shake listeners: the first bind registers it, and
 * the unbind that empties the list unregisters it. Each reading's magnitude minus gravity is
 * compared with the threshold, and any reading above it is passed to every bound listener.
 */
package com.bribelia.module_business_base.helper

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.bribelia.module_base.AppKit
import kotlin.math.sqrt

/** Tells its listeners when the phone is shaken hard (acceleration beyond gravity, in m/s²). */
object ShakeUtils {

    fun interface OnShakeListener {
        fun onShake(speed: Double)
    }

    private const val SHAKE_THRESHOLD = 15.0
    private val listeners = mutableListOf<OnShakeListener>()

    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val (x, y, z) = event.values
            // For example, a reading of (0, 0, 25) gives 25 − 9.81 ≈ 15.19, just over the
            // threshold, while a phone lying still gives about 0.
            val speed = sqrt((x * x + y * y + z * z).toDouble()) - SensorManager.GRAVITY_EARTH
            // Walking a copy lets a listener unbind itself inside onShake without changing the
            // list being iterated.
            if (speed > SHAKE_THRESHOLD) listeners.toList().forEach { it.onShake(speed) }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    private val sensorManager get() = AppKit.context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

    fun bindShakeListener(listener: OnShakeListener) {
        // The empty check comes before the add, so the sensor is registered only for the first
        // listener.
        if (listeners.isEmpty()) {
            sensorManager?.let { it.registerListener(sensorListener, it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI) }
        }
        if (listener !in listeners) listeners += listener
    }

    fun unBindShakeListener(listener: OnShakeListener) {
        listeners -= listener
        if (listeners.isEmpty()) sensorManager?.unregisterListener(sensorListener)
    }
}
