package com.bribelia.module_func_device.ui.components.headphone

/** side 为 null 表示提示不针对单耳。 */
data class SignalBadgeSummary(
    val side: Int?,
    val text: String,
    val warning: Boolean
)
