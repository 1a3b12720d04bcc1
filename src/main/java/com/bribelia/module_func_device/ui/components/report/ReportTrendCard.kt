/*
 * Renders a card where the user picks one of several trend series from a scrollable row of chips
 * and sees that series as a bar chart. The card holds two pieces of state, the chosen series index
 * and the tapped bar index. It passes the chosen values and the tapped index down to
 * TrendBarChart, which reports taps back through onBarClick. TrendBarChart runs one shared 0-to-1
 * animation for each values list and draws the grid, axis labels, bars and an optional value
 * tooltip on a single Canvas. barProgress turns that shared progress into each bar's own
 * staggered, eased growth.
 */
package com.bribelia.module_func_device.ui.components.report

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color1A00D2AF
import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFF00D2AF
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF666666
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFCCF6EF
import com.eltetec.module_theme_mental.colorFFD6D6D6
import com.eltetec.module_theme_mental.colorFFF7F8FA
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium12
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal10
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.shape99
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_device.ui.uistates.ReportTrendSeries

/**
 * barProgress divides this by ANIMATION_DURATION_MS, so each bar grows over about 400/814 ≈ 0.49
 * of the overall progress.
 */
const val CARD_WIDTH = 400
/**
 * Each bar starts this many milliseconds after the previous one; bar 10 starts at 180 ms, which is
 * a progress of about 0.221.
 */
const val STAGGER_STEP_MS = 18
/**
 * Total length of the linear tween that moves the shared progress from its start value to 1.
 */
const val ANIMATION_DURATION_MS = 814

@Composable
fun ReportTrendCard(modifier: Modifier = Modifier, series: List<ReportTrendSeries>) {
    var selectedIndex by rememberSaveable { mutableStateOf(0) }
    // Index of the bar whose tooltip is shown, or null; it is plain remember, so it is lost on
    // recreation.
    var tappedIndex by remember { mutableStateOf<Int?>(null) }
    val colorScheme = MaterialTheme.colorScheme
    // This is null when series is empty or shorter than the saved index, and the chart then gets
    // an empty list and draws only the grid and axes.
    val selectedSeries = series.getOrNull(selectedIndex)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colorScheme.colorFFFFFFFF)
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "状态随时间的变化",
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colorScheme.colorFF121E29,
            style = MaterialTheme.typography.medium16,
        )
        Spacer(Modifier.height(12.dp))
        // horizontalScroll lets any number of chips share one line instead of wrapping.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            series.forEachIndexed { index, item ->
                val selected = index == selectedIndex
                Box(
                    modifier = Modifier
                        .clip(MaterialTheme.shapes.shape99)
                        .background(if (selected) colorScheme.color1A00D2AF else colorScheme.colorFFF7F8FA)
                        .noRippleClickable {
                            selectedIndex = index
                            // Clearing the tapped bar here keeps a tooltip index from the old
                            // series from pointing into the newly chosen one.
                            tappedIndex = null
                        }
                        .padding(horizontal = 16.dp, vertical = 7.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        text = item.label,
                        color = if (selected) colorScheme.colorFF00C2A1 else colorScheme.colorFF666666,
                        lineHeight = 22.sp,
                        style = if (selected) {
                            MaterialTheme.typography.medium14
                        } else {
                            MaterialTheme.typography.normal14
                        },
                    )
                }
            }
        }
        Spacer(Modifier.height(4.dp))
        TrendBarChart(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(146.dp),
            values = selectedSeries?.values.orEmpty(),
            tappedIndex = tappedIndex,
            onBarClick = { clickedIndex ->
                tappedIndex = if (clickedIndex != null && tappedIndex == clickedIndex) {
                    null
                } else {
                    clickedIndex
                }
            },
        )
        // The footnote says that gaps mean missing data rather than a score of zero, which matches
        // the chart skipping null values.
        Text(
            text = "空缺表示无有数据，不按0分计算",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 12.dp),
            color = colorScheme.colorFFAFB6BF,
            style = MaterialTheme.typography.normal10,
        )
    }
}

