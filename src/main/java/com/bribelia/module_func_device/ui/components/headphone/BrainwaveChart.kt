/*
 * Draws a scrolling-style waveform of float samples on a Compose Canvas, driven by a
 * LiveWaveEngine that survives recomposition. A new samples list goes to the engine's config and a
 * frame loop calls tick. When either returns true, the frameTime state is written, and because the
 * Canvas reads it, the chart redraws. Each draw lays a grid, takes one engine snapshot, maps
 * values to y, and strokes the points with a horizontal gradient. In paper mode it also appends a
 * live end point at the right edge, marked with a dot.
 */
package com.bribelia.module_func_device.ui.components.headphone

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp

import com.bribelia.module_base.compose.DevicePreviews

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin
import kotlin.ranges.coerceIn

private val lineWidth = 2.5.dp

@Composable
fun BrainwaveChart(
    modifier: Modifier = Modifier,
    samples: List<Float>,
    gradientStart: Color,
    gradientEnd: Color,
    gridColor: Color,
    dotColor: Color,
) {
    val engine = remember { LiveWaveEngine() }
    val frameTime = remember { mutableLongStateOf(0L) }
    // A true result stamps the current time, forcing a redraw without waiting for tick.
    LaunchedEffect(samples) { if (engine.config(samples)) frameTime.longValue = System.nanoTime() }
    // Advance the engine every frame; the state write triggers a redraw.
    LaunchedEffect(Unit) {
        while (true) withFrameNanos { t -> if (engine.tick(t)) frameTime.longValue = t }
    }
    Canvas(modifier) {
        // Read only to subscribe this draw block, so each frameTime write invalidates the Canvas.
        frameTime.longValue
        val row = size.height / 5
        // Five rows need six lines to include both edges, e.g. height 120 gives y = 0, 24, …, 120.
        repeat(6) { i ->
            val y = i * row
            drawLine(gridColor, Offset(0f, y), Offset(size.width, y), strokeWidth = 1.dp.toPx())
        }
        val snap = engine.snapshot()
        // This leaves only the grid and also keeps the step division below from dividing by zero.
        if (snap.committed.size <= 1) return@Canvas
        val half = lineWidth.toPx()
        // The dot is centred at usable with radius half, so its right edge lands exactly on the
        // canvas edge.
        val usable = size.width - half
        val baseline = size.height
        val visible = mutableListOf<Offset>()
        val liveEnd: Offset
        if (snap.isPaperMode) {
            // This is the spacing that places 160 evenly spaced points from 0 to usable.
            val sw = usable / 159f
            snap.committed.forEachIndexed { i, s -> visible += Offset(snap.xOfCommitted(i, usable, sw), sampleToY(s, baseline)) }
            liveEnd = Offset(usable, snap.activeValue?.let { sampleToY(it, baseline) } ?: visible.last().y)
        } else {
            // The samples are stretched across the width, e.g. 5 samples over 300 px gives a step
            // of 75.
            val stepX = usable / (snap.committed.size - 1)
            snap.committed.forEachIndexed { i, s -> visible += Offset(i * stepX, sampleToY(s, baseline)) }
            liveEnd = visible.last()
        }
        val points = if (snap.isPaperMode) visible + liveEnd else visible
        // Split the trace into separate paths wherever a point has no finite y.
        val segments = mutableListOf<Path>()
        var current = Path()
        var started = false
        for (p in points) {
            // NaN samples pass through coerceIn unchanged, so their points become gaps in the
            // line.
            if (abs(p.y) > Float.MAX_VALUE || p.y.isNaN()) {
                if (started) { segments += current; current = Path(); started = false }
                continue
            }
            if (started) current.lineTo(p.x, p.y) else { current.moveTo(p.x, p.y); started = true }
        }
        if (started) segments += current
        val brush = Brush.horizontalGradient(colors = listOf(gradientStart, gradientEnd))
        val style = Stroke(width = 1.5.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round)
        clipRect { for (p in segments) drawPath(p, brush, style = style) }
        // The comparison is false for NaN as well, so the dot is skipped for any non-finite y.
        if (abs(liveEnd.y) <= Float.MAX_VALUE) drawCircle(dotColor, radius = half, center = liveEnd)
    }
}

/**
 * Clamps to ±50 and maps linearly with 50 at the top, e.g. baseline 120 and sample 25 gives y 30.
 */
private fun sampleToY(sample: Float, baseline: Float): Float =
    baseline * (50f - sample.coerceIn(-50f, 50f)) / 100f

@DevicePreviews
@Composable
fun BrainwaveChartPreview() {
    val samples = buildList {
        repeat(160) { i ->
            val t = i / 160f * 2f * PI.toFloat()
            add(sin(3f * t) * 25f + sin(t * 7f) * 12f)
        }
    }
    BrainwaveChart(
        modifier = Modifier.fillMaxWidth().height(120.dp),
        samples = samples,
        gradientStart = Color(0xFF53A5EE),
        gradientEnd = Color(0xFF40D3A4),
        gridColor = Color(0xFFD6D6D6),
        dotColor = Color(0xFF40D3A4),
    )
}
