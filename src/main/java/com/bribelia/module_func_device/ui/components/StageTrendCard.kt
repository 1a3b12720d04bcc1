/*
 * Draws a stage-trend card with a title, a three-way range picker, a line chart of the trend
 * series and one row per insight. The card keeps no selection state of its own: the caller
 * supplies `selectedDays` and gets taps through `onRangeSelected`. The highlight only moves when
 * the caller passes the tapped value back in. `InsightRow` draws each insight, and the preview
 * renders the card from mock state inside `AppTheme`.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFF7F8FA
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.shape14
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_device.ui.preview.HeadphonePreviewMocks
import com.bribelia.module_func_device.ui.uistates.InsightItem
import com.bribelia.module_func_device.ui.uistates.StageTrendUiState

// Selectable trend ranges: number of days to its label.
private val rangeOptions = listOf(
    7 to "7天",
    14 to "14天",
    30 to "30天",
)

/**
 * `selectedDays` defaults to the first option, so 7. A value that matches no option, such as 10,
 * leaves every segment unselected rather than failing.
 */
@Composable
fun StageTrendCard(
    modifier: Modifier = Modifier,
    trend: StageTrendUiState,
    selectedDays: Int = rangeOptions.first().first,
    onRangeSelected: (Int) -> Unit = {},
) {
    // The card is skipped only when both lists are empty. If either one has data, the whole card
    // is drawn, so the chart may still receive an empty series.
    if (trend.series.isEmpty() && trend.insights.isEmpty()) return
    val colorScheme = MaterialTheme.colorScheme
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colorScheme.colorFFFFFFFF)
            .padding(16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Text(
            text = "阶段趋势分析",
            style = MaterialTheme.typography.medium16,
            color = colorScheme.colorFF121E29,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.large)
                .background(colorScheme.colorFFF7F8FA)
                .padding(2.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Each segment gets `weight(1f)`, so the three options split the row width equally.
            // Selection is matched on the day count, not on the label.
            rangeOptions.forEach { (days, label) ->
                val selected = days == selectedDays
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(MaterialTheme.shapes.shape14)
                        .background(if (selected) colorScheme.colorFFFFFFFF else colorScheme.colorFFF7F8FA)
                        .noRippleClickable {
                            // The tap only reports the day count and changes nothing locally.
                            // Tapping the already-selected segment still calls the callback.
                            onRangeSelected(days)
                        }
                        .padding(vertical = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = label,
                        style = if (selected) {
                            MaterialTheme.typography.medium14
                        } else {
                            MaterialTheme.typography.normal14
                        },
                        color = if (selected) colorScheme.colorFF121E29 else colorScheme.colorFF6A727B
                    )
                }
            }
        }

        // The series is passed exactly as given and is not cut down to `selectedDays` here. The
        // caller must supply a `trend` that matches the chosen range.
        TrendLineChart(
            series = trend.series,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .height(160.dp)
        )

        // Insights keep their list order. Each one is spaced 14dp from the chart and from the
        // others by the column's `spacedBy` arrangement.
        trend.insights.forEach { item ->
            InsightRow(item = item)
        }

    }
}

/**
 * Title and content are stacked 4dp apart on the lighter background. The title uses the medium
 * weight and darker color, and the content uses the normal weight and grey.
 */
@Composable
private fun InsightRow(item: InsightItem) {
    val colorScheme = MaterialTheme.colorScheme
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.small)
            .background(colorScheme.colorFFF7F8FA)
            .padding(12.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = item.title,
            style = MaterialTheme.typography.medium14,
            color = colorScheme.colorFF121E29
        )
        Text(
            text = item.content,
            style = MaterialTheme.typography.normal14,
            color = colorScheme.colorFF6A727B
        )

    }
}

@Composable
@DevicePreviews
fun StageTrendCardPreview() {
    // The preview uses the mocked connected state's `stageTrend` and leaves the range at its
    // default.
    val mockState = HeadphonePreviewMocks.connected()
    AppTheme {
        StageTrendCard(trend = mockState.stageTrend)
    }
}
