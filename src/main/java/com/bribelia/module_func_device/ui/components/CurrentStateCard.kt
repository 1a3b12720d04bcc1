/*
 * Renders a white card with a title, a score gauge, and a lower section that depends on
 * connection. When disconnected, the lower section is a not-worn notice with caller-supplied text.
 * When connected, it shows the response's status text, its description and a two-column grid of
 * metric tiles. buildMetricTiles turns the response's metrics into tile items, or into placeholder
 * tiles from a default name list when there are none. toMetricLevel maps level strings for those
 * tiles, and the previews cover the connected, disconnected and no-data cases.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.eltetec.module_theme_mental.colorFFF7F8FA
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal14
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_device.data.models.TodayStatusResponse
import com.bribelia.module_func_device.ui.preview.HeadphonePreviewMocks
import com.bribelia.module_func_device.ui.uistates.MetricLevel

@Composable
fun CurrentStateCard(
    modifier: Modifier = Modifier,
    connected: Boolean,
    response: TodayStatusResponse?,
    defaultMetricNames: List<String>,
    disconnectedDesc: String
) {
    // Read once so every background and text color below comes from the same scheme.
    val colorScheme = MaterialTheme.colorScheme

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colorScheme.colorFFFFFFFF)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "当前状态",
            color = colorScheme.colorFF121E29,
            style = MaterialTheme.typography.medium16
        )

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The gauge is drawn in both branches, so a disconnected card still receives
            // response?.score, and a null response passes null.
            ScoreGauge(
                modifier = Modifier.size(width = 220.dp, height = 120.dp),
                value = response?.score
            )
        }

        // When disconnected, nothing from the response except the score is shown, even if the
        // response is non-null.
        if (!connected) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.small)
                    .background(colorScheme.colorFFF7F8FA)
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = "未佩戴", color = colorScheme.colorFF121E29, style = MaterialTheme.typography.medium14)
                Text(text = disconnectedDesc, color = colorScheme.colorFF6A727B, style = MaterialTheme.typography.normal14)
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.small)
                    .background(colorScheme.colorFFF7F8FA)
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // A null or blank status becomes a dash, so the status line never renders empty.
                val statusText = response?.statusText?.takeIf { it.isNotBlank() } ?: "—"
                Text(text = statusText, color = colorScheme.colorFF121E29, style = MaterialTheme.typography.medium14)
                // A missing description yields an empty string, so the grey line still renders
                // with no text.
                val description = response?.description.orEmpty()
                Text(text = description, color = colorScheme.colorFF6A727B, style = MaterialTheme.typography.normal14)
            }

            // Pairs tiles into rows: four tiles give two full rows, three give [2, 1], and an
            // empty list gives no rows at all.
            val rows = buildMetricTiles(response, defaultMetricNames).chunked(2)
            rows.forEach { rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(11.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Every tile takes weight 1f, so the tiles in a row share its width equally
                    // after the 11dp gaps.
                    rowItems.forEach { item ->
                        MetricTile(
                            modifier = Modifier.weight(1f),
                            label = item.name,
                            value = item.value,
                            level = item.level
                        )
                    }
                    // Keeps a lone tile at half width
                    if (rowItems.size == 1) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * Placeholder names used when a headphone response has no metrics.
 */
val HEADPHONE_DEFAULT_METRIC_NAMES = listOf("专注值", "焦虑值", "放松值", "警觉值")

/**
 * Placeholder names used for glasses, which differ from the headphone list in the second and
 * fourth entries.
 */
val GLASSES_DEFAULT_METRIC_NAMES = listOf("专注值", "情绪状态", "放松值", "疲劳度")

// Without metrics in the response, empty tiles named after the defaults are shown
fun buildMetricTiles(response: TodayStatusResponse?, defaultMetricNames: List<String>): List<MetricTileItem> {
    // A null response and a null metrics list both collapse to an empty list, so both fall through
    // to the defaults.
    val base = response?.metrics.orEmpty()
    return if (base.isNotEmpty()) {
        // The label falls back to the key when the name is null or blank. For example, name " "
        // with key "focus" gives "focus", and if both are null the label is empty.
        base.map { metric ->
            MetricTileItem(
                name = metric.name.orEmpty().ifBlank { metric.key.orEmpty() },
                key = metric.key,
                value = metric.value,
                level = metric.level.toMetricLevel()
            )
        }
    } else {
        // Placeholders carry null value and level, so MetricTile receives no reading for any of
        // them.
        defaultMetricNames.map {
            MetricTileItem(name = it, key = null, value = null, level = null)
        }
    }
}

/**
 * Matching is exact and case-sensitive, so "Low", " low" or any unknown string maps to null, the
 * same as a missing level.
 */
fun String?.toMetricLevel(): MetricLevel? = when (this) {
    null -> null
    "low" -> MetricLevel.LOW
    "good" -> MetricLevel.GOOD
    "high" -> MetricLevel.HIGH
    else -> null
}

@DevicePreviews
@Composable
fun CurrentStateCardPreview() {
    // Uses the connected mock state, so the card shows its status block and metric grid.
    val state = HeadphonePreviewMocks.connected()
    AppTheme {
        CurrentStateCard(
            connected = state.connection.connected,
            response = state.today,
            defaultMetricNames = HEADPHONE_DEFAULT_METRIC_NAMES,
            disconnectedDesc = "请正确佩戴耳机后重新测量。"
        )
    }
}

@DevicePreviews
@Composable
fun CurrentStateCardDisconnectedPreview() {
    // Uses the disconnected mock state, so only the gauge and the not-worn notice appear.
    val state = HeadphonePreviewMocks.disconnected()
    AppTheme {
        CurrentStateCard(
            connected = state.connection.connected,
            response = state.today,
            defaultMetricNames = HEADPHONE_DEFAULT_METRIC_NAMES,
            disconnectedDesc = "请正确佩戴耳机后重新测量。"
        )
    }
}

@DevicePreviews
@Composable
fun CurrentStateCardNoDataPreview() {
    // Connected with a null response, so the status shows a dash, the description is empty, and
    // the four glasses placeholder tiles fill two rows.
    AppTheme {
        CurrentStateCard(
            connected = true,
            response = null,
            defaultMetricNames = GLASSES_DEFAULT_METRIC_NAMES,
            disconnectedDesc = "请正确佩戴智能眼镜后重新测量。"
        )
    }
}
