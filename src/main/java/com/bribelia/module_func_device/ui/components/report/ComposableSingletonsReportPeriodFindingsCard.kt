/*
 * Holds a composable lambda that renders ReportPeriodFindingsCard inside a full-width,
 * 16.dp-padded column, fed with three findings. Each finding pairs a time-range string with a
 * title and a description. The three ranges are listed in ascending order through the day, and the
 * card receives them in that list order.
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

import com.bribelia.module_func_device.ui.uistates.ReportFinding

internal val `-periodFindingsCardLambda` = @Composable {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ReportPeriodFindingsCard(
            findings = listOf(
                ReportFinding(
                    timeRange = "09:00-12:00",
                    title = "上午表现较突出",
                    description = "这一时段珍贵评分较高，是当日较突出的表现。"
                ),
                ReportFinding(
                    timeRange = "14:00-16:00",
                    title = "午后评分有所回落",
                    description = "与上午相比评分较低，可结合当时的实际感受回顾。"
                ),
                ReportFinding(
                    timeRange = "18:00-19:00",
                    title = "傍晚评分回升",
                    description = "与午后相比评分回升，单日数据不用于判断长期规律。"
                )
            )
        )
    }
}
