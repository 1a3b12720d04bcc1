package com.bribelia.module_func_device.ui.components

import com.bribelia.module_func_device.ui.uistates.MetricLevel

/** One tile of the current-state card; a placeholder tile has only its name. */
data class MetricTileItem(
    val name: String,
    val key: String?,
    val value: Int?,
    val level: MetricLevel?,
)
