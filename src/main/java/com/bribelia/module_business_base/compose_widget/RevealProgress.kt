/*
 * Gives each key an entrance progress that animates once from 0f to 1f, after an optional delay.
 * Every animation frame is copied into saveable state. After a restore, the Animatable resumes
 * from the saved value, and a finished reveal at 1f is not replayed.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalInspectionMode
import kotlinx.coroutines.delay

/**
 * 首次渲染时的入场动画工具
 *
 * 用 rememberSaveable + remember，确保同一位置的 Composable 在重新组合时
 * 不会重新触发动画。
 *
 * 返回 0f→1f 的 Float 进度值，配合 graphicsLayer 使用。
 *
 * @param delay 入场延迟（毫秒）
 */
@Composable
fun rememberRevealProgress(
    key: Any?,
    durationMs: Int,
    easing: Easing,
    delay: Int = 0,
): State<Float> {
    val isPreview = LocalInspectionMode.current
    // In inspection mode the progress starts at 1f, so previews show the content fully revealed
    // with no animation.
    var saved by rememberSaveable(key) { mutableStateOf(if (isPreview) 1f else 0f) }
    var anim = remember(key) { Animatable(saved) }
    LaunchedEffect(key) {
        // The animation is skipped when the restored progress has already reached 1f.
        if (anim.value < 1f) {
            if (delay > 0) delay(delay.toLong())
            anim.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMs, easing = easing),
            ) {
                saved = value
            }
        }
    }
    return object : State<Float> {
        override val value: Float
            get() = anim.value
    }
}
