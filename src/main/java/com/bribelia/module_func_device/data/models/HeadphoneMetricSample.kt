package com.bribelia.module_func_device.data.models

/**
 * 耳机指标样本。
 */
data class HeadphoneMetricSample(
    val collectedAt: Long,
    val focus: Double?,
    val calmness: Double?,
    val relaxation: Double?,
    val sharpness: Double?
)
