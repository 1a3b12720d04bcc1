/*
 * A sample composable shows RadarScanView with scanning turned on.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.runtime.Composable

internal val radarScanViewSample: @Composable () -> Unit = {
    RadarScanView(isScanning = true)
}
