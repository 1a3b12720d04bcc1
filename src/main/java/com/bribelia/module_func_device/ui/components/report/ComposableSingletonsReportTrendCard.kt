/*
 * Holds a composable lambda that renders ReportTrendCard inside a full-width, 16.dp-padded column
 * with five labelled series. Every series holds exactly 24 points, so index i lines up across all
 * five series.
 */
package com.bribelia.module_func_device.ui.components.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bribelia.module_func_device.ui.uistates.ReportTrendSeries

internal val `-trendCardLambda` = @Composable {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ReportTrendCard(
            series = listOf(
                ReportTrendSeries(
                    label = "综合",
                    pointsList = listOf<Int?>(
                        100, 71, 55, null, 67, 85, 48, null, null, null, 80, 89,
                        95, 75, null, null, null, 89, 100, 83, null, null, null, 100
                    )
                ),
                ReportTrendSeries(
                    label = "专注",
                    pointsList = listOf<Int?>(
                        82, 90, 74, 66, 58, 88, 92, 71, 63, 55, 77, 85,
                        90, 80, 72, 61, 53, 78, 86, 91, 69, 60, 52, 81
                    )
                ),
                ReportTrendSeries(
                    label = "焦虑",
                    pointsList = List(24) { 40 }
                ),
                ReportTrendSeries(
                    label = "放松",
                    pointsList = List(24) { 60 }
                ),
                ReportTrendSeries(
                    label = "警觉",
                    pointsList = List(24) { 45 }
                )
            )
        )
    }
}
