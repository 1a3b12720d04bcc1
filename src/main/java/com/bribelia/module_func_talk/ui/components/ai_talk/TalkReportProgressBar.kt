/*
 * Draws a 36×48 dp gauge whose orange fill rises from the bottom in proportion to a progress
 * value, with an image laid over it. The composable clamps the progress and hands its Canvas's
 * DrawScope to drawProgressBar, which paints a translucent dark background and then the fill. The
 * Image comes after the Canvas, so it is drawn on top. Two previews show a fixed value and an
 * endless animated loop.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bribelia.module_func_talk.R
import com.eltetec.module_theme_mental.AppTheme
import kotlinx.coroutines.delay

/**
 * 报告仪表组件，根据进度显示模拟水位的效果
 * @param progress 进度值 0～1f
 */
@Composable
fun TalkReportProgressBar(
    modifier: Modifier = Modifier,
    progress: Float,
) {
    // Values above 1, such as the animated preview's values up to 1.2, draw a full gauge; negative
    // values draw no fill at all.
    val progressValue = progress.coerceIn(0f, 1f)
    Box(
        modifier = modifier.size(width = 36.dp, height = 48.dp),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier
            .width(36.dp)
            .height(48.dp)
            .clip(shape = RoundedCornerShape(3.4.dp))
        ) {
            drawProgressBar(
                radius = 3.4.dp,
                progress = progressValue,
                canvas = this,
            )
        }
        // The 1 dp padding plus the 2 dp size reduction keep the image inside the 36×48 box,
        // leaving a 1 dp rim of the gauge visible around it.
        Image(
            painter = painterResource(id = R.mipmap.img_ai_talk_report),
            contentDescription = "Talk Report",
            modifier = Modifier
                .padding(1.dp)
                .size(
                    width = 36.dp - 2.dp,
                    height = 48.dp - 2.dp,
                ),
            contentScale = ContentScale.Fit,
        )
    }
}

private fun drawProgressBar(radius: Dp, progress: Float, canvas: DrawScope) {
    // 1. 绘制背景
    val bgWidth = canvas.size.width
    val bgHeight = canvas.size.height
    // Converts using the canvas's own density, so the corners match the 3.4 dp clip applied to the
    // Canvas.
    val radiusPx = with(canvas) { radius.toPx() }
    canvas.drawRoundRect(
        color = Color(0x26000000),
        size = Size(bgWidth, bgHeight),
        cornerRadius = CornerRadius(radiusPx)
    )
    // 2. 绘制水位
    if (progress > 0) {
        // With a 48 dp height and progress 0.25, the fill is 12 dp tall and starts at 36 dp, so it
        // grows upward from the bottom edge.
        val dest = bgHeight * progress
        canvas.drawRoundRect(
            color = Color(0xFFFF864A),
            topLeft = Offset(0f, bgHeight - dest),
            size = Size(bgWidth, dest),
            cornerRadius = CornerRadius(radiusPx)
        )
    }
}

@Composable
@Preview(showBackground = true)
fun TalkReportProgressBarDynamicPreview() {
    // 动画状态值
    val progress = remember { mutableFloatStateOf(0f) }
    // Keyed on Unit, so the loop starts once and runs until the preview leaves composition.
    LaunchedEffect(Unit) {
        delay(100)
        while (true) {
            // 模拟进度值，0f到1.2f之间循环
            progress.floatValue = (progress.floatValue + 0.02f) % 1.2f
            delay(100)
        }
    }

    AppTheme {
        Box(
            modifier = Modifier.size(100.dp),
            contentAlignment = Alignment.Center
        ) {
            TalkReportProgressBar(progress = progress.floatValue)
        }
    }
}

@Composable
@Preview(showBackground = true)
fun TalkReportProgressBarStaticPreview() {
    AppTheme {
        // At 0.2, the fill covers the bottom fifth of the gauge.
        TalkReportProgressBar(
            progress = 0.2f,
        )
    }
}
