/*
 * Draws two stacked, downward-pointing V strokes that scale to whatever size the modifier gives
 * the Canvas. DoubleChevron passes its draw scope to drawChevronPair, which builds one shared
 * round stroke and calls drawChevronStroke twice with different tip heights.
 */
package com.bribelia.module_func_profile.compose_ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * 设备区双 chevron（描边约 1.33dp）。
 */
@Composable
fun DoubleChevron(color: Color, modifier: Modifier = Modifier) {
    Canvas(modifier) {
        drawChevronPair(color)
    }
}

private fun androidx.compose.ui.graphics.drawscope.DrawScope.drawChevronPair(color: Color) {
    val w = size.width
    val h = size.height
    // The width is converted from dp inside the draw scope, so it follows screen density rather
    // than canvas size.
    val stroke = Stroke(
        width = 1.33333f.dp.toPx(),
        cap = StrokeCap.Round,
        join = StrokeJoin.Round,
    )
    // The tips sit at 42% and 58% of the height; on a 24x24 canvas that is y 10.08 and 13.92.
    drawChevronStroke(color, stroke, w, h, h * 0.42f)
    drawChevronStroke(color, stroke, w, h, h * 0.58f)
}

private fun androidx.compose.ui.graphics.drawscope.DrawScope.drawChevronStroke(
    color: Color,
    stroke: Stroke,
    w: Float,
    h: Float,
    verticalCenter: Float,
) {
    // 右上 → 中心 → 左上，尖端朝下的 V
    val p = Path().apply {
        // Each arm rises an eighth of the height above its tip and spans the middle quarter of the
        // width, so on 24x24 that is 3 px up and x from 9 to 15.
        moveTo(w * 0.625f, verticalCenter - h * 0.125f)
        lineTo(w * 0.5f, verticalCenter)
        lineTo(w * 0.375f, verticalCenter - h * 0.125f)
    }
    drawPath(path = p, color = color, style = stroke)
}
