/*
 * Holds a composable lambda that lays out a ReportAdjustmentCard inside a full-width column padded
 * 16.dp on every side. The card receives two fixed adjustment entries and one fixed
 * recommendation. The lambda is internal and stored as a top-level value, so any composable in
 * this module can invoke it and get the same card content.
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

import com.bribelia.module_func_device.ui.uistates.ReportAdjustment
import com.bribelia.module_func_device.ui.uistates.ReportRecommendation

internal val `-adjustmentCardLambda` = @Composable {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    // Spacing of 16.dp between children only takes effect with more than one child; here the
    // column holds just the single card.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // adjustments is a list, so the card receives its entries in the order written.
        // recommendation is one object with its own title, intensity and description.
        ReportAdjustmentCard(
            adjustments = listOf(
                ReportAdjustment(
                    title = "在任务间隙，留一点空白",
                    description = "下午的疲劳评分较高。完成一件事后，可以先停一停，在根据自己的感受安排下一项。"
                ),
                ReportAdjustment(
                    title = "回顾上午，找到适合自己的节奏",
                    description = "上午的专注评分较高，可以回想当时的任务与环境，留意哪些安排更适合自己。"
                )
            ),
            recommendation = ReportRecommendation(
                title = "为你推荐 · 给自己一段放松时间",
                intensity = "听一段白噪音",
                description = "挑一种喜欢的声音，给自己几分钟安静时间"
            )
        )
    }
}
