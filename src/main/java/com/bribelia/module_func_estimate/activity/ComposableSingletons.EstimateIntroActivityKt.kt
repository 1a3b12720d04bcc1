/*
 * Holds one shared composable lambda that draws an empty Box, with its getter given a fixed JVM
 * name for outside callers.
 */
package com.bribelia.module_func_estimate.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$EstimateIntroActivityKt` {
    /** 空的 Box 占位内容。 */
    @get:JvmName("getLambda\$_1740208507\$module_func_estimate_official32Release")
    internal val `lambda$-1740208507`: @Composable () -> Unit = { Box {} }
}
