/*
 * Renders ListenDetailScreen with back and share handlers that do nothing, so tapping either has
 * no effect.
 */
package com.bribelia.module_func_listen.ui.screens

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "UnusedPrivateProperty")
public object ComposableSingletonsListenDetailScreenKt {
    private val noopOnBack: () -> kotlin.Unit = {}
    private val noopOnAction: () -> kotlin.Unit = {}

    internal val listenDetailScreenContent: @Composable () -> kotlin.Unit = {
        ListenDetailScreen(
            onBackClick = noopOnBack,
            onShareClick = noopOnAction,
        )
    }
}
