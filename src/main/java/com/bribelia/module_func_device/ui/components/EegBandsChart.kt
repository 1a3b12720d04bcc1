/*
 * Draws EEG band values as stacked, smoothed line series on a Canvas, with an optional 0–100 grid
 * and 1–11 slot labels. The two public composables turn their series into per-band value lists
 * plus legend colors and pass them to a common core. The core obtains an engine by key, pushes new
 * band lists into it whenever they change, and runs a per-frame loop that commits engine state and
 * bumps a frame clock. The canvas reads that clock, so it redraws each time the clock moves.
 * Drawing reads the engine's render states, places vertices and the pen point in pixels, splits
 * lines at nulls and strokes each piece as a clamped cubic spline.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFD6D6D6
import com.eltetec.module_theme_mental.normal10
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_device.data.models.EegBandSeries
import com.bribelia.module_func_device.data.models.GlassesBandSeries
import kotlin.math.max
import kotlin.math.sin

/**
 * 左侧起笔，笔尖右推，走向见 [ScrollingWaveEngine]。
 */
@Composable
fun EegBandsChart(
    modifier: Modifier = Modifier,
    series: EegBandSeries,
    engineKey: String,
    showAxis: Boolean = true,
) {
    // Colors follow EegBand declaration order, so the i-th band list is drawn with the i-th legend
    // color.
    val bands = series.asBandLists()
    val colors = EegBand.entries.map { it.legendColor() }
    BandsChartCore(
        modifier = modifier,
        engineKey = engineKey,
        bands = bands,
        colors = colors,
        showAxis = showAxis,
    )
}

/**
 * Same flow as EegBandsChart but with GlassesBand colors; every caller that omits engineKey passes
 * the same "glasses" key.
 */
@Composable
fun GlassesBandsChart(
    modifier: Modifier = Modifier,
    series: GlassesBandSeries,
    engineKey: String = "glasses",
    showAxis: Boolean = true,
) {
    val bands = series.asBandLists()
    val colors = GlassesBand.entries.map { it.legendColor() }
    BandsChartCore(
        modifier = modifier,
        engineKey = engineKey,
        bands = bands,
        colors = colors,
        showAxis = showAxis,
    )
}

@Composable
private fun BandsChartCore(
    modifier: Modifier = Modifier,
    engineKey: String,
    bands: List<List<Float?>>,
    colors: List<Color>,
    maxValue: Float = 100f,
    showAxis: Boolean = true,
) {
    val colorScheme = MaterialTheme.colorScheme
    val gridColor = colorScheme.colorFFD6D6D6
    val labelColor = colorScheme.colorFFAFB6BF
    val labelStyle = MaterialTheme.typography.normal10
    val textMeasurer = rememberTextMeasurer()

    // The engine is fetched again only when the key or the band count changes, so a new series
    // with the same number of bands keeps feeding the same engine instance.
    val engine = remember(engineKey, bands.size) {
        ScrollingWaveEngines.get(
            key = engineKey,
            bandCount = bands.size,
            windowSamples = EEG_POINT_COUNT,
        )
    }

    // LaunchedEffect keys compare by equality, so the engine gets data only when the band lists
    // actually change, not on every recomposition.
    LaunchedEffect(bands) {
        engine.apply(bands)
    }

    // Holds the timestamp of the last frame that had something to draw; the draw phase reads it,
    // so writing it is what triggers a redraw.
    val frameClock = remember { mutableLongStateOf(0L) }
    LaunchedEffect(engine) {
        while (true) {
            // commitIfNeeded runs before the flags are checked, so they are read after the commit;
            // when neither flag is set the clock is left untouched and the canvas does not redraw,
            // though the loop keeps waiting for frames.
            withFrameNanos { frameNanos ->
                engine.commitIfNeeded()
                if (engine.hasSeriesData || engine.hasPenTarget) {
                    frameClock.longValue = frameNanos
                }
            }
        }
    }

    Canvas(modifier = modifier) {
        drawChart(
            showAxis = showAxis,
            gridColor = gridColor,
            labelColor = labelColor,
            textMeasurer = textMeasurer,
            labelStyle = labelStyle,
            frameClock = frameClock,
            engine = engine,
            bands = bands,
            colors = colors,
            maxValue = maxValue,
        )
    }

}

