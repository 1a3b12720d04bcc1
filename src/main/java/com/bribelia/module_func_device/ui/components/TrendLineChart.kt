/*
 * Draws an animated line chart of values on a fixed 0–100 scale, with labelled horizontal grid
 * lines every 20. A LaunchedEffect keyed on the series moves an Animatable from 0 to 1 over 700
 * ms, and the Canvas reads that value on each frame. It trims the polyline with
 * trimPointsToProgress so the last segment grows partway, and reveals the dots one by one. A
 * saveable flag and the last animated list stop an unchanged series from animating again, and an
 * empty series draws nothing.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF40D3A4
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFD6D6D6
import com.eltetec.module_theme_mental.normal10
import com.bribelia.module_base.compose.DevicePreviews

@Composable
fun TrendLineChart(
    modifier: Modifier = Modifier,
    series: List<Float>,
    lineColor: Color? = null,
    gridColor: Color? = null
) {
    if (series.isEmpty()) return
    val theme = MaterialTheme.colorScheme
    val line: Color = lineColor ?: theme.colorFF40D3A4
    val grid: Color = gridColor ?: theme.colorFFD6D6D6
    val yLabelColor = theme.colorFFAFB6BF
    val yLabelStyle = MaterialTheme.typography.normal10
    val textMeasurer = rememberTextMeasurer()
    
    // 使用 rememberSaveable 防止屏幕旋转时状态丢失
    var animationCompleted by rememberSaveable { mutableStateOf(false) }
    // Kept with plain remember but set to the current series, so after recreation the check below
    // matches and the saved flag skips the replay.
    var lastAnimatedSeries by remember { mutableStateOf<List<Float>>(series) }
    
    // 动画进度：0到1
    val animProgress = remember { 
        // Starting at 1 when the saved flag is set shows a recreated chart fully drawn at once
        // instead of blank until an animation that never runs.
        Animatable(if (animationCompleted) 1f else 0f) 
    }
    
    // 使用 LaunchedEffect 监听 series 变化，只有数据改变时才重新执行动画
    LaunchedEffect(series) {
        // 如果 series 没有变化，不重新执行动画
        if (animationCompleted && lastAnimatedSeries == series) {
            return@LaunchedEffect
        }
        
        // series 改变了，重新执行动画
        lastAnimatedSeries = series
        // A new series cancels the previous effect coroutine, so snapping restarts from the first
        // point even if the old animation stopped midway.
        animProgress.snapTo(0f) // 从头开始
        animProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 700, easing = FastOutSlowInEasing)
        )
        // Reached only when animateTo finishes; a cancelled animation leaves the flag as it was.
        animationCompleted = true
    }

    Canvas(modifier = modifier) {
        val topPadding = 0f
        val bottomPadding = 0f
        // The label column's right edge is at 24 dp, and the extra 8 dp is the gap before the grid
        // starts.
        val leftPadding = 24.dp.toPx() + 8.dp.toPx() // Space for Y-axis labels

        val rect = size
        val w = rect.width
        val h = rect.height
        val usableWidth = w - leftPadding
        val usableHeight = h - topPadding - bottomPadding

        // Draw grid lines (0-100 step 20)
        val yTicks = 0..100 step 20
        yTicks.forEach { tick ->
            val y = h - bottomPadding - (tick / 100f) * usableHeight
            drawLine(
                color = grid.copy(alpha = 0.6f),
                start = Offset(leftPadding, y),
                end = Offset(w, y),
                strokeWidth = 1.dp.toPx()
            )
            
            val label = tick.toString()
            val textLayoutResult = textMeasurer.measure(
                text = AnnotatedString(label),
                style = yLabelStyle
            )
            
            // Right-aligns each label so it ends at 24 dp and centres it vertically on its grid
            // line.
            drawText(
                textLayoutResult = textLayoutResult,
                color = yLabelColor,
                topLeft = Offset(
                    x = 24.dp.toPx() - textLayoutResult.size.width,
                    y = y - textLayoutResult.size.height / 2f
                )
            )
        }

        // Calculate points
        val totalPoints = series.size
        // Example: usableWidth 300 with 4 points gives dx 100, so x runs from leftPadding in steps
        // of 100; a single point sits at leftPadding.
        val dx = if (totalPoints > 1) usableWidth / (totalPoints - 1) else 0f
        val points = ArrayList<Offset>(totalPoints)
        
        series.forEachIndexed { i, v ->
            val px = leftPadding + i * dx
            // Out-of-range values are clamped, so 120 draws on the top line and −5 on the bottom.
            val yRatio = (v.coerceIn(0f, 100f)) / 100f
            val py = h - bottomPadding - yRatio * usableHeight
            points.add(Offset(px, py))
        }

        // 控制点数：先显示 1 个点，然后逐个显示
        val p = animProgress.value.coerceIn(0f, 1f)
        
        // 计算应该显示多少个点：动画开始时显示 1 个，结束时显示全部
        val visibleCount = if (totalPoints > 1) {
            // 从 1 个点到全部点
            val progressCount = (p * (totalPoints - 1)).toInt() + 1
            // Example: p = 0.5 with 20 points gives (0.5 × 19).toInt() + 1 = 10 dots.
            progressCount.coerceIn(1, totalPoints)
        } else {
            1
        }

        // 裁切要绘制的点和最后一段 partial 线段
        val clipped = trimPointsToProgress(points, p)
        
        // 绘制连线
        if (clipped.size > 1) {
            val path = Path().apply {
                moveTo(clipped.first().x, clipped.first().y)
                clipped.drop(1).forEach { lineTo(it.x, it.y) }
            }
            drawPath(
                path = path,
                color = line,
                style = Stroke(
                    width = 2.5.dp.toPx(),
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round
                )
            )
        }
        
        // 逐个绘制点
        for (i in 0 until visibleCount) {
            // Dots come from the untrimmed points, so only whole vertices the line has passed get
            // a dot, never the interpolated tip.
            val pt = points[i]
            // 白色填充圆点，再用线条颜色描边
            drawCircle(Color.White, radius = 2.25.dp.toPx(), center = pt)
            drawCircle(line, radius = 2.25.dp.toPx(), center = pt, style = Stroke(width = 1.5.dp.toPx()))
        }
    }
}

// 按进度裁切点集合：进度以索引位置计
private fun trimPointsToProgress(src: List<Offset>, p: Float): List<Offset> {
    if (src.isEmpty()) return emptyList()
    // A lone point or zero progress returns one point, so the path branch above draws nothing.
    if (p <= 0f || src.size == 1) return listOf(src.first())
    if (p >= 1f) return src

    val segments = src.size - 1
    val t = p * segments
    // Example: 5 points with p = 0.6 gives t = 2.4, idx = 2 and rem = 0.4, so the output is
    // src[0..2] plus a point 40% of the way from src[2] to src[3].
    val idx = t.toInt()
    val rem = t - idx

    val out = ArrayList<Offset>(idx + 2)
    for (i in 0..idx) out.add(src[i])

    // This guard keeps src[idx + 1] within bounds.
    if (idx < segments) {
        val a = src[idx]
        val b = src[idx + 1]
        val ix = a.x + (b.x - a.x) * rem
        val iy = a.y + (b.y - a.y) * rem
        out.add(Offset(ix, iy))
    }
    return out
}

@DevicePreviews
@Composable
fun TrendLineChartPreview() {
    AppTheme {
        // 模拟一个上升的数据流，最高到 66，最低到 33，点可以重叠，波动幅度大
        val mockData = listOf(
            36f, 33f, 40f, 38f, 45f, 55f, 52f, 60f, 66f, 58f, 50f, 42f, 38f, 45f, 55f, 64f, 58f, 50f, 42f, 35f
        )
        
        // The mock values stay between 33 and 66, so the line stays in the middle band of the
        // 0–100 grid.
        TrendLineChart(
            series = mockData,
            modifier = Modifier
        )
    }
}
