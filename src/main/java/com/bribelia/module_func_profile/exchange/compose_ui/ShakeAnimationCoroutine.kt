/*
 * Runs a suspending horizontal shake on an Animatable offset: it swings between -50 and 50 five
 * times, settles at 0, then clears a shared Boolean flag. Each animateTo suspends until its
 * animation ends, so the steps run strictly in order, and an uncancelled call lasts 11 × 300 ms =
 * 3.3 s.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

class ShakeAnimationCoroutine(private val animatable: Animatable<Float, AnimationVector1D>, private val state: MutableState<Boolean>) {
    suspend fun shake() {
        // Each pass is two 300 ms linear legs, so the five passes take 3 s before the final return
        // to 0.
        repeat(5) {
            animatable.animateTo(
                targetValue = -50f,
                animationSpec = tween(
                    durationMillis = 300,
                    delayMillis = 0,
                    easing = LinearEasing
                )
            )
            animatable.animateTo(
                targetValue = 50f,
                animationSpec = tween(
                    durationMillis = 300,
                    delayMillis = 0,
                    easing = LinearEasing
                )
            )
        }
        animatable.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 300,
                delayMillis = 0,
                easing = LinearEasing
            )
        )
        // The flag is reset only after the final animation returns. If the coroutine is cancelled
        // mid-shake, animateTo throws and the flag stays true.
        state.value = false
    }
}