private fun DrawScope.drawChart(
    showAxis: Boolean,
    gridColor: Color,
    labelColor: Color,
    textMeasurer: TextMeasurer,
    labelStyle: TextStyle,
    frameClock: MutableLongState,
    engine: ScrollingWaveEngine,
    bands: List<List<Float?>>,
    colors: List<Color>,
    maxValue: Float,
) {
    // Six labels, 0 to 100 in steps of 20, one per grid line; they are measured only when the axis
    // is shown.
    val yLabels = if (showAxis) {
        (0..5).map { step ->
            textMeasurer.measure(AnnotatedString((step * 20).toString()), labelStyle)
        }
    } else {
        emptyList()
    }
    val maxYLabelWidth = yLabels.maxOfOrNull { it.size.width.toFloat() } ?: 0f
    // The label column is as wide as the widest label plus labelGap; without the axis the plot
    // starts at x = 0.
    val leftPadding = if (showAxis) maxYLabelWidth + labelGap.toPx() else 0f

    val width = size.width
    val height = size.height
    // Reserves xLabelHeight at the bottom for the slot labels, leaving 0..xAxisY for the plot.
    val xAxisY = if (showAxis) height - xLabelHeight.toPx() else height

    for (step in 0..5) {
        // Step 0 lands on xAxisY and step 5 on 0; with xAxisY = 166, step 2 gives 166 - 166 * 40 /
        // 100 = 99.6.
        val y = xAxisY - (xAxisY - 0f) * (step * 20f) / 100f
        drawLine(
            color = gridColor.copy(alpha = 0.6f),
            start = Offset(leftPadding, y),
            end = Offset(width, y),
            strokeWidth = 1.dp.toPx(),
        )
        if (showAxis) {
            val label = yLabels[step]
            // Centered horizontally in the label column and vertically on its grid line.
            drawText(
                label,
                color = labelColor,
                topLeft = Offset(
                    (maxYLabelWidth - label.size.width) / 2f,
                    y - label.size.height / 2f,
                ),
            )
        }
    }

    val strokePx = strokeWidth.toPx()
    // One stroke width of right padding keeps the stroke of a point at plotWidth inside the clip,
    // which ends at width.
    val rightPadding = strokePx
    val plotWidth = width - rightPadding
    // EEG_POINT_COUNT points span 10 intervals; leftPadding 30 and plotWidth 230 give stepX = 20.
    val stepX = (plotWidth - leftPadding) / 10f

    if (showAxis) {
        // Labels go on every other slot, indices 0, 2, …, 10, shown 1-based as 1, 3, …, 11, each
        // centered on its slot x and 4dp below the axis.
        for (index in 0 until EEG_POINT_COUNT step 2) {
            val lab = index + 1
            val label = textMeasurer.measure(AnnotatedString(lab.toString()), labelStyle)
            val x = leftPadding + index * stepX - label.size.width / 2f
            drawText(
                label,
                color = labelColor,
                topLeft = Offset(x, xAxisY + 4.dp.toPx()),
            )
        }
    }

    clipRect(left = leftPadding, top = 0f, right = width, bottom = xAxisY) {
        // 读取帧时钟，使画布随帧重绘
        frameClock.longValue
        // maxHeight leaves chartPadding above and below and subtracts the stacked band offsets, so
        // the last band ends at xAxisY - chartPadding: xAxisY 166px, 5 bands, 2px padding and 3px
        // spacing give 166 - 4 - 12 = 150. It never drops below half of xAxisY, and in that case
        // lower bands can run past xAxisY and get clipped.
        drawBandLineSeries(
            engine = engine,
            colors = colors,
            topPadding = chartPadding.toPx(),
            topGap = bandSpacing.toPx(),
            maxHeight = max(
                xAxisY - chartPadding.toPx() * 2 - max(bands.size - 1, 0) * bandSpacing.toPx(),
                0.5f * xAxisY,
            ),
            maxValue = maxValue,
            leftPadding = leftPadding,
            stepX = stepX,
            rightX = plotWidth,
            strokePx = strokePx,
        )
    }
}

/** 笔尖 X：进场时水平右推，满屏后固定在画布最右，点在尖位自右向左「过去」。*/
/** 单个折点的 X：进场时用相位做圆滑过渡，避免入点跳变。*/
private fun vertexX(
    state: BandRenderState,
    leftPadding: Float,
    stepX: Float,
    hasPen: Boolean,
    lastIndex: Int,
    rightX: Float,
    count: Int,
    index: Int,
): Float {
    // Before the window fills, vertices sit at fixed slots from leftPadding, so the line grows to
    // the right.
    if (!state.isFilled) {
        return leftPadding + index * stepX
    }
    // Once the window is filled, the pen vertex is pinned to the right edge.
    if (hasPen && index == lastIndex) return rightX
    // Age counts slots back from rightX, shifted by phase: with count 12 and phase 0.25, index 10
    // gets age 0.25, and it slides to a full step left as phase reaches 1. The clamp keeps every
    // vertex at or left of rightX, and the oldest ones fall left of leftPadding into the clip.
    val age = max(count - 1 - index + state.phase - 1f, 0f)
    return rightX - age * stepX
}

