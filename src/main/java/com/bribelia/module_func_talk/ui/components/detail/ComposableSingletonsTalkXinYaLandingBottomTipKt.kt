/*
 * Provides a single composable lambda that calls the private bottomTipPreview. That preview shows
 * TalkXinYaLandingBottomTip, with no arguments, centred in a full-width box.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Composable singletons wrapping the XinYa landing bottom tip component.
 */
@Suppress("FunctionName")
object ComposableSingletonsTalkXinYaLandingBottomTipKt {
    internal val `lambda$162988019`: @Composable () -> Unit = {
        bottomTipPreview()
    }

    @Suppress("FunctionName")
    @Composable
    private fun bottomTipPreview() {
        // Alignment.Center keeps the tip centred across the full width, whatever width the tip
        // itself takes.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            TalkXinYaLandingBottomTip()
        }
    }
}
