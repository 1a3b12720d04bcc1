/*
 * A sample composable draws TrendLineChart across the full available width at a height of 160 dp.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val trendLineChartSample: @Composable () -> Unit = {
    TrendLineChart(
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp),
        values = listOf(52.0f, 58.0f, 55.0f, 63.0f, 68.0f, 72.0f, 70.0f)
    )
}
