package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.runtime.Composable

/**
 * Shows the AI talk countdown tip with its default arguments.
 */
internal val aiTalkCountDownTipLambda: @Composable () -> Unit = {
    AiTalkCountDownTipContent()
}

@Composable
fun AiTalkCountDownTipContent() {
    // No arguments are passed, so any change to the tip's defaults shows up here too.
    AiTalkCountDownTip()
}
