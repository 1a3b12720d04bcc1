/*
 * Holds one paper's trend line, where scores has one value per week label.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

data class TrendPaper(
    val paperId: Int? = null,
    val paperName: String = "",
    val description: String = "",
    val scores: List<Int> = emptyList()
)
