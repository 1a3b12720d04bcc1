/*
 * Adds a click modifier that shrinks the element while it is pressed and springs it back to full
 * size on release. One interaction source drives both the click handling and the pressed-state
 * read, so the scale follows the same touches that fire onClick.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * 按压缩放 + 点击的 Modifier
 * 按压时缩放到 [scale]，松手后弹回 1f。
 */
@Composable
fun Modifier.pressScaleClickable(
    enabled: Boolean = true,
    scale: Float = 0.97f,
    onClick: () -> Unit,
): Modifier {
    // This is passed to clickable below; without that, isPressed would never become true.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val targetScale = if (isPressed) scale else 1f
    val animatedScale by animateFloatAsState(
        targetValue = targetScale,
        animationSpec = if (isPressed) {
            // The very stiff spring makes the shrink nearly instant. Release uses a softer spring
            // with damping ratio 0.5, which overshoots past 1f before settling.
            spring(stiffness = 10000f)
        } else {
            spring(dampingRatio = 0.5f, stiffness = 1500f)
        },
        label = "pressScale",
    )
    return this
        .graphicsLayer {
            scaleX = animatedScale
            scaleY = animatedScale
        }
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClick,
        )
}
