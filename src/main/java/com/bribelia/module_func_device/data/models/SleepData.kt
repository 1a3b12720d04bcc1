/*
 * Immutable sleep summary in which every field is optional and defaults to null.
 */
package com.bribelia.module_func_device.data.models

data class SleepData(
    val deepMinutes: Int? = null,
    val lightMinutes: Int? = null,
    val remMinutes: Int? = null,
    val startTimeMillis: Long? = null, // 睡眠开始时间
    val endTimeMillis: Long? = null    // 睡眠结束时间
)
