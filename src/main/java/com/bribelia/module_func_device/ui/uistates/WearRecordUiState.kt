/*
 * Immutable snapshot of a wear-record screen, holding summary totals as value and unit string
 * pairs plus per-level segments and individual sessions.
 */
package com.bribelia.module_func_device.ui.uistates

import com.bribelia.module_func_device.data.datasource.DeviceKind

/**
 * Every field has a default, so an empty record is glasses with zero values, 小时 units and no
 * segments or sessions.
 */
data class WearRecordUiState(
  val kind: DeviceKind = DeviceKind.GLASSES,
  val date: String = "",
  val wearDurationValue: String = "0",
  val wearDurationUnit: String = "小时",
  val wearTimes: Int = 0,
  val perWearDurationValue: String = "0",
  val perWearDurationUnit: String = "小时",
  val wearSegments: List<ReportWearLevel> = emptyList(),
  val sessions: List<WearSession> = emptyList(),
  val generatedAt: String = "",
)
