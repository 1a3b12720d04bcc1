/*
 * Immutable snapshot of the Today page, grouping the service grid, mind scores and rings,
 * peripheral status and recommendations.
 */
package com.bribelia.module_func_home.home_page_v4.uistates

/**
 * Every field has a default, so TodayUiState() starts loaded with empty lists and devices from
 * defaultDeviceStatuses().
 */
data class TodayUiState(
    val loaded: Boolean = true,
    val serviceGrid: List<ServiceEntry> = emptyList(),
    // Mind state
    val mindOverall: Int = 0,
    val mindHasData: Boolean = true,
    val mindTrend: String = "",
    val mindTrendPercent: Int = 0,
    val mindSubtitle: String = "",
    val mindPercentText: String = "",
    // Mind rings
    val rings: List<MindRing> = emptyList(),
    // 外设
    val brainwave: BrainwaveStatus = BrainwaveStatus(),
    val devices: List<DeviceStatus> = defaultDeviceStatuses(),
    // 今日推荐
    val todayRecs: List<RecommendEntry> = emptyList(),
)
