/*
 * A sample composable stacks four MetricTile instances in a Column, covering the LOW, HIGH and
 * GOOD levels and a tile that has no score.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import com.bribelia.module_func_device.ui.uistates.MetricLevel

internal val metricTileSample: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        MetricTile(
            label = "专注值",
            score = 10,
            displayLevel = MetricLevel.LOW
        )
        MetricTile(
            label = "焦虑值",
            score = 74,
            displayLevel = MetricLevel.HIGH
        )
        MetricTile(
            label = "放松值",
            score = 82,
            displayLevel = MetricLevel.GOOD
        )
        // This call omits displayLevel and passes a null score, so the tile depends on that
        // parameter's default value and on how MetricTile renders a missing score.
        MetricTile(
            label = "警觉值",
            score = null
        )
    }
}
