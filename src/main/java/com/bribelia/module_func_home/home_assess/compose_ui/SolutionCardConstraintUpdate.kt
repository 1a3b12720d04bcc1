/*
 * On each call, snapshots the current constraints of a ConstraintLayoutScope as a
 * RawConstraintSet. While either state is still null, the snapshot seeds both the start and end
 * states; once both are set, later snapshots go to the channel instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class SolutionCardConstraintUpdate(
    private val constraintScope: ConstraintLayoutScope,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val updateChannel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val newSet = RawConstraintSet(constraintScope.containerObject.clone())
        if (startState.value == null || endState.value == null) {
            startState.value = newSet
            endState.value = startState.value
        } else {
            // trySend does not suspend; if the channel cannot accept the set right now, this
            // snapshot is dropped.
            updateChannel.trySend(newSet)
        }
    }
}
