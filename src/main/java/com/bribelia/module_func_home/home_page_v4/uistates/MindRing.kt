/*
 * Holds one metric ring. Its default colors match defaultMetricColors, and only assessGoto may be
 * null.
 */
package com.bribelia.module_func_home.home_page_v4.uistates

data class MindRing(
    val key: String,
    val label: String,
    val score: Int,
    val colors: List<Long> = listOf(0xFF64D2FF),
    val source: String = "",
    val hasData: Boolean,
    val assessGoto: String?
)
