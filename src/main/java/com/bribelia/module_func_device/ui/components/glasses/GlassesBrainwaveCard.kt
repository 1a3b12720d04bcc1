/*
 * Draws a white rounded card for brainwave activity: a title and subtitle, then either a live wave
 * chart or a gray hint box, then a caption at the bottom right. Which of the chart or the hint box
 * appears depends only on the connected flag and on whether the sample list holds any non-null
 * value. The two preview functions render the same card from two mock states, so both branches can
 * be seen.
 */
package com.bribelia.module_func_device.ui.components.glasses

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF1687FF
import com.eltetec.module_theme_mental.colorFF40D3A4
import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFD6D6D6
import com.eltetec.module_theme_mental.colorFFF7F8FA
import com.eltetec.module_theme_mental.colorFFFEB13D
import com.eltetec.module_theme_mental.colorFFFF3636
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal10
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal14
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_device.ui.preview.GlassesPreviewMocks

/**
 * Null entries in series are samples with no value. The list goes to GlassesWaveChart unchanged,
 * nulls included, and is never filtered here.
 */
@Composable
fun GlassesBrainwaveCard(
    modifier: Modifier = Modifier,
    connected: Boolean,
    series: List<Float?>,
) {
    // The clip comes before the background so the white fill follows the rounded shape. The
    // padding comes after it, so the 16 dp gap sits inside the white area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colorScheme.colorFFFFFFFF)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "β思维活跃度波形图",
            color = MaterialTheme.colorScheme.colorFF121E29,
            style = MaterialTheme.typography.medium16
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "越高表示越专注",
            color = MaterialTheme.colorScheme.colorFF6A727B,
            style = MaterialTheme.typography.normal12
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The chart is shown only when connected and at least one sample is present
        if (connected && series.any { it != null }) {
            // The height is fixed at 70 dp, so the chart's vertical scale does not depend on how
            // many samples arrive.
            GlassesWaveChart(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(70.dp),
                series = series,
                seriesColor = MaterialTheme.colorScheme.colorFF40D3A4,
                gridColor = MaterialTheme.colorScheme.colorFFD6D6D6,
                tiers = listOf(
                    TierLabel(
                        first = "高度",
                        second = "紧张",
                        color = MaterialTheme.colorScheme.colorFFFF3636
                    ),
                    TierLabel(
                        first = "专注",
                        second = "思考",
                        color = MaterialTheme.colorScheme.colorFF1687FF
                    ),
                    TierLabel(
                        first = "日常",
                        second = "思考",
                        color = MaterialTheme.colorScheme.colorFF00C2A1
                    ),
                    TierLabel(
                        first = "精神",
                        second = "疲惫",
                        color = MaterialTheme.colorScheme.colorFFFEB13D
                    ),
                )
            )
        } else {
            // This box takes the chart's place whenever the chart is not drawn.
            BrainwaveGuideCard()
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted spacer takes up all free width, so the caption ends up at the right
            // edge even though the row is arranged from the start.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "数据来自智能眼镜",
                color = MaterialTheme.colorScheme.colorFFAFB6BF,
                style = MaterialTheme.typography.normal10
            )
        }
    }
}

@Composable
private fun BrainwaveGuideCard() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.small)
            .background(MaterialTheme.colorScheme.colorFFF7F8FA)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "请连接眼镜后查看 β 思维活跃度波形。",
            color = MaterialTheme.colorScheme.colorFF6A727B,
            style = MaterialTheme.typography.normal14
        )
    }
}

@DevicePreviews
@Composable
fun GlassesBrainwaveCardDisconnectedPreview() {
    // Both previews pass the relaxSeries field of the mock state as the series; only the mock
    // state differs between them.
    val state = GlassesPreviewMocks.disconnected()
    AppTheme {
        GlassesBrainwaveCard(
            modifier = Modifier.padding(16.dp),
            connected = state.connection.connected,
            series = state.realtime.relaxSeries
        )
    }
}

@DevicePreviews
@Composable
fun GlassesBrainwaveCardPreview() {
    // This preview uses the connected mock. The chart branch runs only if that mock also holds at
    // least one non-null value.
    val state = GlassesPreviewMocks.connected()
    AppTheme {
        GlassesBrainwaveCard(
            modifier = Modifier.padding(16.dp),
            connected = state.connection.connected,
            series = state.realtime.relaxSeries
        )
    }
}
