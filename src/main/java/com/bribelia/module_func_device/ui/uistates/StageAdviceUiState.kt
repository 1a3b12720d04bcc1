/*
 * Stage advice state: summary text plus advice items, both empty by default.
 */
package com.bribelia.module_func_device.ui.uistates

data class StageAdviceUiState(
    val summary: String = "",
    val advices: List<AdviceItem> = emptyList(),
)