/** 单个折点的像素坐标（含进场相位过渡）。*/
private fun vertexOffset(
    state: BandRenderState,
    hasPen: Boolean,
    lastIndex: Int,
    maxValue: Float,
    baseChartBottom: Float,
    dataHeight: Float,
    leftPadding: Float,
    stepX: Float,
    rightX: Float,
    count: Int,
    index: Int,
    value: Float,
): Offset {
    var x = vertexX(
        state = state,
        leftPadding = leftPadding,
        stepX = stepX,
        hasPen = hasPen,
        lastIndex = lastIndex,
        rightX = rightX,
        count = count,
        index = index,
    )
    // 未满屏时：笔尖从前一点水平右推到目标 X（只动横坐标）
    if (!state.isFilled && hasPen && index == lastIndex && index > 0) {
        // This is the previous slot's x; hasPen does not matter here because vertexX's unfilled
        // branch ignores it.
        val fromX = vertexX(
            state = state,
            leftPadding = leftPadding,
            stepX = stepX,
            hasPen = true,
            lastIndex = lastIndex,
            rightX = rightX,
            count = count,
            index = index - 1,
        )
        // Linear blend by phase: fromX 70, target 90 and phase 0.5 put the pen at 80, while its y
        // is already the target value.
        x = fromX + (x - fromX) * state.phase
    }
    return Offset(x, mapValueToY(value, maxValue, baseChartBottom, dataHeight))
}

private fun DrawScope.drawBandLineSeries(
    engine: ScrollingWaveEngine,
    colors: List<Color>,
    topPadding: Float,
    topGap: Float,
    maxHeight: Float,
    maxValue: Float,
    leftPadding: Float,
    stepX: Float,
    rightX: Float,
    strokePx: Float,
) {
    val strokeStyle = Stroke(
        width = strokePx,
        cap = StrokeCap.Round,
        join = StrokeJoin.Round,
    )

    // One render state per band, each drawn in turn; band i is shifted down by i * topGap and uses
    // colors[i], so colors needs an entry for every render state.
    engine.renderStates().forEachIndexed { index, state ->
        val baseChartBottom = topPadding + index * topGap
        val dataHeight = maxHeight
        val color = colors[index]
        val hasPen = state.penValue != null
        // The pen, when present, is one extra vertex after the committed ones and takes lastIndex,
        // which is how vertexX and vertexOffset recognise it as the tip.
        val totalCount = state.vertices.size + if (hasPen) 1 else 0
        if (totalCount == 0) return@forEachIndexed

        val lastIndex = totalCount - 1
        val segments = ArrayList<List<Offset>>()
        var segment = ArrayList<Offset>()

        // A null closes the current segment and leaves a gap. Indices are not compacted, so points
        // after a gap keep their own slots. Runs of nulls add nothing, because an empty segment is
        // never stored.
        state.vertices.forEachIndexed { vi, value ->
            if (value != null) {
                segment.add(
                    vertexOffset(
                        state = state,
                        hasPen = hasPen,
                        lastIndex = lastIndex,
                        maxValue = maxValue,
                        baseChartBottom = baseChartBottom,
                        dataHeight = dataHeight,
                        leftPadding = leftPadding,
                        stepX = stepX,
                        rightX = rightX,
                        count = totalCount,
                        index = vi,
                        value = value,
                    ),
                )
            } else if (segment.isNotEmpty()) {
                segments.add(segment)
                segment = ArrayList()
            }
        }
        // The pen joins whichever segment is still open; if the last committed value was null, the
        // pen starts a segment of its own.
        state.penValue?.let { penVal ->
            segment.add(
                vertexOffset(
                    state = state,
                    hasPen = hasPen,
                    lastIndex = lastIndex,
                    maxValue = maxValue,
                    baseChartBottom = baseChartBottom,
                    dataHeight = dataHeight,
                    leftPadding = leftPadding,
                    stepX = stepX,
                    rightX = rightX,
                    count = totalCount,
                    index = lastIndex,
                    value = penVal,
                ),
            )
        }
        if (segment.isNotEmpty()) {
            segments.add(segment)
        }

        segments.forEach { pts ->
            if (pts.size < 2) return@forEach
            drawPath(
                path = pts.smoothPath(baseChartBottom, baseChartBottom + dataHeight),
                color = color,
                style = strokeStyle,
            )
        }

    }
}

