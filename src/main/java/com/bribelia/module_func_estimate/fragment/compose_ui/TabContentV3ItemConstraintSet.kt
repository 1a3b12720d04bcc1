/*
 * Copies the ConstraintLayout scope's container into a RawConstraintSet. The first copy, made
 * while either state is still null, is written to both states.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class TabContentV3ItemConstraintSet(
    val scope: ConstraintLayoutScope,
    val state: MutableState<RawConstraintSet?>,
    val otherState: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val rawLayout = scope.containerObject

        val present = RawConstraintSet(rawLayout.clone())

        // Later copies go to the channel instead of the states.
        if (state.value == null || otherState.value == null) {
            state.value = present
            // Both states now hold the same instance.
            otherState.value = state.value
        } else {
            // trySend never suspends, so the set is dropped if the channel is full or closed.
            channel.trySend(present)
        }
    }
}
