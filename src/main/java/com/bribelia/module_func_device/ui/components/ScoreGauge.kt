/*
 * Draws a semicircular score gauge: a grey round-capped track, a gradient arc over it that sweeps
 * to the score's fraction of max, a white dot at the arc's tip, a fixed tick scale, and the score
 * with a caption centred underneath. The score is clamped, turned into a 0–1 fraction and animated
 * by one Animatable. Both the canvas and the score text read that Animatable, so the number counts
 * up in step with the arc. A null value animates toward zero progress and shows "-" instead of a
 * number.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color99092119
import com.eltetec.module_theme_mental.colorFF00A69A
import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFF092119
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFEBEBEB
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal50
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.bebasFontFamily

import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * 综合分仪表盘。
 *
 * 组成：
 * - 180° 半圆底座，圆头端点
 * - 彩色画笔以左端为圆心径向渐变，从左端扫描到当前进度，宽度 14dp
 * - 灰色轨道宽度 20dp，绘制在画笔下方
 * - 31 个小刻度每格 6°，7 个大刻度每格 30°
 * - 底部居中的大号 Bebas 分数 + 副标题
 *
 * @param modifier Base modifier.
 * @param value 综合分，范围 0 到 [max]，null 时显示 "-"。
 * @param max 满分值。
 */
@Composable
fun ScoreGauge(
    modifier: Modifier = Modifier,
    value: Int?,
    max: Int = 100,
) {
    val colors = MaterialTheme.colorScheme
    val bg = colors.colorFFEBEBEB
    val trackDarkEnd = colors.colorFF00C2A1
    val trackLightStart = colors.colorFF00A69A
    val tickColor = colors.colorFFAFB6BF
    val inkSecondary = colors.colorFF6A727B

    // Out-of-range scores are clamped before drawing, e.g. 120 with max 100 becomes 100 (progress
    // 1.0), and -5 becomes 0; null is treated as 0 for the arc.
    val safeValue = (value ?: 0).coerceIn(0, max)
    val progress = safeValue.toFloat() / max.toFloat()

    // Remembered so it survives recomposition; starting at 0 makes the first display sweep up from
    // empty, and later changes animate from wherever the arc currently is.
    val sweep = remember { Animatable(0f) }
    // Keyed on value, so a new score cancels the running animation and animates from the current
    // sweep position to the new fraction over 800 ms.
    LaunchedEffect(value) {
        sweep.animateTo(progress, tween(800, easing = FastOutSlowInEasing))
    }

    // BottomCenter puts the text column on the bottom edge, which is the line the half-circle's
    // centre sits on.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val thin = 14.dp.toPx()
            val thick = 20.dp.toPx()
            val r = thick / 2f
            val w = size.width
            // The canvas holds only the upper half of the circle, so the usable diameter height is
            // twice the canvas height, with the centre on the bottom edge (cy).
            val h = size.height.times(2f)
            // Subtracting the thick stroke keeps the track inside the canvas, e.g. a 300×120 px
            // canvas with thick = 20 px gives min(280, 220) = 220, radius 110.
            val maxDia = (w - thick).coerceAtMost(h - thick)
            val radius = maxDia / 2f
            val cx = w / 2f
            val cy = size.height
            val topLeft = Offset(cx - radius, cy - radius)
            val arcSize = Size(radius.times(2f), radius.times(2f))
            val current = sweep.value

            // 底层灰色轨道
            drawArc(
                color = bg,
                startAngle = 180f,
                sweepAngle = 180f,
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                style = Stroke(width = thick, cap = StrokeCap.Round),
            )

            // 画笔：从左端开始绘制，径向渐变，随动画进度扫过
            if (current > 0f) {
                // The gradient is centred on the arc's left end with a radius of the full
                // diameter, so the colour shifts from trackDarkEnd at the start toward
                // trackLightStart near the right end.
                val brushLeft = Offset(cx - radius, cy)
                drawArc(
                    brush = Brush.radialGradient(
                        colors = listOf(trackDarkEnd, trackLightStart),
                        center = brushLeft,
                        radius = maxDia,
                    ),
                    startAngle = 180f,
                    sweepAngle = 180f * current,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = Stroke(width = thin, cap = StrokeCap.Round),
                )

                // 白色圆点跟随进度移动
                val trackPathAngle = 180.0 + 180.0 * current
                // Angles run clockwise from 3 o'clock with y pointing down, so 180° is the left
                // end and 270° the top, e.g. current 0.85 gives 333°, cos ≈ 0.89 and sin ≈ -0.45,
                // placing the dot right of centre and above the baseline.
                val trackAngleRad = Math.toRadians(trackPathAngle)
                drawCircle(
                    color = Color.White,
                    radius = thin / 4,
                    center = Offset(
                        cx + cos(trackAngleRad).toFloat() * radius,
                        cy + sin(trackAngleRad).toFloat() * radius,
                    ),
                )
            }

            // 刻度：固定刻度盘，不跟随进度动画
            val innerR = radius - r
            // Ticks start at innerR, the inner edge of the grey track, and point toward the centre
            // by their length.
            val smallTickLen = 3.dp.toPx()
            val bigTickLen = 6.dp.toPx()

            // 0..30 is inclusive, giving 31 minor ticks 6° apart from 180° to 360°, so both ends
            // of the arc get a tick.
            for (i in 0..30) {
                val angle = 180.0 + i * 6.0
                val rad = Math.toRadians(angle)
                val cosA = cos(rad).toFloat()
                val sinA = sin(rad).toFloat()
                drawLine(
                    color = tickColor,
                    start = Offset(cx + cosA * innerR, cy + sinA * innerR),
                    end = Offset(cx + cosA * (innerR - smallTickLen), cy + sinA * (innerR - smallTickLen)),
                    strokeWidth = 0.6f.dp.toPx(),
                )
            }
            // The 7 major ticks fall on angles that minor ticks already use; drawn afterwards,
            // they cover those minor ticks with a longer, thicker, darker line.
            for (i in 0..6) {
                val angle = 180.0 + i * 30.0
                val rad = Math.toRadians(angle)
                val cosA = cos(rad).toFloat()
                val sinA = sin(rad).toFloat()
                drawLine(
                    color = inkSecondary,
                    start = Offset(cx + cosA * innerR, cy + sinA * innerR),
                    end = Offset(cx + cosA * (innerR - bigTickLen), cy + sinA * (innerR - bigTickLen)),
                    strokeWidth = 1.2f.dp.toPx(),
                )
            }
        }

        // 分数 + 副标题
        Column(
            modifier = Modifier.padding(bottom = 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(1.dp),
        ) {
            // The number comes from the animated sweep, not safeValue, so it counts up with the
            // arc, e.g. halfway to 0.85 it shows about 43 and ends at 85.
            val displayScore = if (value == null) "-" else (sweep.value * max).roundToInt().toString()
            Text(
                text = displayScore,
                style = MaterialTheme.typography.normal50.copy(
                    fontFamily = bebasFontFamily,
                    lineHeight = 50.sp,
                ),
                color = colors.colorFF092119,
            )
            Text(
                text = "综合分",
                style = MaterialTheme.typography.normal12,
                color = colors.color99092119,
            )
        }
    }
}

@DevicePreviews
@Preview(showBackground = true)
@Composable
fun ScoreGaugePreview() {
    // AppTheme is required because every colour and text style comes from MaterialTheme
    // extensions; 85 is drawn against the default max of 100.
    AppTheme {
        ScoreGauge(value = 85)
    }
}
