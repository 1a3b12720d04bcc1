/*
 * Draws an animated scrolling line chart in which the newest sample slides in from the right over
 * durationMs each time the series changes, above a grid banded by tier labels. GlassesWaveChart
 * places a label column beside a Canvas, and rememberScrollPhase supplies a 0→1 progress state
 * that the Canvas reads on every frame. drawWaveChart paints the grid, then inside a clip calls
 * drawSeries and drawCurrentMarker. Both of those place points through xPosition and yPosition and
 * animate the last value through interpolateTail. drawSeries splits the series at null samples and
 * smooths each run with buildSmoothPath.
 */
package com.bribelia.module_func_device.ui.components.glasses

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.normal10
import com.bribelia.module_base.compose.DevicePreviews

/** Number of visible sample columns. */
private const val sampleCount = 30

/**
 * Radius of the newest-sample marker; the same width is held back at the right edge so the marker
 * is not cut off at progress 0.
 */
private val pointRadius = 3.dp
/**
 * Inset that keeps maxValue off the top edge and 0 off the bottom edge in yPosition; it also sets
 * the start and end of the fill gradient.
 */
private val verticalPadding = 5.dp
/**
 * Used as the horizontal length over which the line stroke fades in, from transparent at x = 0 to
 * full colour.
 */
private val fillHeight = 12.dp

/**
 * Scrolling wave chart whose Y axis is split by the given [tiers].
 * The window holds [sampleCount] samples; a null sample renders a gap.
 */
@Composable
fun GlassesWaveChart(
    modifier: Modifier = Modifier,
    series: List<Float?>,
    seriesColor: Color,
    gridColor: Color,
    tiers: List<TierLabel>,
    maxValue: Float = 100f,
    durationMs: Int = 1000,
) {
    // The progress is read inside the Canvas draw lambda, so while it animates each frame redraws
    // the canvas without recomposing this function.
    val scrollProgress = rememberScrollPhase(series, durationMs)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        Column(
            modifier = Modifier.width(24.dp).fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween over the full height spreads the labels from the top edge to the bottom
            // edge, independently of the grid lines that drawWaveChart computes.
            tiers.forEach { tierLabel -> TierLabelText(tierLabel.first, tierLabel.second, tierLabel.color) }
        }
        Spacer(Modifier.width(4.dp))
        Canvas(modifier = Modifier
            .weight(1f)
            .fillMaxHeight()) {
            drawWaveChart(
                scope = this,
                scrollProgress = scrollProgress,
                tiers = tiers,
                gridColor = gridColor,
                series = series,
                seriesColor = seriesColor,
                maxValue = maxValue,
            )
        }
    }
}

@DevicePreviews
@Composable
private fun GlassesWaveChartPreview() {
    AppTheme {
        GlassesWaveChart(
            Modifier, (0..29).map {
                (40..80).random().toFloat()
            },
            Color(0xFFEF4444),
            MaterialTheme.colorScheme.outlineVariant,
            listOf(
                TierLabel(first = "偏高", second = "60", color = MaterialTheme.colorScheme.onSurfaceVariant),
                TierLabel(first = "适中", second = "40", color = MaterialTheme.colorScheme.onSurfaceVariant),
                TierLabel(first = "放松", second = "0", color = MaterialTheme.colorScheme.onSurfaceVariant),
            )
        )
    }
}

