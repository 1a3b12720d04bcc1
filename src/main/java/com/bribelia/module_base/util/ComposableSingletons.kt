package com.bribelia.module_base.util

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * For each segment in list order, emits one full-width ImageSegment, and every one receives the
 * same url.
 */
val segmentListContent: @Composable ((List<ImageSegmentInfo>) -> Unit) =
    { segments: List<ImageSegmentInfo> ->
        for (segmentInfo in segments) {
            ImageSegment(url = "https://example.com/long-image.jpg",
                segmentInfo = segmentInfo,
                modifier = Modifier.fillMaxWidth())
        }
    }
