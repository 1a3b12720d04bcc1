/*
 * Exposes a Lottie animation's progress as a lambda that reads the state again on each call.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import com.airbnb.lottie.compose.LottieAnimationState

private class LottieProgressProvider(private val state: LottieAnimationState) : () -> Float {
    override fun invoke(): Float = state.progress
}
