/*
 * A titled group of report days; neither field has a default, so both must be passed.
 */
package com.bribelia.module_func_device.ui.uistates

data class ReportWeek(
    val title: String,
    val days: List<ReportDay>
)
