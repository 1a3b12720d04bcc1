/*
 * Holds a composable lambda that renders WearRecordSessionsCard inside a full-width, 16.dp-padded
 * column, with three WearSession entries listed in start-time order.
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

import com.bribelia.module_func_device.ui.uistates.WearSession

internal val `-wearRecordSessionsCardLambda` = @Composable {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WearRecordSessionsCard(
            sessions = listOf(
                WearSession(
                    title = "第一次佩戴",
                    duration = "3小时",
                    startTime = "09:00",
                    endTime = "12:00",
                    score = 86
                ),
                WearSession(
                    title = "第二次佩戴",
                    duration = "2小时",
                    startTime = "14:00",
                    endTime = "16:00",
                    score = 72
                ),
                WearSession(
                    title = "第三次佩戴",
                    duration = "1小时",
                    startTime = "18:00",
                    endTime = "19:00",
                    score = 80
                )
            )
        )
    }
}
