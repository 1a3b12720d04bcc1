/*
 * Holds a composable lambda that shows ReportComprehensiveCard with a fixed score of 80 and a
 * fixed summary text, wrapped in a full-width column padded 16.dp on every side.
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

internal val `-comprehensiveCardLambda` = @Composable {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The score is passed as a plain Int. Any range check or clamping happens inside
        // ReportComprehensiveCard, not here.
        ReportComprehensiveCard(
            score = 80,
            description = "在有效监测时段中，您的整体表现较好。上午的专注评分较高。下午放松评分有所降低，疲劳评分上升。可以在任务之间留一点休息时间，让投入与放松都有空间。"
        )
    }
}
