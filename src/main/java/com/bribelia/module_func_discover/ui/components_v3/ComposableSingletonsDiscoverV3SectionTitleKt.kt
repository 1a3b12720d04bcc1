/*
 * Holds a composable lambda that renders a Discover section title with a fixed Chinese title
 * string and its top border shown.
 */
package com.bribelia.module_func_discover.ui.components_v3

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDiscoverV3SectionTitleKt {
    internal val `lambda$838029381`: @Composable () -> Unit = { ->
        SectionTitleContent()
    }
    @Composable
    fun SectionTitleContent() {
        DiscoverV3SectionTitle(
            title = "猜你喜欢",
            showTopBorder = true
        )
    }

}
