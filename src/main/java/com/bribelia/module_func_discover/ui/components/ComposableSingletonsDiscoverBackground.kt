/*
 * Previews DiscoverBackground across the full screen on the ComposeColors.mrColorF5F5F5 backdrop.
 * Its content is discoverBackgroundLambda, which calls an empty BoxScope function, so only what
 * DiscoverBackground draws itself appears.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bribelia.module_resource.ComposeColors

val discoverBackgroundLambda: @Composable BoxScope.() -> Unit = {
    discoverBackgroundContent()
}

@Composable
private fun BoxScope.discoverBackgroundContent() {
    // Empty content slot used by the preview below.
}

/**
 * Unlike discoverBackgroundLambda, this lambda has no receiver and renders the whole preview
 * instead of filling a slot.
 */
val discoverBackgroundPreviewLambda: @Composable () -> Unit = {
    previewDiscoverBackground()
}

@Composable
private fun previewDiscoverBackground() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ComposeColors.mrColorF5F5F5),
        contentAlignment = Alignment.TopStart
    ) {
        DiscoverBackground(content = discoverBackgroundLambda)
    }
}
