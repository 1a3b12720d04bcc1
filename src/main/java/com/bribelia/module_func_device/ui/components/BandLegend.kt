/*
 * Draws a legend of colored dots with text labels for band entries, either as one compact row of
 * symbols or as centered rows of up to three "symbol：description" items. Each dot's color comes
 * from legendColor, which maps every EegBand and GlassesBand constant to a theme color. Same-named
 * bands share a color across both enums. All labels share one gray text color and font style.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF00D2AF
import com.eltetec.module_theme_mental.colorFF36C9FF
import com.eltetec.module_theme_mental.colorFF53A5EE
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFA84DE3
import com.eltetec.module_theme_mental.colorFFFEB13D
import com.eltetec.module_theme_mental.medium10
import com.bribelia.module_base.compose.DevicePreviews

/**
 * 波段图例条。
 *
 * @param modifier 布局修饰符
 * @param singleRow `true` 时横向紧凑一行,`false` 时每行 3 项换行展示带说明文字
 * @param list 波段列表;保持调用处传入顺序
 */
@Composable
fun BandLegend(
    modifier: Modifier = Modifier,
    singleRow: Boolean = true,
    list: List<BandLegendEntry> = EegBand.entries,
) {
    // The caller's modifier is applied only to the outer Row or Column, never to the items or
    // inner rows.
    if (singleRow) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Compact mode shows only the symbol, so entries stay short enough to fit on one line.
            list.forEach { entry ->
                LegendItem(label = entry.symbol, color = entry.legendColor())
            }
        }
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // With the five EegBand defaults, chunked(3) yields a row of three and a row of two.
            // Because each row fills the width and centers its items, the shorter last row sits in
            // the middle rather than at the start.
            list.chunked(3).forEach { rowEntries ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.Top,
                ) {
                    rowEntries.forEach { entry ->
                        LegendItem(label = "${entry.symbol}：${entry.description}", color = entry.legendColor())
                    }
                }
            }
        }
    }
}

/**
 * Renders the default compact layout with EegBand.entries inside the app theme.
 */
@DevicePreviews
@Composable
private fun BandLegendCompactPreview() {
    AppTheme {
        BandLegend()
    }
}

/**
 * Renders the wrapped layout so the description text is visible.
 */
@DevicePreviews
@Composable
private fun BandLegendDescribedPreview() {
    AppTheme {
        BandLegend(singleRow = false)
    }
}

@Composable
private fun LegendItem(label: String, color: Color,) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Clipping before the background makes the 5dp fill round; in the reverse order the dot
        // would paint as a square.
        Box(
            modifier = Modifier
                .size(5.dp)
                .clip(CircleShape)
                .background(color)
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = label,
            color = MaterialTheme.colorScheme.colorFF6A727B,
            style = MaterialTheme.typography.medium10
        )
    }
}

@Composable
fun BandLegendEntry.legendColor(): Color {
    // Theta, alpha and gamma get the same color in both enums, so legends for either source stay
    // visually consistent.
    return when (this) {
        is EegBand -> {
            when (this) {
                EegBand.THETA -> MaterialTheme.colorScheme.colorFF53A5EE
                EegBand.ALPHA -> MaterialTheme.colorScheme.colorFF00D2AF
                EegBand.BETA_LOW -> MaterialTheme.colorScheme.colorFFFEB13D
                EegBand.BETA_HIGH -> MaterialTheme.colorScheme.colorFFA84DE3
                EegBand.GAMMA -> MaterialTheme.colorScheme.colorFF36C9FF
            }
        }
        is GlassesBand -> {
            when (this) {
                // DELTA reuses the color of EegBand.BETA_HIGH, so that color means different bands
                // depending on the enum.
                GlassesBand.DELTA -> MaterialTheme.colorScheme.colorFFA84DE3
                GlassesBand.THETA -> MaterialTheme.colorScheme.colorFF53A5EE
                GlassesBand.ALPHA -> MaterialTheme.colorScheme.colorFF00D2AF
                GlassesBand.BETA -> MaterialTheme.colorScheme.colorFFFEB13D
                GlassesBand.GAMMA -> MaterialTheme.colorScheme.colorFF36C9FF
            }
        }
    }
}
