/*
 * Holds a composable lambda that, when invoked, calls AdvertisementModuleContent, which renders
 * the advertisement module from getSampleAdvertisementModule data in a full-width box padded 16dp
 * vertically and anchored at its top start.
 */
package com.bribelia.module_func_discover.ui.components_v3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsDiscoverAdvertisementModuleKt {
    internal val `lambda$1412799943`: @Composable () -> Unit = { ->
        AdvertisementModuleContent()
    }
    @Composable
    fun AdvertisementModuleContent() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Both borders are turned off, so only the surrounding box's vertical padding
            // separates the module from whatever sits above or below it.
            DiscoverAdvertisementModule(
                module = getSampleAdvertisementModule(),
                showTopBorder = false,
                showBottomBorder = false
            )
        }
    }

}
