/*
 * Holds a composable lambda that renders ReportTodayStatusCard inside a full-width, 16.dp-padded
 * column, with a total score of 89 and four labelled metric scores. The total is passed separately
 * and is not derived from the metrics. Their average is (66+30+90+87)/4 = 68.25, not 89, so the
 * card shows whatever total it is handed.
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

import com.bribelia.module_func_device.ui.uistates.ReportMetric

internal val `-todayStatusCardLambda` = @Composable {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ReportTodayStatusCard(
            totalScore = 89,
            metrics = listOf(
                ReportMetric(
                    label = "警觉值",
                    score = 66
                ),
                ReportMetric(
                    label = "放松值",
                    score = 30
                ),
                ReportMetric(
                    label = "焦虑值",
                    score = 90
                ),
                ReportMetric(
                    label = "专注值",
                    score = 87
                )
            )
        )
    }
}
