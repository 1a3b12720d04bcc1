/*
 * Loops until its coroutine is cancelled, raising the state from 0 to 1 in 0.01 steps every 50 ms,
 * pausing a second, then lowering it back every 30 ms.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

// 动画模拟函数（独立可复用）
internal suspend fun ProgressAnimation(progressState: MutableFloatState) {
    while (true) {
        // 0% -> 100%
        for (i in 0..100) {
            updateProgress(progressState, i / 100f)
            delay(50)
        }
        delay(1000)

        // 100% -> 0%
        for (i in 100 downTo 0) {
            updateProgress(progressState, i / 100f)
            delay(30)
        }
        delay(1000)
    }
}
