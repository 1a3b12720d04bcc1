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
 * Renders the choice card alone on the theme surface colour, with 12.dp padding.
 */
internal val choiceCardPreview: @Composable () -> Unit = { ChoiceCardContent() }

@Composable
private fun ChoiceCardContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Uses a zero remaining count, which the stacked first-card preview does not show.
        NewSproutChoiceCard(remainingCount = 0)
    }
}
