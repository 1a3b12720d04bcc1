/*
 * A sample composable renders ScoreGauge with a score of 34 inside a fixed box 220 dp wide and 120
 * dp tall.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val scoreGaugeSample: @Composable () -> Unit = {
    ScoreGauge(
        modifier = Modifier.size(220.dp, 120.dp),
        score = 34
    )
}
