/*
 * Immutable snapshot of glasses-related UI state: connection status, scanned devices, realtime
 * readings, today's status, stage trend and advice, plus an optional error message. Every field
 * has a default, so a no-argument instance starts with no devices, no today data and no error.
 */
package com.bribelia.module_func_device.ui.preview

import com.bribelia.module_func_device.data.models.GlassesRealtimeState
import com.bribelia.module_func_device.data.models.ScanDevice
import com.bribelia.module_func_device.data.models.TodayStatusResponse
import com.bribelia.module_func_device.ui.uistates.ConnectionUiState
import com.bribelia.module_func_device.ui.uistates.StageAdviceUiState
import com.bribelia.module_func_device.ui.uistates.StageTrendUiState

/**
 * As a data class, a change is made with copy(), which keeps every other field as it was, and
 * equality compares all seven fields.
 */
data class GlassesPreviewState(
    val connection: ConnectionUiState = ConnectionUiState(),
    val devices: List<ScanDevice> = emptyList(),
    val realtime: GlassesRealtimeState = GlassesRealtimeState(),
    val today: TodayStatusResponse? = null,
    val stageTrend: StageTrendUiState = StageTrendUiState(),
    val stageAdvice: StageAdviceUiState = StageAdviceUiState(),
    val error: String? = null,
)
