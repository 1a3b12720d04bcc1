/*
 * Has the same logic as ConstraintSetUpdateAction: each run wraps a clone of the scope's container
 * object in a RawConstraintSet. It fills both states directly while either is null, and otherwise
 * sends the set with trySend, which never suspends.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

// 约束集更新动作类
internal class ExchangeDialogConstraintSetUpdateAction(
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
            // After this line, both states hold newSet.
            stateSecond.value = stateFirst.component1()
        }
    }
}