/**
 * Turns the points into cubic Bézier pieces of a Catmull-Rom style curve through every point; at
 * both ends the missing neighbor is taken to be the endpoint itself.
 */
private fun List<Offset>.smoothPath(minY: Float, maxY: Float): Path {
    val path = Path()
    if (isEmpty()) return path
    path.moveTo(first().x, first().y)
    if (size == 1) return path

    for (i in 0 until size - 1) {
        val p0 = getOrElse(i - 1) { this[i] }
        val p1 = this[i]
        val p2 = this[i + 1]
        val p3 = getOrElse(i + 2) { this[i + 1] }

        // Each control point sits one sixth of the neighbor-to-neighbor vector from its end point:
        // p0.x 0, p1.x 20 and p2.x 40 give control1.x = 20 + 40/6 ≈ 26.7.
        val divisor = 6f
        // Control y values are clamped to the band's range, and mapValueToY already keeps the end
        // points inside it; because a cubic stays within the hull of its four points, the curve
        // never leaves minY..maxY vertically.
        var control1 = Offset(
            x = p1.x + (p2.x - p0.x) / divisor,
            y = (p1.y + (p2.y - p0.y) / divisor).coerceIn(minY, maxY),
        )
        var control2 = Offset(
            x = p2.x - (p3.x - p1.x) / divisor,
            y = (p2.y - (p3.y - p1.y) / divisor).coerceIn(minY, maxY),
        )
        path.cubicTo(
            control1.x, control1.y,
            control2.x, control2.y,
            p2.x, p2.y,
        )
    }
    return path
}

/**
 * maxValue maps to baseChartBottom and 0 maps to baseChartBottom + dataHeight. With maxValue 100,
 * dataHeight 150 and base 8, the value 50 gives 8 + 75 = 83. Values such as 120 or -5 are clamped
 * to the top or bottom edge.
 */
private fun mapValueToY(value: Float, maxValue: Float, baseChartBottom: Float, dataHeight: Float): Float {
    val clamped = value.coerceIn(0f, maxValue)
    return baseChartBottom + dataHeight * (maxValue - clamped) / maxValue
}

/**
 * Sets both the engine's window length and the number of x slots; stepX divides by 10, this count
 * minus one, so the two must change together.
 */
private const val EEG_POINT_COUNT = 11

private val chartPadding = 2.dp
private val strokeWidth = 1.5.dp
private val bandSpacing = 3.dp
private val labelGap = 6.dp
private val xLabelHeight = 14.dp

@DevicePreviews
@Composable
private fun EegBandsChartPreview() {
    // Sine-based sample values inside 0..100; alpha has a null at index 4 to show a gap splitting
    // its line.
    val series = EegBandSeries(
        theta = List(EEG_POINT_COUNT) { (sin(it * 0.9f) * 22f + 62f) },
        alpha = List(EEG_POINT_COUNT) { index ->
            val randomPoint = if (index == 4) null
            else (sin(index * 0.7f + 1f) * 18f + 48f)
            randomPoint
        },
        betaLow = List(EEG_POINT_COUNT) { (sin(it * 1.1f + 2f) * 15f + 35f) },
        betaHigh = List(EEG_POINT_COUNT) { (sin(it * 0.8f + 3f) * 12f + 24f) },
        gamma = List(EEG_POINT_COUNT) { (sin(it * 1.3f + 4f) * 10f + 15f) },
    )
    AppTheme {
        EegBandsChart(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp),
            series = series,
            engineKey = "eeg_left",
        )
    }
}

@DevicePreviews
@Composable
private fun GlassesBandsChartPreview() {
    // Same kind of sample data for the glasses bands, including delta, using the default engine
    // key.
    val series = GlassesBandSeries(
        delta = List(EEG_POINT_COUNT) { (sin(it * 0.7f) * 10f + 18f) },
        theta = List(EEG_POINT_COUNT) { (sin(it * 0.9f) * 22f + 62f) },
        alpha = List(EEG_POINT_COUNT) { index ->
            val randomPoint = if (index == 4) null
            else (sin(index * 0.7f + 1f) * 18f + 48f)
            randomPoint
        },
        beta = List(EEG_POINT_COUNT) { (sin(it * 1.1f + 2f) * 15f + 35f) },
        gamma = List(EEG_POINT_COUNT) { (sin(it * 1.3f + 4f) * 10f + 15f) },
    )
    AppTheme {
        GlassesBandsChart(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp),
            series = series,
        )
    }
}
