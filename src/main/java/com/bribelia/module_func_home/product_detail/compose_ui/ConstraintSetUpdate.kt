/*
 * Each call snapshots the scope's constraints into a RawConstraintSet and routes it either into
 * the two state holders or onto the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * 文件：ConstraintSetUpdate.kt
 * 作用：约束变化时生成新的 RawConstraintSet；已有两份状态时发送到 channel，否则直接写入状态
 */
internal class ConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val current: MutableState<RawConstraintSet?>,
    private val pending: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val raw = RawConstraintSet(scope.containerObject.clone())
        // The snapshot goes to the channel only when both holders are already filled. trySend does
        // not suspend, and its result is ignored.
        if (current.value != null && pending.value != null) {
            channel.trySend(raw)
        } else {
            current.value = raw
            // Both holders now refer to the same snapshot. A later call therefore takes the
            // channel branch, unless a holder is cleared in between.
            pending.value = current.value
        }
    }
}
