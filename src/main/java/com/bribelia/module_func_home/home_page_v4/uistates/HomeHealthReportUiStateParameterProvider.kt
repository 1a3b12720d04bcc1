/*
 * Supplies Compose preview samples of HomeHealthReportUiState, each made by taking
 * mockGetHomeIndexMetricResponse for a metric key, sometimes replacing its metric through copy
 * with a buildMetric result, and converting it with toHomeHealthReportUiState. Each entry passes
 * the same key to both calls.
 */
package com.bribelia.module_func_home.home_page_v4.uistates

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.bribelia.module_func_home.home_page_v4.data.models.GetHomeIndexMetricResponse
import com.bribelia.module_func_home.home_page_v4.data.models.buildMetric
import com.bribelia.module_func_home.home_page_v4.data.models.mockGetHomeIndexMetricResponse

class HomeHealthReportUiStateParameterProvider : PreviewParameterProvider<HomeHealthReportUiState> {
    /**
     * sequenceOf evaluates all thirteen arguments when the property is first set, in order. The
     * first eight are emotion variants: the plain mock, then overrides that change the score and
     * text, or pass null for the scale fields, hardwareScore or hardwares, or supply one glasses
     * hardware entry. Last comes one plain mock each for five other keys.
     */
    override val values: Sequence<HomeHealthReportUiState> = sequenceOf(
        mockGetHomeIndexMetricResponse("emotion").toHomeHealthReportUiState("emotion"),
        // emotion — 50分, NORMAL
        mockGetHomeIndexMetricResponse("emotion").copy(
            metric = buildMetric(50, "状态平稳，节奏适中"),
        ).toHomeHealthReportUiState("emotion"),
        // emotion — 30分, BAD
        mockGetHomeIndexMetricResponse("emotion").copy(
            metric = buildMetric(30, "状态偏低，建议休息"),
        ).toHomeHealthReportUiState("emotion"),
        // emotion — 92分, GOOD
        mockGetHomeIndexMetricResponse("emotion").copy(
            metric = buildMetric(92, "状态良好，心情愉悦", scaleRaw = null, scaleMax = null),
        ).toHomeHealthReportUiState("emotion"),
        mockGetHomeIndexMetricResponse("emotion").copy(
            metric = buildMetric(50, "状态平稳，节奏适中", hardwareScore = null),
        ).toHomeHealthReportUiState("emotion"),
        // 眼镜硬件 — 72分
        mockGetHomeIndexMetricResponse("emotion").copy(
            metric = buildMetric(50, "状态平稳，节奏适中", hardwares = listOf(
                GetHomeIndexMetricResponse.Hardware(key = "glasses", name = "眼镜", hardwareScore = 72, hardwareTimeLabel = "今天")
            )),
        ).toHomeHealthReportUiState("emotion"),
        mockGetHomeIndexMetricResponse("emotion").copy(
            metric = buildMetric(50, "状态平稳，节奏适中", hardwares = null),
        ).toHomeHealthReportUiState("emotion"),
        // 92分, GOOD
        mockGetHomeIndexMetricResponse("emotion").copy(
            metric = buildMetric(92, "状态良好，心情愉悦"),
        ).toHomeHealthReportUiState("emotion"),
        mockGetHomeIndexMetricResponse("focus").toHomeHealthReportUiState("focus"),
        mockGetHomeIndexMetricResponse("sleep").toHomeHealthReportUiState("sleep"),
        mockGetHomeIndexMetricResponse("heart_rate").toHomeHealthReportUiState("heart_rate"),
        mockGetHomeIndexMetricResponse("brain_fatigue").toHomeHealthReportUiState("brain_fatigue"),
        mockGetHomeIndexMetricResponse("vitality").toHomeHealthReportUiState("vitality"),
    )
}
