/*
 * Holds one immutable snapshot of glasses readings: a worn flag, nullable metrics such as focus,
 * stress, lux, battery and five band values, plus relax and band series, with every field
 * defaulting to false, null or empty.
 */
package com.bribelia.module_func_device.data.models

data class GlassesRealtimeState(
    val worn: Boolean = false,
    val signal: Int? = null,
    val focus: Double? = null,
    val emotion: Double? = null,
    val fatigue: Double? = null,
    val relax: Double? = null,
    val relaxSeries: List<Float?> = emptyList(),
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
    val bandSeries: GlassesBandSeries = GlassesBandSeries()
)
