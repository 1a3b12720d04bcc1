/*
 * Holds one timestamped record of five nullable metric values.
 */
package com.bribelia.module_func_device.data.models

data class GlassesMetricSample(
    val collectedAt: Long,
    val focus: Double?,
    val emotion: Double?,
    val fatigue: Double?,
    val relax: Double?,
    val stress: Double?,
)
