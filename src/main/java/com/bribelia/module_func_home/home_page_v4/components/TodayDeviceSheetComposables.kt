/*
 * Shows TodayDeviceSheet, already visible, over the default device statuses with the connected
 * flags rewritten.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.runtime.Composable
import com.bribelia.module_func_home.home_page_v4.uistates.defaultDeviceStatuses

private val todayDeviceSheetLambda @Composable get() = @Composable { TodayDeviceSheetContent() }

@Composable
private fun TodayDeviceSheetContent() {
    TodayDeviceSheet(
        devices = defaultDeviceStatuses().map { status ->
            status.copy(connected = status.key == "headphone")
        },
        visible = true,
    )
}
