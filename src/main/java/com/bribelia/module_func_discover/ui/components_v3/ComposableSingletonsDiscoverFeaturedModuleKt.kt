/*
 * Holds a composable lambda that renders the featured module from previewModule data, with both
 * its top and bottom borders turned off.
 */
package com.bribelia.module_func_discover.ui.components_v3

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDiscoverFeaturedModuleKt {
    internal val `lambda$_1147674619`: @Composable () -> Unit = { ->
        FeaturedModuleContent()
    }
    @Composable
    fun FeaturedModuleContent() {
        DiscoverFeaturedModule(
            module = previewModule(),
            showTopBorder = false,
            showBottomBorder = false
        )
    }

}
