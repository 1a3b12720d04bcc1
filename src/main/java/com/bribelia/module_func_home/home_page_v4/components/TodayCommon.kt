/*
 * Draws a circular progress ring and centers the caller's content inside it. A full base circle in
 * `color` is always drawn, and a sweep-gradient arc is drawn over it only once the animated value
 * is above zero. The arc stays empty for 1.5 s after the ring enters composition, then eases to
 * the clamped progress over 1 s.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import kotlinx.coroutines.delay

@Composable
fun GradientRing(
    modifier: Modifier = Modifier,
    size: Dp,
    progress: Float,
    colors: List<Color>,
    color: Color, onClick: (() -> Unit)? = null, content: @Composable BoxScope.() -> Unit
) {
    val strokeWidth = 5.dp
    // Clamped so out-of-range input never overdraws: 1.4 fills the whole ring and -0.2 draws no
    // arc.
    val targetProgress = progress.coerceIn(0f, 1f)
    var animStarted by remember { mutableStateOf(false) }
    // Until animStarted flips, the target is 0 and the arc stays hidden; later progress changes
    // animate from the current value, not from zero.
    val animatedProgress by animateFloatAsState(
        targetValue = if (animStarted) targetProgress else 0f,
        animationSpec = tween(
            durationMillis = 1000, easing = FastOutSlowInEasing
        ),
        label = "ring-progress"
    )
    // Start the fill animation after a short delay
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this delay runs once per entry into composition and is not restarted
        // by progress changes.
        delay(1500)
        animStarted = true
    }

    Box(modifier.size(size).then(
            if (onClick != null) Modifier.noRippleClickable { onClick.invoke() } else Modifier
        ), contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val strokePx = strokeWidth.toPx()
            // Inset by half the stroke so the stroke's outer edge meets the canvas edge; e.g.
            // 100px wide with a 15px stroke gives radius 42.5.
            val radius = this.size.minDimension / 2f - strokePx / 2f
            val center = this.size.center

            drawCircle(
                color = color, radius = radius, center = center, style = Stroke(width = strokePx)
            )

            if (animatedProgress > 0f) {
                val topLeft = Offset(
                    x = center.x - radius, y = center.y - radius
                )

                // Falls back to white when colors is empty, so first() below cannot throw.
                val seamlessColors = if (colors.isEmpty()) listOf(
                    Color.White
                ) else colors
                // Repeat the first color so the sweep gradient closes without a seam
                val sweepColors = seamlessColors + seamlessColors.first()
                val shader = Brush.sweepGradient(
                    colors = sweepColors, center = center
                )

                // Rotate so the arc starts at the top
                rotate(degrees = -90f, pivot = center) {
                    // The rotation turns the gradient and the arc together, so both start at the
                    // top; progress 0.25 sweeps 90°, from the top to the right side.
                    val sweep = animatedProgress * 360f
                    drawArc(
                        brush = shader,
                        startAngle = 0f,
                        sweepAngle = sweep,
                        useCenter = false,
                        topLeft = topLeft,
                        size = Size(radius * 2f, radius * 2f),
                        style = Stroke(
                            width = strokePx, cap = StrokeCap.Round
                        ),
                        colorFilter = null
                    )
                }
            }
        }
        // Drawn after the Canvas, so the content sits above the ring.
        content()
    }
}