@Composable
fun TrendBarChart(
    modifier: Modifier = Modifier,
    values: List<Int?>,
    tappedIndex: Int?,
    onBarClick: (Int?) -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    val measurer = rememberTextMeasurer()
    val axisStyle = MaterialTheme.typography.normal10.copy(color = colorScheme.colorFFAFB6BF)
    val gridColor = colorScheme.colorFFD6D6D6.copy(alpha = 0.6f)
    val barColor = colorScheme.colorFF00D2AF
    val dimmedBarColor = colorScheme.colorFFCCF6EF
    val tooltipColor = colorScheme.colorFFF7F8FA
    val valueStyle = MaterialTheme.typography.medium12.copy(color = colorScheme.colorFF121E29)
    val animationEnabled = !LocalInspectionMode.current
    // Keyed on values and saved, so after recreation the animation resumes from the saved point
    // and a finished one stays at 1. In inspection mode it starts at 1, so static renders show
    // full bars.
    val progress = rememberSaveable(values) { mutableStateOf(if (animationEnabled) 0f else 1f) }
    // A new Animatable is made for each values list, seeded from the saved progress.
    val animatedProgress = remember(values) { Animatable(progress.value) }

    LaunchedEffect(values) {
        // Skipped when the progress is already complete, for example when restored at 1 or in
        // inspection mode.
        if (animatedProgress.value < 1f) {
            animatedProgress.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = ANIMATION_DURATION_MS,
                    easing = LinearEasing,
                ),
            ) {
                // Writes each animation frame back into the saveable state so that
                // rememberSaveable can restore it.
                progress.value = value
            }
        }
    }

    Canvas(
        modifier = modifier.pointerInput(values) {
            val leftPx = 28.dp.toPx()
            detectTapGestures { offset ->
                if (values.isEmpty()) {
                    onBarClick(null)
                    return@detectTapGestures
                }

                // Hit testing uses the whole column, not just the narrower drawn bar. With a width
                // of 328 px, leftPx of 28 and 24 values, each column is 12.5 px wide, so a tap at
                // x = 100 gives (100 − 28) / 12.5 → index 5.
                val chartWidth = size.width - leftPx
                val barWidth = chartWidth / values.size
                val relativeX = offset.x - leftPx
                val nearestIndex = if (relativeX < 0f) {
                    -1
                } else {
                    (relativeX / barWidth).toInt()
                }
                // A tap left of the plot (−1), past the last column, or on a null value reports
                // null.
                val clickedIndex = if (nearestIndex in values.indices && values[nearestIndex] != null) {
                    nearestIndex
                } else {
                    null
                }
                onBarClick(clickedIndex)
            }
        }
    ) {
        // The left padding holds the y labels, the top padding leaves room for the tooltip above a
        // full bar, and the bottom padding holds the hour labels.
        val leftPadding = 28.dp.toPx()
        val topPadding = 30.dp.toPx()
        val bottomPadding = 16.dp.toPx()
        val chartWidth = size.width - leftPadding
        val chartHeight = size.height - topPadding - bottomPadding

        // Three horizontal lines at 0, half and full chartHeight line up with the 100, 50 and 0
        // labels.
        repeat(3) { row ->
            val y = topPadding + chartHeight * row / 2f
            drawLine(
                color = gridColor,
                start = Offset(leftPadding, y),
                end = Offset(size.width, y),
                strokeWidth = 1.dp.toPx(),
            )
        }

        // Five vertical lines split the plot into quarters.
        repeat(5) { column ->
            val x = leftPadding + chartWidth * column / 4f
            drawLine(
                color = gridColor,
                start = Offset(x, topPadding),
                end = Offset(x, topPadding + chartHeight),
                strokeWidth = 1.dp.toPx(),
            )
        }

        // Each label is right-aligned 4dp left of the plot and centred on its gridline;
        // coerceAtLeast keeps the top label from starting above the canvas.
        listOf("100", "50", "0").forEachIndexed { row, label ->
            val measuredLabel = measurer.measure(label, axisStyle)
            drawText(
                textMeasurer = measurer,
                text = label,
                topLeft = Offset(
                    x = leftPadding - 4.dp.toPx() - measuredLabel.size.width,
                    y = (topPadding + chartHeight * row / 2f - measuredLabel.size.height / 2f)
                        .coerceAtLeast(0f),
                ),
                style = axisStyle,
            )
        }

        // The four hour labels are centred on the first four vertical lines and clamped so that
        // none enters the y-label area or runs past the right edge.
        listOf("00时", "06时", "12时", "18时").forEachIndexed { index, label ->
            val measuredLabel = measurer.measure(label, axisStyle)
            drawText(
                textMeasurer = measurer,
                text = label,
                topLeft = Offset(
                    x = (leftPadding + chartWidth * index / 4f - measuredLabel.size.width / 2f)
                        .coerceIn(leftPadding, size.width - measuredLabel.size.width),
                    y = topPadding + chartHeight + 4.dp.toPx(),
                ),
                style = axisStyle,
            )
        }

        if (values.isNotEmpty()) {
            val segmentCount = values.size
            val columnWidth = chartWidth / segmentCount
            // Each bar takes two thirds of its column and is centred in it: a 12.5 px column gives
            // a bar of about 8.33 px with about 2.08 px on each side.
            val barWidth = columnWidth * 2f / 3f
            val animationProgress = animatedProgress.value

            values.forEachIndexed { index, value ->
                if (value == null) return@forEachIndexed
                // The value is clamped to 0..100 before scaling. With a chartHeight of 100 px, a
                // value of 75 at a barProgress of 0.5 gives 37.5 px.
                val barHeight =
                    chartHeight * (value / 100f).coerceIn(0f, 1f) *
                        barProgress(index = index, progress = animationProgress)
                val left = leftPadding + index * columnWidth + (columnWidth - barWidth) / 2f
                val top = topPadding + chartHeight - barHeight
                drawRoundRect(
                    color = if (tappedIndex != null && index != tappedIndex) dimmedBarColor else barColor,
                    topLeft = Offset(left, top),
                    size = Size(barWidth, barHeight),
                    cornerRadius = CornerRadius(2.dp.toPx(), 2.dp.toPx()),
                )
            }

            val tappedValue = tappedIndex?.let { values.getOrNull(it) }
            // The tooltip appears only once the whole animation has finished and the tapped index
            // points to a non-null value.
            if (animationProgress >= 1f && tappedIndex != null && tappedValue != null) {
                val label = tappedValue.toString()
                val textLayout = measurer.measure(label, style = valueStyle)
                // The bubble is the text width plus 8dp on each side, with a fixed 22dp height.
                val bubbleWidth = textLayout.size.width + 16.dp.toPx()
                val bubbleHeight = 22.dp.toPx()
                val triangleSize = 4.dp.toPx()
                val indicatorGap = 2.dp.toPx()
                val barCenterX = leftPadding + tappedIndex * columnWidth + columnWidth / 2f
                // The bubble stack is placed from top to bottom: bubble, triangle, then a 2dp gap
                // above the bar top.
                val barTop = topPadding + chartHeight * (1f - tappedValue / 100f)
                val indicatorBottom = barTop - indicatorGap
                val indicatorTop = indicatorBottom - triangleSize
                val bubbleTop = indicatorTop - bubbleHeight
                // Clamped so the bubble stays inside the canvas even for the first or last bar.
                val bubbleLeft = (barCenterX - bubbleWidth / 2f)
                    .coerceIn(0f, size.width - bubbleWidth)
                // The triangle follows the bar centre but stays at least triangleSize inside the
                // bubble edges, so its base always sits under the bubble.
                val triangleCenterX = barCenterX.coerceIn(
                    bubbleLeft + triangleSize,
                    bubbleLeft + bubbleWidth - triangleSize,
                )
                // A downward triangle with a base 2 × triangleSize wide at indicatorTop and its
                // tip at indicatorBottom.
                val trianglePath = Path().apply {
                    moveTo(triangleCenterX - triangleSize, indicatorTop)
                    lineTo(triangleCenterX + triangleSize, indicatorTop)
                    lineTo(triangleCenterX, indicatorBottom)
                    close()
                }

                // The triangle and the bubble share one colour, so together they read as a single
                // callout.
                drawPath(
                    path = trianglePath,
                    color = tooltipColor,
                )
                drawRoundRect(
                    color = tooltipColor,
                    topLeft = Offset(bubbleLeft, bubbleTop),
                    size = Size(bubbleWidth, bubbleHeight),
                    cornerRadius = CornerRadius(8.dp.toPx(), 8.dp.toPx()),
                )
                // The text is centred both ways inside the bubble using its measured size.
                drawText(
                    textMeasurer = measurer,
                    text = label,
                    topLeft = Offset(
                        x = bubbleLeft + (bubbleWidth - textLayout.size.width) / 2f,
                        y = bubbleTop + (bubbleHeight - textLayout.size.height) / 2f,
                    ),
                    style = valueStyle,
                )
            }
        }
    }
}

// Each bar starts STAGGER_STEP_MS later than the previous one and grows over
// CARD_WIDTH ms of the overall ANIMATION_DURATION_MS.
fun barProgress(index: Int, progress: Float): Float {
    // Start point as a fraction of the total run. Index × step is computed in Int before the float
    // division: for index 10 this is 180 / 814 ≈ 0.221.
    val start = index * STAGGER_STEP_MS / ANIMATION_DURATION_MS.toFloat()
    // Maps the shared progress into this bar's own window and clamps it to 0..1. For index 10 at
    // progress 0.5, (0.5 − 0.221) / 0.491 ≈ 0.568.
    val local = ((progress - start) / (CARD_WIDTH.toFloat() / ANIMATION_DURATION_MS)).coerceIn(0f, 1f)
    // The eased value makes each bar start fast and settle slowly within its own window.
    return FastOutSlowInEasing.transform(local)
}

@DevicePreviews
@Composable
fun ReportTrendCardPreview() {
    AppTheme {
    }
}
