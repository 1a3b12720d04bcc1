/*
 * Renders a white card that shows a whole-number score beside a radar chart of the given metrics.
 * The score text is the score multiplied by a reveal progress value from rememberRevealProgress,
 * rounded on each recomposition. The metrics list is passed unchanged to ReportRadarChart. A
 * fixed-width score column, a thin divider and the chart share one row, and the divider and chart
 * both use a height of 117 dp. A preview composable wraps the card in AppTheme with sample data.
 */
package com.bribelia.module_func_device.ui.components.report

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFD6D6D6
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal10
import com.eltetec.module_theme_mental.normal50
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.bebasFontFamily
import com.bribelia.module_business_base.compose_widget.rememberRevealProgress
import com.bribelia.module_func_device.ui.uistates.ReportMetric

import kotlin.math.roundToInt

/**
 * Duration in milliseconds, passed as durationMs to rememberRevealProgress for the score reveal.
 */
private const val revealDurationMillis = 800

@Composable
fun ReportTodayStatusCard(
    modifier: Modifier = Modifier,
    score: Int,
    metrics: List<ReportMetric>
) {
    val colors = MaterialTheme.colorScheme
    // Passing score as key ties the progress state to the score value, and reading it through the
    // delegate lets the number below update as the progress changes.
    val progress by rememberRevealProgress(
        key = score,
        durationMs = revealDurationMillis,
        easing = FastOutSlowInEasing
    )

    // clip comes before background so the white fill takes the rounded medium shape. The bottom
    // padding is 24 dp, against 16 dp on the other sides.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colors.colorFFFFFFFF)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "今日状态分",
            color = colors.colorFF121E29,
            style = MaterialTheme.typography.medium16
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The fixed 80 dp width keeps the score column and the divider in place whatever the
            // number of digits.
            Column(
                modifier = Modifier.width(80.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The shown value is score * progress rounded to the nearest int. For example,
                // score 89 at progress 0.5 gives 44.5, which roundToInt makes 45, and at progress
                // 1 it shows 89.
                Text(
                    text = (score * progress).roundToInt().toString(),
                    color = colors.colorFF121E29,
                    style = MaterialTheme.typography.normal50.copy(
                        fontFamily = bebasFontFamily
                    )
                )
                Text(
                    text = "综合分数",
                    color = colors.colorFF121E29,
                    style = MaterialTheme.typography.medium14
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = "有效检测日均/分",
                    color = colors.colorFF6A727B,
                    style = MaterialTheme.typography.normal10
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            // 细竖线分割
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(117.dp)
                    .background(colors.colorFFD6D6D6)
            )

            Spacer(modifier = Modifier.width(12.dp))

            // weight(1f) gives the chart all the row width left after the 80 dp column, the 8 and
            // 12 dp spacers and the 1 dp divider. Its 117 dp height matches the divider.
            ReportRadarChart(
                modifier = Modifier
                    .weight(1f)
                    .height(117.dp),
                metrics = metrics
            )
        }
    }
}

@DevicePreviews
@Composable
fun ReportTodayStatusCardPreview() {
    AppTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Sample score 89 with five metrics, each a name and an integer value.
            ReportTodayStatusCard(
                score = 89,
                metrics = listOf(
                    ReportMetric(name = "焦虑值", value = 72),
                    ReportMetric(name = "心率", value = 68),
                    ReportMetric(name = "HRV", value = 48),
                    ReportMetric(name = "情绪积极性", value = 59),
                    ReportMetric(name = "压力", value = 54)
                )
            )
        }
    }
}
