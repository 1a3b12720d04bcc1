/*
 * A sample composable renders CurrentStateCard as connected while its response carries no data,
 * using the headphone default metric names and a disconnected description.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.runtime.Composable

import com.bribelia.module_func_device.data.models.TodayStatusResponse

internal val currentStateCardSample: @Composable () -> Unit = {
    CurrentStateCard(
        connected = true,
        response = TodayStatusResponse(
            "2026-10-18",
            false,
            null,
            "no_data",
            "暂无数据",
            "当日暂无有效采集数据。",
            null,
            emptyList()
        ),
        defaultMetricNames = HEADPHONE_DEFAULT_METRIC_NAMES,
        disconnectedDesc = "请正确佩戴耳机后重新测量。"
    )
}
