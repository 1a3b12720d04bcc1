/*
 * Holds a composable lambda that renders ReportWearTimeCard inside a full-width, 16.dp-padded
 * column. The worn count and its suffix are passed as separate strings, along with a tipHour of 3
 * and a list of 24 ReportWearLevel segments.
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

internal val `-wearTimeCardLambda` = @Composable {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ReportWearTimeCard(
            wornCount = "6",
            wornSuffix = "小时",
            tipHour = 3,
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
