/*
 * A labelled trend series whose values may contain null entries; both fields default to empty.
 */
package com.bribelia.module_func_device.ui.uistates

data class ReportTrendSeries(
    val label: String = "",
    val values: List<Int?> = emptyList()
)
