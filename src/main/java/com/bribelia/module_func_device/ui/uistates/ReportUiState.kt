/*
 * Immutable report screen state. By default it holds the glasses kind, NO_DATA status, no weeks,
 * an empty selected date id and null content.
 */
package com.bribelia.module_func_device.ui.uistates

import com.bribelia.module_func_device.data.datasource.DeviceKind

data class ReportUiState(
    val kind: DeviceKind = DeviceKind.GLASSES,
    val status: ReportStatus = ReportStatus.NO_DATA,
    val weeks: List<ReportWeek> = emptyList(),
    val selectedDateId: String = "",
    val content: ReportContent? = null
)
