/*
 * Holds a composable lambda that, when invoked, calls DualBannerModuleContent, which renders the
 * dual banner module from sampleDualBannerModule data inside a full-width grey box, with
 * exposureOnce passed as true.
 */
package com.bribelia.module_func_discover.ui.components_v3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelia.module_resource.ComposeColors

internal object ComposableSingletonsDiscoverDualBannerModuleKt {
    internal val `lambda$_1537423035`: @Composable () -> Unit = { ->
        DualBannerModuleContent()
    }
    @Composable
    fun DualBannerModuleContent() {
        // Modifiers apply in order: background comes before padding, so the
        // ComposeColors.mrColorF5F5F5 fill covers the 16dp padding band too, and swapping the two
        // would leave that band unpainted.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(ComposeColors.mrColorF5F5F5)
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            DiscoverDualBannerModule(
                module = sampleDualBannerModule(),
                exposureOnce = true
            )
        }
    }

}
