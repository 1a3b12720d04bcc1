package com.bribelia.module_func_device.data.models

/**
 * 头戴设备原始频带数据：采集时间与各频带的值。
 */
data class HeadphoneRawBand(
    val collectedAt: Long,
    val theta: Double?,
    val alpha: Double?,
    val betaLow: Double?,
    val betaHigh: Double?,
    val gamma: Double?
)
