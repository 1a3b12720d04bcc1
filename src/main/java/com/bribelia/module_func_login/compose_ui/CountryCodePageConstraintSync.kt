/*
 * Returns a callback that does the same snapshot step as the row's SideEffect, for any scope
 * passed in. Each call clones the scope's container into a new RawConstraintSet.
 */
package com.bribelia.module_func_login.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

//同步约束函数
fun CountryCodePageConstraintSync(scope: ConstraintLayoutScope, currentRawConstraintSet: MutableState<RawConstraintSet?>, lastStableConstraintSet: MutableState<RawConstraintSet?>, channel: Channel<RawConstraintSet>): () -> Unit {
    // Nothing is read until the callback runs, so each call reflects the scope at that moment, not
    // when the callback was created.
    return {
        // 生成原始约束集
        val rawSet = RawConstraintSet(scope.containerObject.clone())

        // 直接更新核心状态
        if (currentRawConstraintSet.value == null || lastStableConstraintSet.value == null) {
            // The first call (either holder null) sets both holders to the same set. Later calls
            // use the non-suspending trySend.
            currentRawConstraintSet.value = rawSet
            lastStableConstraintSet.value = rawSet
        } else {
            // 投递到 Channel
            channel.trySend(rawSet)
        }
    }
}
