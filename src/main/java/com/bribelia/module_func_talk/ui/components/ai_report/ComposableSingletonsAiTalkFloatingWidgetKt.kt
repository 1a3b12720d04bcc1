/*
 * Shows AiReportTooltip with its default text, and can only be called inside an AnimatedVisibility
 * content scope.
 */
package com.bribelia.module_func_talk.ui.components.ai_report

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
fun AnimatedVisibilityScope.FloatingWidgetTooltip() {
    AiReportTooltip(
        text = "点击头像提问\n为您解读报告"
    )
}
