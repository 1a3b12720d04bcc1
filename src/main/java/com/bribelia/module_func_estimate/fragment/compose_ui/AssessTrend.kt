/*
 * Immutable holder for a subtitle plus lists of weeks, TrendPaper entries and summaries, each
 * empty by default.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

data class AssessTrend(
    val subtitle: String = "",
    val weeks: List<String> = emptyList(),
    val papers: List<TrendPaper> = emptyList(),
    val summaries: List<String> = emptyList(),
)
