package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.runtime.Composable

/**
 * Shows the report-generation countdown tip at half progress.
 */
internal val reportGenCountDownTipLambda: @Composable () -> Unit = {
    ReportGenCountDownTipContent()
}

@Composable
fun ReportGenCountDownTipContent() {
    // Progress stays at 0.5f because nothing here updates it.
    ReportGenCountDownTip(
        progress = 0.5f,
    )
}
