/*
 * Draws a radar chart of report metrics on a Canvas, with three reference rings, two dashed cross
 * lines, a filled polygon and a "name value" label at the tip of each spoke. The polygon grows
 * from the centre through a saveable progress value that an Animatable drives from 0 to 1. The
 * spoke radius is worked out from the measured label sizes before anything is drawn, so the rings,
 * polygon and labels all share that one radius.
 */
package com.bribelia.module_func_device.ui.components.report

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.color2400D2AF
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFD6D6D6
import com.eltetec.module_theme_mental.normal12
import com.bribelia.module_func_device.ui.uistates.ReportMetric

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Relative radii of the three reference rings, outermost first, as fractions of the spoke radius.
 */
private val ringFractions = listOf(1f, 0.806f, 0.634f)

@Composable
fun ReportRadarChart(
    modifier: Modifier = Modifier,
    metrics: List<ReportMetric>,
) {
    val colors = MaterialTheme.colorScheme
    val textMeasurer = rememberTextMeasurer()
    val labelStyle = MaterialTheme.typography.normal12.copy(
        color = colors.colorFF6A727B,
    )

    val ringColor = colors.colorFFD6D6D6.copy(alpha = 0.6f)
    val fillColor = colors.color2400D2AF
    val strokeColor = colors.primary
    val isInspecting = LocalInspectionMode.current
    // Keyed on metrics and saved across recreation, so a finished animation is not replayed. In
    // preview mode it starts at 1, which shows the full chart with no animation.
    var radarProgress by rememberSaveable(metrics) {
        mutableStateOf(if (isInspecting) 1f else 0f)
    }
    // Starts from the saved progress, so after recreation the animation resumes from where it
    // stopped.
    val animatedRadarProgress = remember(metrics) {
        Animatable(radarProgress)
    }

    LaunchedEffect(metrics) {
        // Only runs while progress is below 1. The update block copies each frame's value back
        // into the saveable state.
        if (animatedRadarProgress.value < 1f) {
            animatedRadarProgress.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 600,
                    easing = CubicBezierEasing(0.22f, 1f, 0.36f, 1f),
                ),
            ) {
                radarProgress = value
            }
        }
    }

    Canvas(modifier = modifier) {
        val count = metrics.size
        // With no metrics nothing is drawn, not even the rings.
        if (count == 0) return@Canvas

        val center = Offset(size.width / 2f, size.height / 2f)
        val labels = metrics.map { "${it.name} ${it.value}" }            // Measure labels first to compute the actual bounding box radius needed
        val measuredLabels = labels.map { label -> textMeasurer.measure(label, labelStyle) }
        val leftSafeMargin = size.width / 2f
        val rightSafeMargin = size.width / 2f
        val topSafeMargin = size.height / 2f
        val bottomSafeMargin = size.height / 2f

        val labelGap = 10.dp.toPx()
        val safeMargin = 14.dp.toPx()
        val labelLineGap = 3.dp.toPx()
        // Works out to -π/4; its cosine, about 0.707, feeds the quadratic check below.
        val angle = -(kotlin.math.PI / 2) + (Math.PI / 4)
        val cosA = cos(Math.PI / 4).toFloat()

        // Calculate max radius R such that the label bounding boxes do not intersect.

        var maxRadius = minOf(leftSafeMargin, rightSafeMargin, topSafeMargin, bottomSafeMargin, 110.dp.toPx() / 2f)

        measuredLabels.forEach { layout ->
            val textWidth = layout.size.width.toFloat()
            val textHeight = layout.size.height.toFloat()
            // Caps the radius so the label still fits in the half-width plus margin and the
            // half-height. For example, at density 1 with a half-width of 100, a 60-wide and
            // 16-tall label gives min(100 + 14 - 60, 100 - 8) = 54, then 54 / 0.707 - 10 ≈ 66.4.
            val maxRForThisLabel = minOf(
                (leftSafeMargin + safeMargin - textWidth),
                (topSafeMargin - textHeight / 2f)
            ) / cosA - labelGap
            maxRadius = minOf(maxRadius, maxRForThisLabel)

            val vertGap = labelLineGap
            val sinus = cos(angle).toFloat()
            // Quadratic check for Y intersection between adjacent spokes
            val qA = labelGap * 2f - sinus * textHeight - vertGap * 2f
            val qC = (labelGap * labelGap) - sinus * labelGap * textHeight + (textHeight * textHeight) / 4f - vertGap * vertGap
            // A limit applies only when qA is negative; otherwise this label adds no cap. At
            // density 1 with 16-tall text, qA = 20 - 11.3 - 6 = 2.7, so there is no limit.
            val maxRForThisLabelY = if (qA < 0f) {
                qC / -qA
            } else Float.MAX_VALUE
            maxRadius = minOf(maxRadius, maxRForThisLabelY)
        }

        // A negative result from the caps becomes 0, which collapses the whole chart to the
        // centre.
        val spokeRadius = maxRadius.coerceAtLeast(0f)

        // Spoke 0 points up-left. Because screen y grows downward, the angle steps go clockwise,
        // so four metrics sit at up-left, up-right, down-right and down-left.
        val radarStartAngle = -(3 * PI / 4)
        val angleStep = 2 * PI / count

        // Its angle parameter shadows the outer angle value; the result is a point on the given
        // spoke at the given distance from the centre.
        fun spokePosition(spokeAngle: Double, index: Int, radius: Float): Offset {
            val angle = spokeAngle + index * angleStep
            return Offset(
                x = center.x + (cos(angle) * radius).toFloat(),
                y = center.y + (sin(angle) * radius).toFloat(),
            )
        }

        repeat(3) { ringIndex ->
            val ringRadius = spokeRadius * ringFractions[ringIndex]
            drawCircle(
                color = ringColor,
                radius = ringRadius,
                center = center,
                style = Stroke(width = 1.dp.toPx()),
            )
        }

        val dashEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(2.dp.toPx(), 2.dp.toPx()),
            phase = 0f,
        )
        // Dashed lines join spoke 0 to spoke 2 and spoke 1 to spoke 3 at 90% of the radius. With
        // four metrics these are the two diagonals through the centre.
        listOf(0 to 2, 1 to 3).forEach { (startIndex, endIndex) ->
            drawLine(
                color = ringColor,
                start = spokePosition(radarStartAngle, startIndex, spokeRadius * 0.9f),
                end = spokePosition(radarStartAngle, endIndex, spokeRadius * 0.9f),
                strokeWidth = 1.dp.toPx(),
                cap = StrokeCap.Round,
                pathEffect = dashEffect,
            )
        }
        val radarProgressValue = animatedRadarProgress.value
        val path = Path()
        metrics.forEachIndexed { index, metric ->
            val radius = spokeRadius * (metric.value / 100f).coerceIn(0f, 1f) * radarProgressValue
            val point = spokePosition(radarStartAngle, index, radius)
            if (index == 0) path.moveTo(point.x, point.y) else path.lineTo(point.x, point.y)
        }
        path.close()
        // The fill fades in along with the growth, while the outline stroke stays at full opacity.
        drawPath(path = path, color = fillColor.copy(alpha = fillColor.alpha * radarProgressValue))
        drawPath(path = path, color = strokeColor, style = Stroke(width = 1.5.dp.toPx()))

        measuredLabels.forEachIndexed { index, layout ->
            val point = spokePosition(radarStartAngle, index, spokeRadius + labelGap)
            // Labels on the right half start at the spoke tip, and labels on the left end at it,
            // so text always extends away from the chart.
            val left = if (point.x >= center.x) {
                point.x
            } else {
                point.x - layout.size.width
            }
            val top = point.y - layout.size.height / 2f
            drawText(
                textLayoutResult = layout,
                topLeft = Offset(left, top),
            )
        }
    }
}
