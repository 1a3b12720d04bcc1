/*
 * Shows TalkHorProgressBarKetchum once inside a full-width padded Box, so the design tool renders
 * one fixed progress state with no app state behind it.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun HorProgressBarPreview() {
    // Background comes before padding, so the tint also fills the 16 dp margin and the bar sits
    // inset at the top start.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFE8F4FC))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Renders the bar at 0.56f.
        TalkHorProgressBarKetchum(progress = 0.56f)
    }
}
