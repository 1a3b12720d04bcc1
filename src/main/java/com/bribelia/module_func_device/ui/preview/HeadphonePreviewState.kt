/*
 * Immutable snapshot of headphone-related UI state, mirroring the glasses state. It holds ear
 * state and an optional signal strength instead of realtime readings, and every field defaults so
 * a no-argument instance needs no data.
 */
package com.bribelia.module_func_device.ui.preview

import com.bribelia.module_func_device.data.models.EarsState
import com.bribelia.module_func_device.data.models.ScanDevice
import com.bribelia.module_func_device.data.models.TodayStatusResponse
import com.bribelia.module_func_device.ui.uistates.ConnectionUiState
import com.bribelia.module_func_device.ui.uistates.StageAdviceUiState
import com.bribelia.module_func_device.ui.uistates.StageTrendUiState

/**
 * today, rssi and error are nullable and default to null, so a null value here only means nothing
 * has been set; copy() updates one field at a time.
 */
data class HeadphonePreviewState(
    val connection: ConnectionUiState = ConnectionUiState(),
    val devices: List<ScanDevice> = emptyList(),
    val error: String? = null,

    val ears: EarsState = EarsState(),

    val today: TodayStatusResponse? = null,
    val rssi: Int? = null,
    val stageTrend: StageTrendUiState = StageTrendUiState(),
    val stageAdvice: StageAdviceUiState = StageAdviceUiState(),
)
