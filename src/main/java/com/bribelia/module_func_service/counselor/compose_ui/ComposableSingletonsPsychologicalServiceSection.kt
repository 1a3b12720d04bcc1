/*
 * Previews PsychologicalServiceSection with data from getDefaultCounseling() and three no-op item
 * callbacks, so any item tap does nothing in preview. The section sits centered in a full-size box
 * with 12dp side padding.
 */
package com.bribelia.module_func_service.counselor.compose_ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Preview content for the service section.
 */
internal val psychologicalServiceSectionPreviewLambda: @Composable () -> Unit = {
    PsychologicalServiceSectionPreviewContent()
}

@Composable
internal fun PsychologicalServiceSectionPreviewContent() {
    // fillMaxSize with Alignment.Center keeps the section in the middle of whatever size the
    // preview host gives.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // Each of the three item callbacks is empty.
        PsychologicalServiceSection(
            counseling = getDefaultCounseling(),
            onFirstItemClick = { },
            onSecondItemClick = { },
            onThirdItemClick = { }
        )
    }
}
