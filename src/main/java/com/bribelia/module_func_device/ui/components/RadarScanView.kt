/*
 * Draws a circular scanning indicator: a grey ring with a device icon in the middle and, while
 * scanning, a gradient arc with a dot at its head that turns once every four seconds. An optional
 * status line sits below. isScanning decides both whether the infinite transition exists and
 * whether the arc is drawn. In both branches rotation is a State<Float>, so the Canvas reads
 * rotation.value the same way.
 */
package com.bribelia.module_func_device.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFEBEBEB
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_device.R

@Composable
fun RadarScanView(
    modifier: Modifier = Modifier,
    isScanning: Boolean,
    @DrawableRes iconRes: Int = R.drawable.headphone_device,
    iconContentDescription: String? = "脑韵耳机",
    statusText: String? = "搜索设备中...",
) {
    val colorScheme = MaterialTheme.colorScheme

    val ringBackgroundColor = colorScheme.colorFFEBEBEB
    val radarColor = colorScheme.primary

    // 旋转动画
    val rotation = if (isScanning) {
        // The transition lives inside the if branch, so turning scanning off discards it, and
        // turning it back on starts the spin again from 0 degrees.
        val infiniteTransition = rememberInfiniteTransition(label = "scan_ring")
        infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(4000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "ring_rotation"
        )
    } else {
        // Gives the else branch the same State<Float> type; its value is never drawn because the
        // arc only appears while scanning.
        remember { mutableStateOf(0f) }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.size(240.dp),
            contentAlignment = Alignment.Center
        ) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                val center = Offset(x = size.width / 2, y = size.height / 2)
                val strokeWidth = 16.dp.toPx()
                // Half the stroke is subtracted so the ring stays inside the canvas: a 240dp box
                // with a 16dp stroke gives a 112dp radius, and the outer edge lands at 120dp.
                val radius = (size.minDimension / 2) - (strokeWidth / 2)

                // 底色圆环
                drawCircle(
                    color = ringBackgroundColor,
                    radius = radius,
                    center = center,
                    style = Stroke(width = strokeWidth)
                )

                // 扫描渐变
                if (isScanning) {
                    // Sweep angles run clockwise from 3 o'clock. The gradient is transparent from
                    // 0 to 90 degrees, then fades in to full colour at 360, which is the same spot
                    // as 0.
                    val brush = Brush.sweepGradient(
                        0f to radarColor.copy(alpha = 0f),
                        0.25f to radarColor.copy(alpha = 0f),
                        1f to radarColor,
                        center = center
                    )
                    // Rotating the whole draw block turns the gradient together with the arc and
                    // the dot, so the fade always stays lined up with the arc.
                    rotate(rotation.value, pivot = center) {
                        // Sweeping -270 from 0 covers the 90-to-360 span counter-clockwise. The
                        // opaque head sits at 0 and leads the clockwise spin, while the tail fades
                        // out at 90.
                        drawArc(
                            brush = brush,
                            startAngle = 0f,
                            sweepAngle = -270f,
                            useCenter = false,
                            topLeft = Offset(center.x - radius, center.y - radius),
                            size = Size(radius * 2, radius * 2),
                            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
                        )

                        // 添加起点圆点
                        drawCircle(
                            color = radarColor,
                            radius = strokeWidth / 2,
                            center = Offset(center.x + radius, center.y)
                        )
                    }
                }
            }
            // A 100dp width with a 100:107 ratio gives a 107dp-tall icon, centred over the ring by
            // the Box.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = iconContentDescription,
                modifier = Modifier
                    .width(100.dp)
                    .aspectRatio(100f / 107f),
                contentScale = ContentScale.Fit
            )
        }

        // A null statusText leaves out both the spacer and the text, so the Column holds only the
        // 240dp box.
        if (statusText != null) {
            Spacer(modifier = Modifier.height(30.dp))
            Text(
                text = statusText,
                color = colorScheme.colorFF6A727B,
                style = MaterialTheme.typography.headlineSmall
            )
        }
    }
}

@DevicePreviews
@Composable
fun RadarScanViewPreview() {
    // The preview wraps the view in AppTheme, because the ring and text colours come from
    // MaterialTheme.colorScheme.
    AppTheme {
        RadarScanView(
            isScanning = true
        )
    }
}
