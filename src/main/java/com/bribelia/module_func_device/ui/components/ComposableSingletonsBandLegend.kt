/*
 * Two sample composables render BandLegend stacked in a Column, one in the dark variant and one in
 * the light variant. Each shows the legend first with no selection and then with the whole band
 * list selected.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

internal val bandLegendDarkSample: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        BandLegend(selected = null, isDark = true)
        // GlassesBand.entries passes every constant of the enum at once, in declaration order.
        BandLegend(selected = GlassesBand.entries, isDark = true)
    }
}

internal val bandLegendLightSample: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        BandLegend(selected = null, isDark = false)
        BandLegend(selected = GlassesBand.entries, isDark = false)
    }
}
