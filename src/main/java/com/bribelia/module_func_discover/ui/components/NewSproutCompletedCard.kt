package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Renders the completed card by itself, so it can be checked apart from the stacked first-card
 * layout.
 */
internal val completedCardPreview: @Composable () -> Unit = { CompletedCardContent() }

@Composable
private fun CompletedCardContent() {
    // The surface background and 12.dp padding match the standalone choice-card preview.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        NewSproutCompletedCard()
    }
}
