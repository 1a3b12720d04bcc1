/*
 * Holds one composable lambda, created once inside an object, that draws a 20dp live icon from a
 * drawable resource.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bribelia.module_resource.R

/**
 * The AnimatedVisibilityScope receiver lets callers pass the lambda directly as AnimatedVisibility
 * content.
 */
internal object AlbumListViewSingletons {
    // Live icon shown inside an AnimatedVisibility block
    val liveIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(painterResource(R.drawable.mr_icon_live), "", Modifier.size(20.dp))
    }
}
