/*
 * Exposes one composable lambda that renders TalkReportProgressBar at a fixed progress of 0.6,
 * centred in a 100 dp square, with no state or animation.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val lambda_Preview_ReportProgress: @Composable () -> Unit = {
    reportProgressDemo()
}

@Composable
private fun reportProgressDemo() {
    Box(Modifier.size(100.dp), Alignment.Center){ TalkReportProgressBar(progress = 0.6f) }
}
