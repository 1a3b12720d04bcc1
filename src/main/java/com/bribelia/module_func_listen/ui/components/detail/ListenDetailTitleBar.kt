/*
 * Draws the listen detail title bar: a back button, a title and an empty end slot over a white
 * background whose opacity follows the alpha the caller passes, animated. The title, icon, actions
 * and preview content come from ComposableSingletonsListenDetailTitleBarKt.
 */
package com.bribelia.module_func_listen.ui.components.detail

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.TitleBar
import com.eltetec.module_theme_mental.AppTheme

/**
 * An alpha of 0 gives a clear background and 1 gives solid white; for example, a change from 0 to
 * 0.6 reaches 0.6 after 100 ms.
 */
@Composable
fun ListenDetailTitleBar(
    onBackClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
    alpha: Float = 0f,
) {
    // Each new alpha animates over 100 ms with no delay.
    val scrollAlpha by animateFloatAsState(alpha, tween(100), label = "titleBarAlpha")
    TitleBar(
        centerContent = ComposableSingletonsListenDetailTitleBarKt.titleText,
        startContent = {
            IconButton(onClick = onBackClick, modifier = Modifier.size(44.dp)) {
                // The back icon sits in a 44dp touch target that calls onBackClick.
                ComposableSingletonsListenDetailTitleBarKt.backIcon()
            }
        },
        endContent = ComposableSingletonsListenDetailTitleBarKt.emptyActions,
        backgroundColor = Color.White.copy(alpha = scrollAlpha),
    )
}

/**
 * Renders the singleton preview content inside AppTheme.
 */
@DevicePreviews
@Composable
fun TalkDetailTitleBarPreview() {
    AppTheme(content = ComposableSingletonsListenDetailTitleBarKt.titleBarContent)
}
