package com.bribelia.module_func_home.home_page_v4.uistates

/**
 * Colours are Long so full ARGB literals like 0xFF000000 fit without Int overflow.
 */
data class HomeHealthReportUiState(
    val key: String,
    val name: String,
    val score: Int,
    val scoreColor: Long,
    val statusText: String,
    val statusTextColor: Long,
    val statusBgColor: Long,
    val sources: List<ReportSourceItem>,
    val assessGoto: String,
    val footer: String,
    val description: String,
    val recommends: List<RecommendEntry>
)
