/*
 * Holds two shared lambdas: one renders WearRecordScreen from sampleRecord() with a no-op
 * callback, and the other draws WearRecordAboutCard as a lazy-list item.
 */
package com.bribelia.module_func_device.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.bribelia.module_func_device.ui.components.report.WearRecordAboutCard

internal object `ComposableSingletons$WearRecordScreenKt` {
    internal val `lambda$-2104669007`: @Composable () -> Unit =
        { WearRecordScreen(sampleRecord(), {}) }

    internal val `lambda$1839902871`: @Composable LazyItemScope.() -> Unit =
        { WearRecordAboutCard() }
}
