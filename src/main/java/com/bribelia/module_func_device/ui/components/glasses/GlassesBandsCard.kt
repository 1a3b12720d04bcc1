/*
 * Renders a white rounded card that shows brainwave band series data: a title, a one-line hint, a
 * chart of the given series and a legend of the bands. The card takes only the series and an
 * optional modifier. Two previews render it, one with a default-constructed series and one with
 * the realtime series from a mocked connected state.
 */
package com.bribelia.module_func_device.ui.components.glasses

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal12
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_device.data.models.GlassesBandSeries
import com.bribelia.module_func_device.ui.components.BandLegend
import com.bribelia.module_func_device.ui.components.GlassesBand
import com.bribelia.module_func_device.ui.components.GlassesBandsChart
import com.bribelia.module_func_device.ui.preview.GlassesPreviewMocks

@Composable
fun GlassesBandsCard(modifier: Modifier = Modifier, series: GlassesBandSeries) {
    // Order matters here: clip comes before background so the white fill takes the rounded shape,
    // and padding comes after background so the 16dp inset stays inside the white area. The
    // caller's modifier is applied before all of these.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colorScheme.colorFFFFFFFF)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            "脑波动态",
            color = MaterialTheme.colorScheme.colorFF121E29,
            style = MaterialTheme.typography.medium16
        )
        Spacer(Modifier.height(4.dp))
        // The hint says a rising curve means that state is getting stronger.
        Text(
            "曲线升高意味着该状态增强",
            color = MaterialTheme.colorScheme.colorFF6A727B,
            style = MaterialTheme.typography.normal12
        )

        Spacer(Modifier.height(16.dp))

        // The chart draws at a fixed 81dp height.
        GlassesBandsChart(
            series = series,
            modifier = Modifier
                .fillMaxWidth().height(81.dp),
        )

        Spacer(Modifier.height(12.dp))

        // The legend lists every GlassesBand entry, not only the bands present in the series, so
        // it looks the same even when the series is empty.
        BandLegend(list = GlassesBand.entries)
    }
}

@DevicePreviews
@Composable
fun GlassesBandsCardEmptyPreview() = AppTheme {
    // A default GlassesBandSeries() shows how the card looks before any data arrives.
    GlassesBandsCard(
        modifier = Modifier
            .padding(16.dp),
        series = GlassesBandSeries(),
    )
}

@DevicePreviews
@Composable
fun GlassesBandsCardPreview() {
    // Takes bandSeries from the realtime part of the mocked connected state.
    val state = GlassesPreviewMocks.connected()
    AppTheme {
        GlassesBandsCard(
            modifier = Modifier
                .padding(16.dp),
            series = state.realtime.bandSeries,
        )
    }
}
