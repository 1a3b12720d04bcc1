/*
 * Holds shared composable lambdas: a 32 dp spacer for use as a lazy-list item, and a call that
 * renders HeadphoneConnectScreen in a fixed state.
 */
package com.bribelia.module_func_device.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bribelia.module_func_device.data.models.ScanDevice
import com.bribelia.module_func_device.ui.uistates.ConnectionUiState

internal object `ComposableSingletons$HeadphoneConnectScreenKt` {
    internal val `lambda$1415558921`: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.height(32.dp)) }

    /**
     * Shows the screen with scanTimedOut set, an empty ScanDevice list, null and four no-op
     * callbacks, so any interaction does nothing.
     */
    internal val `lambda$675501460`: @Composable () -> Unit =
        {
            HeadphoneConnectScreen(ConnectionUiState(scanTimedOut = true), emptyList<ScanDevice>(), null, {}, {}, {}, {})
        }
}
