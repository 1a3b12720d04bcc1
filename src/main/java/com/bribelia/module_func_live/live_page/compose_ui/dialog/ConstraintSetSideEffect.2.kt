/*
 * Takes a snapshot of the scope's current constraints as a RawConstraintSet. While start or end is
 * unset, both are set to that same snapshot. Once both hold a value, every later snapshot goes to
 * the channel.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

/**
 * 首次执行时记录起止约束集，之后的约束变化发送到通道
 */
internal class ConstraintSetSideEffect(
    private val layoutScope: ConstraintLayoutScope,
    private val startConstraintSet: MutableState<RawConstraintSet?>,
    private val endConstraintSet: MutableState<RawConstraintSet?>,
    private val constraintSetChannel: Channel<RawConstraintSet?>,
) : () -> Unit {
    override fun invoke() {
        val it = RawConstraintSet(layoutScope.containerObject.clone())
        if (startConstraintSet.value != null && endConstraintSet.value != null) {
            // trySend never suspends, and its result is ignored here.
            constraintSetChannel.trySend(it)
        } else {
            startConstraintSet.value = it
            endConstraintSet.value = startConstraintSet.value
        }
    }
}
