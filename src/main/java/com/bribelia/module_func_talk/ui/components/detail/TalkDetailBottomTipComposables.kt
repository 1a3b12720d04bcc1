/*
 * Wraps TalkDetailBottomTip in a full-width Box that centers it, stored as a no-argument
 * composable lambda value so it can be passed directly as slot content.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal val bottomTipContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        TalkDetailBottomTip()
    }
}
