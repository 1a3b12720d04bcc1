/*
 * Draws an odd number of rounded vertical bars whose heights move at random to show voice
 * loudness. The clamped progress value starts one coroutine per bar, which keeps animating that
 * bar's Animatable toward random targets, and louder input raises the top target. Each bar's
 * height is its full slot height, scaled down by its distance from the centre and then by its
 * current animated value. Previews show the silent, medium and loud states.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.random.Random

// Core component
@Composable
fun VoiceIcon(
    modifier: Modifier = Modifier,
    progress: Float,
    count: Int = 5,
    barWidth: Dp = 2.dp,
    spacing: Dp = 2.dp,
    height: Dp = 24.dp,
    color: Color = MaterialTheme.colorScheme.onTertiaryContainer,
    cornerRadius: Dp = 1.5.dp,
    minFraction: Float = 0.5f,
) {
    // The clamped value also keys the effect below, so any change in progress cancels the running
    // bar coroutines and starts new ones.
    val p = progress.coerceIn(0f, 1f)

    // Keep amount of bars odd (at least 3) for perfect symmetry; if even, bump by +1
    val barCount = remember(count) { if (count < 3) 3 else if (count % 2 == 0) count + 1 else count }

    // One animatable per bar in 0..1 domain
    val animated = remember(barCount) { List(barCount) { Animatable(0.2f) } }

    // New coroutines pick up from each Animatable's current value, so a change in progress does
    // not make the bars jump.
    LaunchedEffect(p, barCount) {
        animated.forEachIndexed { index, anim ->
            launch {
                // Progress is captured once per launch, so this branch and the loop condition
                // below never change within one run; only cancellation ends the loop.
                if (p <= 0f) {
                    // Silent → hold bars at a fixed level
                    anim.snapTo(0.8f)
                    return@launch
                }
                // de-sync start
                delay((index * 37L) % 120L)

                while (isActive && p > 0f) {
                    // Target dynamic range depends on loudness
                    val floor = 0.35f
                    val ceiling = (0.7f + 0.3f * p).coerceAtMost(1f)  // 0.70 when p=0, 1.0 when p=1
                    // At p = 0.5 the ceiling is 0.85, so each target falls in 0.35..0.85.
                    val next = floor + (ceiling - floor) * Random.nextFloat()

                    // Animate duration shrinks with loudness
                    val duration = (280 - 200 * p).toInt().coerceIn(30, 100)
                    // animateTo suspends until it finishes, so each bar moves to one target at a
                    // time. For p = 0.5 the raw duration is 180 ms, which is clamped to 100 ms;
                    // only above p = 0.9 does it drop below 100 ms, reaching 80 ms at p = 1.
                    anim.animateTo(next, tween(durationMillis = duration ))
                }
            }
        }
    }

    Box(
        modifier = modifier.height(height),
        contentAlignment = Alignment.Center
    ) {
        val mid = (barCount - 1) / 2
        val minF = minFraction.coerceIn(0f, 1f)
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(barCount) { i ->
                val d = abs(i - mid).toFloat() / max(mid, 1)
                val baseFactor = 1f - d
                val factor = minF + (1f - minF) * baseFactor       // center = 1.0, edges = minF
                // With the defaults (count 5, height 24, minFraction 0.5) and an animated value of
                // 0.8, the bars are 9.6, 14.4, 19.2, 14.4 and 9.6 dp tall.
                val h = height.value * factor * animated[i].value   // animated percent term
                // Full-height slot keeps each bar vertically centered
                Box(
                    modifier = Modifier
                        .width(barWidth)
                        .height(height),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .width(barWidth)
                            .height(h.dp)
                            .background(color, RoundedCornerShape(cornerRadius))
                    )
                }
            }
        }
    }
}

/************************
 * 3-state previews
 ************************/
@DevicePreviews
@Composable
fun VoiceIconPreview_Quiet() {
    // Progress 0 takes the snap branch, so this preview shows every animated value at 0.8.
    AppTheme { VoiceIcon(progress = 0f) }
}

@DevicePreviews
@Composable
fun VoiceIconPreview_Medium() {
    AppTheme(){ VoiceIcon(progress = 0.5f) }
}

@DevicePreviews
@Composable
fun VoiceIconPreview_Loud() {
    // At full loudness the random targets can reach 1.0.
    AppTheme(){ VoiceIcon(progress = 1f) }
}
