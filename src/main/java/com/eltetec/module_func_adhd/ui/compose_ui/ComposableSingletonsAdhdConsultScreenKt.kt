/*
 * Provides a composable lambda that renders two sample consult plan items with fixed text. It has
 * no inputs and no state, so calling it always shows the same content. Being internal, it can only
 * be used within this module.
 */
package com.eltetec.module_func_adhd.ui.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The items sit in a full-width column with a light grey background, 16 dp padding and 12 dp
 * between them, all aligned to the start.
 */
internal val adhdConsultPlanItemsPreviewContent: @Composable() () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth()
        .background(Color(0xFFF5F5F5))
        .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,) {
        AdhdConsultPlanItem(
            title = "新测评方案+前测评估报告",
            consultant = "咨询师：王明",
            time = "咨询时间：2024-05-03 10:30~11:30"
        )
        // Same title as the first item, but with the assessor label and time prefix, so both label
        // variants appear side by side.
        AdhdConsultPlanItem(
            title = "新测评方案+前测评估报告",
            consultant = "测评人员: 王明",
            time = "测评时间： 2024-05-03 10:30~11:30"
        )
    }
}
