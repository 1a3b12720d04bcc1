/*
 * Holds one shared lambda for use as a lazy-list item that inserts 32 dp of blank vertical space.
 */
package com.bribelia.module_func_device.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$GlassesConnectScreenKt` {
    /**
     * Being a val in an object, this lambda is created once and reused by every caller.
     */
    internal val `lambda$-520360551`: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.height(32.dp)) }
}
