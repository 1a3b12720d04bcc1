/*
 * Immutable label and value pair for one device reading, with unit defaulting to null.
 */
package com.bribelia.module_func_profile.compose_ui.uistates

data class ProfileDeviceMetric(
    val label: String,
    val value: String,
    val unit: String? = null
)