private fun drawWaveChart(
    scope: DrawScope,
    scrollProgress: FloatState,
    tiers: List<TierLabel>,
    gridColor: Color,
    series: List<Float?>,
    seriesColor: Color,
    maxValue: Float,
) {
    // Scroll progress used to push the wave in from the right.
    val progress = scrollProgress.floatValue

    // Horizontal grid for tier boundaries.
    val gridLines = tiers.size + 1
    // With three tiers, four lines are drawn at 0, h/3, 2h/3 and h, so the first and last lie on
    // the canvas edges and each tier gets one band.
    val spacing = scope.size.height / (gridLines - 1)
    repeat(gridLines) { index ->
        val y = index * spacing
        scope.drawLine(
            color = gridColor.copy(alpha = 0.6f),
            start = Offset(0f, y),
            end = Offset(scope.size.width, y),
            strokeWidth = with(scope) { 1.dp.toPx() },
        )
    }

    // The line and the marker are drawn only when the newest sample is present; a null last sample
    // leaves just the grid.
    val hasLatest = series.lastOrNull() != null

    val radius = with(scope) { pointRadius.toPx() }
    val availableWidth = scope.size.width - radius
    // 30 columns have 29 gaps between them; for example, an availableWidth of 290px gives a step
    // of 10px.
    val step = availableWidth / (sampleCount - 1)

    // In a full window, points scroll past x = 0; clipping to the canvas keeps them, and any
    // stroke overhang, from painting outside the chart.
    scope.clipRect(
        left = 0f,
        top = 0f,
        right = scope.size.width,
        bottom = scope.size.height,
    ) {
        if (hasLatest) {
            drawSeries(
                scope = scope,
                series = series,
                seriesColor = seriesColor,
                scrollProgress = progress,
                maxValue = maxValue,
                availableWidth = availableWidth,
                step = step,
            )

            // The marker uses the same interpolated value and the same x as the last point of the
            // line, so it stays on the line's end while it moves.
            val tail = interpolateTail(series, progress)

            if (tail != null) {
                drawCurrentMarker(
                    scope = scope,
                    centerX = xPosition(series.size - 1, series.size, progress, availableWidth, step),
                    value = tail,
                    seriesColor = seriesColor,
                    maxValue = maxValue,
                )
            }
        }
    }
}

@Composable
private fun TierLabelText(label: String, value: String, color: Color) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(text = label, color = color, style = MaterialTheme.typography.normal10)
        Text(text = value, color = color, style = MaterialTheme.typography.normal10)
    }
}

@Composable
private fun rememberScrollPhase(
    series: List<Float?>,
    durationMs: Int,
): FloatState {
    // The state is keyed on the series, so each new list restarts progress at 0; a list that
    // equals the previous one does not restart it.
    val progress = remember(series, durationMs) { mutableFloatStateOf(0f) }
    LaunchedEffect(series, durationMs) {
        // Converts milliseconds to nanoseconds, with at least 1ms so the division below never
        // divides by zero.
        val duration = durationMs.coerceAtLeast(1) * 1_000_000L
        // The first frame's timestamp is the animation's zero, so progress starts near 0 and does
        // not jump by the time that passed before the effect ran.
        val first = withFrameNanos { it }
        while (true) {
            val now = withFrameNanos { it }
            progress.floatValue = ((now - first).toFloat() / duration).coerceIn(0f, 1f)
            // Stops asking for frames once the animation is complete; when a key changes, the
            // effect is cancelled and launched again.
            if (progress.floatValue >= 1f) break
        }
    }
    return progress
}

private fun interpolateTail(series: List<Float?>, progress: Float): Float? {
    val latest = series.lastOrNull() ?: return null
    // Example: previous 40, latest 60 and progress 0.25 give 45. A null previous returns latest at
    // once, without animating.
    val previous = series.getOrNull(series.lastIndex - 1) ?: return latest
    return previous + (latest - previous) * progress.coerceIn(0f, 1f)
}

/** Pre-window: left→right fill. Full window: steady scroll via [scrollProgress]. */
private fun xPosition(
    index: Int,
    count: Int,
    scrollProgress: Float,
    availableWidth: Float,
    step: Float,
): Float = if (count < sampleCount) {
    (if (index == count - 1 && index > 0) index - 1 + scrollProgress else index.toFloat()) * step
} else {
    // In a full window, index count-1 sits at availableWidth at progress 0 and moves one step left
    // by progress 1, where the next series restarts it. With 30 samples and a 10px step, index 0
    // goes from x 0 to -10 and is clipped. In the pre-window branch only the newest point moves;
    // with 5 samples it slides from 3·step to 4·step.
    availableWidth - (count - 1 - index + scrollProgress) * step
}

/**
 * Turns each span of a uniform Catmull-Rom spline into a cubic Bézier, placing each control point
 * one sixth of the neighbour-to-neighbour difference away. At the two ends the end point stands in
 * for the missing neighbour, so the curve passes through every point.
 */
