/*
 * Holds a BoxScope content lambda whose body calls an empty composable, so any slot given this
 * lambda draws nothing.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

val aiInterviewCardLambda: @Composable BoxScope.() -> Unit = {
    previewAiInterviewCard()
}

@Composable
private fun BoxScope.previewAiInterviewCard() {
    // Empty content passed to DiscoverBackground.
}
