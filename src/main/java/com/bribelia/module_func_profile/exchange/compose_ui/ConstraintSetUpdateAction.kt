/*
 * Wraps a clone of the scope's container object in a RawConstraintSet each time it runs, and
 * ExchangeCodePageContent runs it through SideEffect. While either state is null it fills both
 * states directly; once both hold a set, later sets go through the channel.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

// 更新约束集：已有约束时通过 channel 发送，否则直接写入状态
internal class ConstraintSetUpdateAction(
    private val scope: ConstraintLayoutScope,
    private val stateFirst: MutableState<RawConstraintSet?>,
    private val stateSecond: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val newSet = RawConstraintSet(scope.containerObject.clone())

        if (stateFirst.component1() != null && stateSecond.component1() != null) {
            channel.trySend(newSet)
        } else {
            stateFirst.value = newSet
            // Reads back the set just written, so both states hold the same one.
            stateSecond.value = stateFirst.component1()
        }
    }
}
