/*
 * Draws a 30dp circular progress indicator with an image resource centered over it. The progress
 * value is clamped to 0..1 and turned into a sweep angle. Below full, a white 2dp ring is drawn
 * first and a horizontally graded arc is laid over it, starting at 12 o'clock. At full progress, a
 * filled gradient disk replaces the ring. The previews render the empty, partial and full states
 * through one themed shell.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_talk.R

// 进度环渐变的起止颜色
private val GradientStart = Color(0xFF9455F2)
private val GradientEnd = Color(0xFF64D7F0)

/**
 * 报告进度环：
 *  - 中心显示报告图标（drawable 资源）；
 *  - 进度环：从顶部开始，底色白色，进度为横向渐变；满进度时绘制渐变实心圆。
 */
@Composable
fun TalkReportProgressBarKetchum(
    modifier: Modifier = Modifier,
    progress: Float,
    @DrawableRes imageRes: Int = R.mipmap.img_ai_talk_report
) {
    // Clamping keeps out-of-range input well defined: 1.3 becomes 1 and takes the filled-disk
    // path, while -0.2 becomes 0 and draws only the white ring.
    val p = progress.coerceIn(0f, 1f)
    val stroke = 2.dp

    Box(
        modifier = modifier.size(30.dp),
        contentAlignment = Alignment.Center
    ) {
        // 1) Canvas：整图进度环（底色白，进度渐变）
        Canvas(modifier = Modifier.fillMaxSize()) {
            val w = size.width
            val h = size.height
            val strokePx = stroke.toPx()

            // The arc box is inset by half the stroke so the centered stroke stays inside the
            // canvas; with a 30dp canvas and a 2dp stroke, the box is 28dp, offset 1dp.
            val arcTopLeft = Offset(strokePx / 2f, strokePx / 2f)
            val arcSize = Size(w - strokePx, h - strokePx)
            // For example, 0.62 gives 223.2 degrees.
            val sweep = 360f * p

            // The gradient runs left to right across the width, so the arc's color depends on x
            // position, not on angle along the ring.
            val brush = Brush.linearGradient(
                colors = listOf(GradientStart, GradientEnd),
                start = Offset(0f, h / 2f),
                end = Offset(w, h / 2f)
            )

            // At full progress a solid disk is drawn instead of a complete stroked ring, so no
            // white background ring appears.
            if (p >= 1f) {
                // 满进度：整圆渐变
                val radius = minOf(w, h) / 2f
                drawCircle(
                    brush = brush,
                    radius = radius,
                    center = Offset(w / 2f, h / 2f)
                )
            } else {
                // 底色环（白）
                drawArc(
                    color = Color.White,
                    startAngle = -90f,
                    sweepAngle = 360f,
                    useCenter = false,
                    topLeft = arcTopLeft,
                    size = arcSize,
                    style = Stroke(width = strokePx)
                )
                // 进度环（渐变）
                if (sweep > 0f) {
                    // Start angle -90 is the top; positive sweep goes clockwise.
                    drawArc(
                        brush = brush,
                        startAngle = -90f,
                        sweepAngle = sweep,
                        useCenter = false,
                        topLeft = arcTopLeft,
                        size = arcSize,
                        style = Stroke(width = strokePx)
                    )
                }
            }
        }

        // Box draws children in order, so the image sits over the canvas; 20dp with 2dp padding
        // leaves a 16dp icon area inside the ring.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = "Talk Report",
            modifier = Modifier
                .size(20.dp)
                .padding(2.dp),
            contentScale = ContentScale.Fit
        )
    }
}

/* ----------------------------
   Preview
   ---------------------------- */

@DevicePreviews
@Composable
private fun TalkReportProgressBarKetchumPreview() {
    TalkReportProgressBarKetchumPreviewShell(progress = 0.62f)
}

@Preview(name = "小智报告环 · 空")
@Composable
private fun TalkReportProgressBarKetchumPreviewEmpty() = TalkReportProgressBarKetchumPreviewShell(progress = 0f)

@Preview(name = "小智报告环 · 满进度")
@Composable
private fun TalkReportProgressBarKetchumPreviewFull() = TalkReportProgressBarKetchumPreviewShell(progress = 1f)

@Preview(name = "小智报告环 · 部分")
@Composable
private fun TalkReportProgressBarKetchumPreviewPartial() = TalkReportProgressBarKetchumPreviewShell(progress = 0.62f)

/**
 * Wraps the component in the app theme inside a larger 72dp box, so previews show it at its fixed
 * 30dp size.
 */
@Composable
private fun TalkReportProgressBarKetchumPreviewShell(progress: Float) {
    AppTheme {
        Box(Modifier.size(72.dp), contentAlignment = Alignment.Center) {
            TalkReportProgressBarKetchum(progress = progress)
        }
    }
}
