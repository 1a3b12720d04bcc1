/*
 * A sample composable lays out five BatteryIcon instances in a padded Row, stepping the level from
 * 100 down to 0 so that one view covers full, partial and empty states.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.colorFF333333

internal val batteryIconSample: @Composable () -> Unit = {
    val tint = MaterialTheme.colorScheme.colorFF333333
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        BatteryIcon(level = 100, tint = tint)
        BatteryIcon(level = 80, tint = tint)
        BatteryIcon(level = 50, tint = tint)
        BatteryIcon(level = 20, tint = tint)
        BatteryIcon(level = 0, tint = tint)
    }
}
