/*
 * On each call, clones the scope's container object into a new RawConstraintSet. The first one, or
 * any made while start or end is null, becomes both states; after that, each new set is offered to
 * updateChannel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class SolutionDetailConstraintUpdate(
    private val constraintScope: ConstraintLayoutScope,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val updateChannel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val newSet = RawConstraintSet(constraintScope.containerObject.clone())
        if (startState.value == null || endState.value == null) {
            startState.value = newSet
            // Both states now reference the same instance.
            endState.value = startState.value
        } else {
            // Non-suspending offer; a set the channel refuses is lost.
            updateChannel.trySend(newSet)
        }
    }
}
