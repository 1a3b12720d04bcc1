package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.runtime.Composable

/**
 * Shows the AI talk logo with the flag enabled and the other arguments left at their defaults.
 */
internal val aiTalkLogoLambda: @Composable () -> Unit = {
    AiTalkLogoContent()
}

@Composable
fun AiTalkLogoContent() {
    // Only breathing is set, so changes to the logo's other defaults appear here as well.
    AiTalkLogo(
        breathing = true,
    )
}
