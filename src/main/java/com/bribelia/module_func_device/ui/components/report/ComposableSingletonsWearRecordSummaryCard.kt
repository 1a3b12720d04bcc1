/*
 * Holds a composable lambda that renders WearRecordSummaryCard inside a full-width, 16.dp-padded
 * column. It passes a title, two count-and-suffix string pairs, a tipHour of 3 and 24
 * ReportWearLevel segments.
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

import com.bribelia.module_func_device.ui.uistates.ReportWearLevel

internal val `-wearRecordSummaryCardLambda` = @Composable {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WearRecordSummaryCard(
            title = "这一天，眼镜陪伴了您",
            warnCount = "6",
            warnSuffix = "小时",
            tipHour = 3,
            waveCount = "3",
            waveSuffix = "小时",
            segments = listOf(
                ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.NONE,
                ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.NONE,
                ReportWearLevel.NONE, ReportWearLevel.SOLID, ReportWearLevel.SOLID, ReportWearLevel.SOLID,
                ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.SOLID, ReportWearLevel.SOLID,
                ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.SOLID,
                ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.NONE, ReportWearLevel.NONE
            )
        )
    }
}
