/*
 * Stage trend state: a float series plus insight items, both empty by default.
 */
package com.bribelia.module_func_device.ui.uistates

data class StageTrendUiState(
    val series: List<Float> = emptyList(),
    val insights: List<InsightItem> = emptyList()
)
