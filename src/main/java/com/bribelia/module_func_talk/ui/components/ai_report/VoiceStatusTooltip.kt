/*
 * Draws a grey speech-bubble status label followed by three blinking dots and, when given, a
 * second label. VoiceStatusTooltip lays out the row, AnimatedDots turns one looping progress value
 * into per-dot opacities, and Dot paints a single circle at the opacity it is handed. Each
 * AnimatedDots call keeps its own animation clock.
 */
package com.bribelia.module_func_talk.ui.components.ai_report

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun VoiceStatusTooltip(
    modifier: Modifier = Modifier,
    text: String,
    secondary: String? = null,
) {
    // Speech bubble with the status text, animated dots and an optional secondary text
    val shape = BubbleShape()
    // The 3dp bottom padding sits outside the painted background, while the inner padding is 6dp
    // on top but 12dp at the bottom, so the text sits above the vertical middle of the bubble.
    Box(
        modifier = modifier.padding(bottom = 3.dp)
            .background(
                color = Color(0xFF666666),
                shape = shape,
            )
            .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 14.sp,
            )
            AnimatedDots()
            // Both null and an empty string skip the second label, so no blank Text follows the
            // dots.
            if (!secondary.isNullOrEmpty()) {
                Text(
                    text = secondary,
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 14.sp,
                )
            }
        }
    }
}

@Composable
fun AnimatedDots() {
    val transition = rememberInfiniteTransition(label = "voice_status_dots")
    // Progress runs from 0 to 1 over 1200 ms with tween's default easing, then jumps straight back
    // to 0, so the dots repeat their cycle every 1.2 seconds.
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200),
            repeatMode = RepeatMode.Restart,
        ),
        label = "dots_progress",
    )

    // The second and third dots light up once the progress passes one and two thirds
    val secondDotAlpha = if (progress >= 1f / 3f) 1f else 0.25f
    // At progress 0.5 the second dot is at 1 and the third at 0.25; at 0.7 both are at 1; after
    // the restart both fall back to 0.25.
    val thirdDotAlpha = if (progress >= 2f / 3f) 1f else 0.25f

    Row(
        modifier = Modifier.padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The first dot stays fully opaque all the time.
        Dot(1f)
        Dot(secondDotAlpha)
        Dot(thirdDotAlpha)
    }
}

@Composable
fun Dot(alpha: Float) {
    // The alpha modifier comes before the background, so the white circle drawn by the background
    // is faded too.
    Spacer(
        modifier = Modifier
            .size(3.dp)
            .alpha(alpha)
            .background(color = Color.White, shape = CircleShape),
    )
}
