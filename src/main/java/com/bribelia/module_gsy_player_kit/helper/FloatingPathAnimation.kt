/*
 * Slides a view right to left across its parent at a random height, and repeats this after random
 * pauses. start first stops any running slide and loop, then launches a main-thread coroutine that
 * waits a random delay and calls startWhenLaidOut. startWhenLaidOut holds startSlide back until
 * the parent has a size. stop hides the view and cancels both the slide and the loop. release also
 * cancels the scope, and jobs launched on a cancelled scope do not run.
 */
package com.bribelia.module_gsy_player_kit.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.bribelia.module_base.AppKit
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FloatingPathAnimation(
    private val view: View, private val parentView: ViewGroup,
    private val onStart: (() -> Unit)? = null
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())
    private var animator: ValueAnimator? = null
    private var loopJob: Job? = null
    private val random = Random(System.currentTimeMillis())

    /**
     * Both timings depend on AppKit.OPEN_CUSTOM_HOST_FLAG. In each mode the shortest pause is
     * longer than one slide: 16s against 15s, and 30s against 20s.
     */
    companion object {
        private val slideDurationMs: Long = if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
            15 * 1000
        } else {
            20 * 1000
        }
        private val minDelayMs: Long = if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
            16 * 1000
        } else {
            20 * 1000 + 10 * 1000
        }
        private val maxDelayMs: Long = if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
            20 * 1000
        } else {
            60 * 1000 * 3
        }

        private const val topMarginRatio = 0.2f
        private const val bottomMarginRatio = 0.2f
    }

    private fun startSlide() {
        val top = (parentView.height * topMarginRatio).toInt()
        val bottom = (parentView.height * (1f - bottomMarginRatio)).toInt()
        // The y position is picked inside the middle 60% band so the whole view fits. For a 1000px
        // parent and a 100px view: top is 200, bottom is 800, there are 500 choices, and y falls
        // between 200 and 699. A view taller than the band gets 1 choice, so y equals top.
        val availableHeight = (bottom - top - view.height).coerceAtLeast(1)
        val randomY = top + random.nextInt(availableHeight)
        // The view starts just past the right edge and ends once its right edge passes 0, so it
        // enters and leaves fully offscreen.
        val startX = parentView.width.toFloat()
        val endX = -view.width.toFloat()
        view.x = startX
        view.y = randomY.toFloat()
        view.visibility = View.VISIBLE
        view.alpha = 1f
        onStart?.invoke()

        animator = ValueAnimator.ofFloat(startX, endX).apply {
            duration = slideDurationMs
            interpolator = LinearInterpolator()
            addUpdateListener { view.x = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }
            })
            start()
        }
    }

    fun startWhenLaidOut() {
        if (parentView.width == 0 || parentView.height == 0) {
            // A zero size means the parent has not been measured yet. Posting moves startSlide to
            // a later main-thread message instead of placing the view against zero bounds.
            parentView.post { startSlide() }
        } else {
            startSlide()
        }
    }

    fun startRandomLoop() {
        loopJob = scope.launch {
            while (isActive) {
                // The upper bound is exclusive, so the delay never equals maxDelayMs.
                val delayMs = random.nextLong(minDelayMs, maxDelayMs)
                delay(delayMs)
                startWhenLaidOut()
            }
        }
    }

    fun release() {
        stop()
        scope.cancel()
    }

    fun start() {
        // stop runs first so that calling start again never leaves two loops running.
        stop()
        startRandomLoop()
    }

    fun stop() {
        animator?.cancel()
        animator = null
        loopJob?.cancel()
        loopJob = null
        view.visibility = View.GONE
    }
}
