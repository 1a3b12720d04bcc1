/*
 * Renders a voice level meter as a centered row of 56 thin bars. VoiceBarKetchum clamps the
 * incoming level and zeroes it when muted, inactive or not above the threshold. A non-zero level
 * selects the animated variant and zero selects the static one. Both variants share
 * VoiceBarKetchumLayout, so switching between them keeps the container size. The animated variant
 * turns one looping phase into per-bar heights with offset sine waves scaled by the level.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import kotlin.math.PI
import kotlin.math.sin

/** 低于此值不播放波动动画 */
private const val levelThreshold = 0.006f

/**
 * One full 2π sweep of the phase takes 1100 ms; waveWeight is the phase offset per bar in radians,
 * so bar 55 lags by 30.25 rad, about 4.8 wave cycles across the row.
 */
private const val waveDurationMillis = 1100
private const val waveWeight = 0.55f

/** 实时音量驱动的波形；静音、未激活或音量过低时显示静态短条 */
@Composable
fun VoiceBarKetchum(
    modifier: Modifier = Modifier,
    level: Float,
    activeColor: Color,
    inactiveColor: Color,
    active: Boolean = false,
    muted: Boolean = false,
) {
    // A level of 1.4 becomes 1, while 0.005 or any level while muted or inactive becomes 0, which
    // routes to the static bars.
    val levelHeldTarget = level.coerceIn(0f, 1f).let {
        if (it > levelThreshold && !muted && active) it else 0f
    }

    // The held level is already 0 when muted, so the active color appears exactly when the bars
    // animate.
    val displayActive = !muted && levelHeldTarget > 0f
    val barColor = if (displayActive) activeColor else inactiveColor

    if (levelHeldTarget > 0f) {
        VoiceBarKetchumAnimated(modifier, barColor, levelHeldTarget)
    } else {
        VoiceBarKetchumStatic(modifier, barColor)
    }
}

@Composable
private fun VoiceBarKetchumAnimated(modifier: Modifier, barColor: Color, levelHeldTarget: Float) {
    // The transition lives only while this branch is composed, so each return from the static
    // state restarts the phase at 0.
    val infinite = rememberInfiniteTransition(label = "voiceBarDoubao")
    val wavePhase by infinite.animateFloat(
        initialValue = 0f,
        targetValue = 2f * PI.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(waveDurationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "waveAngle",
    )
    VoiceBarKetchumLayout(modifier = modifier) {
        repeat(barCount) { index: Int ->
            val phase = wavePhase + index * waveWeight
            // 两路正弦叠加，得到 0..1 的波形
            val wave = (
                (sin(phase) * 0.5f + 0.5f) * 0.55f +
                    (sin(phase * 2.15f + index * 0.37f) * 0.5f + 0.5f) * 0.45f
                ).coerceIn(0f, 1f)
            // Maps wave 0..1 onto 0.12..1 so no animated bar collapses fully to the minimum
            // height.
            val profile = 0.12f + wave * 0.88f
            // With level 0.5 and profile 1 this gives 5 + 19 × 0.5 = 14.5 dp.
            val barHeight = levelHeldTarget.computeBarHeight(profile)

            Box(
                Modifier
                    .width(barWidth)
                    .height(barHeight)
                    .background(barColor, RectangleShape),
            )
        }
    }
}

@Composable
private fun VoiceBarKetchumLayout(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // The fixed 34 dp height leaves 10 dp above the tallest 24 dp bar, and centering keeps bars
    // growing symmetrically up and down.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .height(containerHeight),
        contentAlignment = Alignment.Center,
    ) {
        // The row wraps its bars: 56 × 2 dp plus 55 gaps of 2 dp plus 16 dp padding is 238 dp,
        // centered in the box.
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(barSpacing),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

@Composable
private fun VoiceBarKetchumStatic(modifier: Modifier, barColor: Color) {
    VoiceBarKetchumLayout(modifier = modifier) {
        // Static bars use the same count and spacing at the 5 dp minimum.
        repeat(barCount) {
            Box(
                Modifier
                    .width(barWidth)
                    .height(minBarHeight)
                    .background(barColor, RectangleShape),
            )
        }
    }
}

private const val barCount = 56
private val minBarHeight = 5.dp
private val maxBarHeight = 24.dp
private val containerHeight = maxBarHeight + 10.dp
private val barWidth = 2.dp
private val barSpacing = 2.dp

/**
 * These colors feed the previews; inside VoiceBarKetchum its parameters of the same names shadow
 * them.
 */
private val activeColor = Color(0xFF1E3A5F)
private val inactiveColor = Color(0xFFB8C5D1)

/**
 * The receiver is the held level; for level 0.92 and profile 0.12 the height is 5 + 19 × 0.1104 ≈
 * 7.1 dp.
 */
private fun Float.computeBarHeight(profile: Float): Dp =
    if (this <= 0f) minBarHeight else minBarHeight + (maxBarHeight - minBarHeight) * this * profile

/**
 * Level 0.92 with active set takes the animated branch in the active color.
 */
@DevicePreviews
@Composable
fun VoiceBarKetchumPreview_Active() = AppTheme {
    VoiceBarKetchum(
        modifier = Modifier,
        level = 0.92f,
        activeColor = activeColor,
        inactiveColor = inactiveColor,
        active = true,
    )
}

/**
 * Level 0 takes the static branch in the inactive color.
 */
@DevicePreviews
@Composable
fun VoiceBarKetchumPreview_Inactive() = AppTheme {
    VoiceBarKetchum(
        modifier = Modifier,
        level = 0f,
        activeColor = activeColor,
        inactiveColor = inactiveColor,
        active = false,
    )
}

@DevicePreviews
@Composable
fun VoiceBarKetchumPreview_LightIdle() = AppTheme {
    VoiceBarKetchum(
        modifier = Modifier,
        level = 0f,
        activeColor = activeColor,
        inactiveColor = inactiveColor,
        active = false,
    )
}
