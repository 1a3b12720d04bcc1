/*
 * Holds one fixed composable lambda that draws ListenBottomAction at full width on the theme's
 * primary color, with a no-op click handler and hard-coded price strings as sample content. As an
 * object-level val, it is created once and then reused.
 */
package com.bribelia.module_func_listen.ui.components.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsListenBottomActionKt {
    internal val bottomActionContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.primary)
        ) {
            ListenBottomAction(
                {},
                "9.9元",
                "原价120元/50分钟"
            )
        }
    }
}
