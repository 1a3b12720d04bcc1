/*
 * Immutable UI state for one report, where every field has a default, so ReportContent() yields an
 * empty report with zero scores, empty lists and no recommendation.
 */
package com.bribelia.module_func_device.ui.uistates

/**
 * Durations are held as preformatted value and unit strings, not numbers, so formatting happens
 * before this state is built.
 */
data class ReportContent(
    val surpassPercent: Int = 0,
    val summaryText: String = "",
    val todayScore: Int = 0,
    val metrics: List<ReportMetric> = emptyList(),
    val trendSeries: List<ReportTrendSeries> = emptyList(),
    val wearDurationValue: String = "0",
    val wearDurationUnit: String = "小时",
    val wearTimes: Int = 0,
    val perWearDurationValue: String = "0",
    val perWearDurationUnit: String = "小时",
    val wearSegments: List<ReportWearLevel> = emptyList(),
    val sessions: List<WearSession> = emptyList(),
    val findings: List<ReportFinding> = emptyList(),
    val adjustments: List<ReportAdjustment> = emptyList(),
    val recommendation: ReportRecommendation? = null,
    val generatedAt: String = ""
)