private fun buildSmoothPath(points: List<Offset>): Path = Path().apply {
    if (points.isEmpty()) return@apply
    moveTo(points.first().x, points.first().y)
    if (points.size == 1) return@apply
    for (index in 0 until points.lastIndex) {
        val p0 = points.getOrElse(index - 1) { points[index] }
        val p1 = points[index]
        val p2 = points[index + 1]
        val p3 = points.getOrElse(index + 2) { p2 }
        val c1 = Offset(p1.x + (p2.x - p0.x) / 6f, p1.y + (p2.y - p0.y) / 6f)
        val c2 = Offset(p2.x - (p3.x - p1.x) / 6f, p2.y - (p3.y - p1.y) / 6f)
        cubicTo(c1.x, c1.y, c2.x, c2.y, p2.x, p2.y)
    }
}

private fun yPosition(scope: DrawScope, value: Float, maxValue: Float): Float {
    val padding = with(scope) { verticalPadding.toPx() }
    val clamped = value.coerceIn(0f, maxValue)
    // Maps maxValue to the top padding and 0 to the bottom; for example, height 100px, padding
    // 10px, maxValue 100 and value 60 give 10 + 80·40/100 = 42. Values outside the range are
    // pinned to the edges.
    return padding + (scope.size.height - padding - padding) * (maxValue - clamped) / maxValue
}

private fun drawCurrentMarker(
    scope: DrawScope,
    centerX: Float,
    value: Float,
    seriesColor: Color,
    maxValue: Float,
) {
    val radius = with(scope) { pointRadius.toPx() }
    val center = Offset(centerX, yPosition(scope, value, maxValue))
    // A white disc is drawn under a narrower coloured ring, which makes a hollow marker that
    // covers the end of the line.
    scope.drawCircle(Color.White, radius, center)
    scope.drawCircle(seriesColor, radius * 0.75f, center, style = Stroke(width = with(scope) { 1.5.dp.toPx() }))
}

/** Draw the series as smooth lines plus a gradient fill — no per-point circles. */
private fun drawSeries(
    scope: DrawScope,
    series: List<Float?>,
    seriesColor: Color,
    scrollProgress: Float,
    maxValue: Float,
    availableWidth: Float,
    step: Float,
) {
    if (series.isEmpty()) return

    // Split the series into contiguous runs broken by null samples.
    val segments = mutableListOf<List<Offset>>()
    var current = mutableListOf<Offset>()
    series.forEachIndexed { index, sample ->
        if (sample == null) {
            if (current.isNotEmpty()) {
                segments.add(current)
                current = mutableListOf()
            }
        } else {
            // Only the newest point animates its value; every earlier point uses its raw sample.
            val drawValue = if (index == series.lastIndex) {
                interpolateTail(series, scrollProgress) ?: sample
            } else {
                sample
            }
            current.add(
                Offset(
                    x = xPosition(index, series.size, scrollProgress, availableWidth, step),
                    y = yPosition(scope, drawValue, maxValue),
                )
            )
        }
    }
    // Adds the last run, which no null sample closed.
    if (current.isNotEmpty()) segments.add(current)

    segments.forEach { points ->
        if (points.size <= 1) return@forEach
        // Runs with a single point were skipped just above, so a lone sample between nulls is not
        // drawn at all.
        val linePath = buildSmoothPath(points)
        val topY = with(scope) { verticalPadding.toPx() }
        val bottomY = scope.size.height - with(scope) { verticalPadding.toPx() }
        // Closes the area under the curve down to the bottom padding line; the fill is painted
        // before the stroke so the line stays on top.
        val fillPath = Path().apply {
            addPath(linePath)
            lineTo(points.last().x, bottomY)
            lineTo(points.first().x, bottomY)
            close()
        }
        scope.drawPath(
            path = fillPath,
            brush = Brush.verticalGradient(
                colors = listOf(seriesColor.copy(alpha = 0.2f), seriesColor.copy(alpha = 0f)),
                startY = topY,
                endY = bottomY,
            ),
        )
        // Beyond startX..endX the gradient clamps, so the stroke is fully coloured to the right of
        // the fade.
        scope.drawPath(
            path = linePath,
            brush = Brush.horizontalGradient(
                colors = listOf(seriesColor.copy(alpha = 0f), seriesColor),
                startX = 0f,
                endX = with(scope) { fillHeight.toPx() },
            ),
            style = Stroke(
                width = with(scope) { 2.5.dp.toPx() },
                cap = StrokeCap.Round,
                join = StrokeJoin.Round,
            ),
        )
    }
}
