/*
 * Holds one reading as an immutable data class; type, worn flag and timestamp are required, every
 * other measurement is nullable, and the five band fields default to null when omitted.
 */
package com.selraro.ble

data class GlassSample(
    val type: SampleType,
    val worn: Boolean,
    val signal: Int?,
    val focus: Double?,
    val emotion: Double?,
    val fatigue: Double?,
    val relax: Double?,
    val stress: Double?,
    val lux: Double?,
    val distanceMm: Double?,
    val battery: Int?,
    val pitchDeg: Double?,
    val tiltDeg: Double?,
    val timestampMs: Long,
    val delta: Double? = null,
    val theta: Double? = null,
    val alpha: Double? = null,
    val beta: Double? = null,
    val gamma: Double? = null,
)
