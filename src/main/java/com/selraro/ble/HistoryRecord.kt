/*
 * Holds one history entry keyed by timeSec with the measurement fields of GlassSample except type,
 * worn and signal; every field but timeSec defaults to null, so unknown values stay null.
 */
package com.selraro.ble

data class HistoryRecord(
    val timeSec: Long,
    val focus: Double? = null,
    val emotion: Double? = null,
    val fatigue: Double? = null,
    val relax: Double? = null,
    val stress: Double? = null,
    val lux: Double? = null,
    val distanceMm: Double? = null,
    val battery: Int? = null,
    val pitchDeg: Double? = null,
    val tiltDeg: Double? = null,
    val delta: Double? = null,
    val theta: Double? = null,
    val alpha: Double? = null,
    val beta: Double? = null,
    val gamma: Double? = null,
)
