/*
 * Previews a single TutorCardItem built from getSampleTutor() with a no-op click. It also previews
 * TutorLoadMoreIndicator on its own, each exposed through a top-level lambda val.
 */
package com.bribelia.module_func_service.counselor.compose_ui

import androidx.compose.runtime.Composable

/**
 * Preview of a single tutor card.
 */
internal val tutorCardItemPreviewLambda: @Composable () -> Unit = {
    TutorCardItemPreviewContent()
}

/**
 * Preview of loading more indicator.
 */
internal val tutorLoadMoreIndicatorPreviewLambda: @Composable () -> Unit = {
    TutorLoadMoreIndicatorPreviewContent()
}

@Composable
internal fun TutorCardItemPreviewContent() {
    // Sample data comes from getSampleTutor.
    val sampleTutor = getSampleTutor()

    TutorCardItem(
        tutor = sampleTutor,
        onClick = { }
    )
}

@Composable
internal fun TutorLoadMoreIndicatorPreviewContent() {
    // The indicator is shown alone, outside any lazy list.
    TutorLoadMoreIndicator()
}
