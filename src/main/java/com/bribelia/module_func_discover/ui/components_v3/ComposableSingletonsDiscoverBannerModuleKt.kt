/*
 * Holds a composable lambda that renders the banner module from getSampleBannerModule data, with
 * only its bottom border shown.
 */
package com.bribelia.module_func_discover.ui.components_v3

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDiscoverBannerModuleKt {
    internal val `lambda$367737029`: @Composable () -> Unit = { ->
        BannerModuleContent()
    }
    @Composable
    fun BannerModuleContent() {
        // The empty onItemClick handler ignores every item click.
        DiscoverBannerModule(
            module = getSampleBannerModule(),
            showTopBorder = false,
            showBottomBorder = true,
            onItemClick = { }
        )
    }

}
