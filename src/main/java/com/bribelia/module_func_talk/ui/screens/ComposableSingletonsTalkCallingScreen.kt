package com.bribelia.module_func_talk.ui.screens

import androidx.compose.runtime.Composable

// Calling screen with no-op actions
val talkCallingScreenSampleContent: @Composable (() -> Unit) = {
    TalkCallingScreen(
        onAccept = {
        },
        onReject = {
        }
    )
}
