/*
 * Snapshots the constraints currently held by a ConstraintLayout scope and publishes them. The
 * first snapshot seeds currentSet and appliedSet, and later ones go through the channel, matching
 * the SideEffect in SolutionDetailCardLayout. As a Function0 it fits anywhere a no-argument
 * callback is expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class SolutionHeaderLayoutUpdate(
    private val scope: ConstraintLayoutScope,
    private val currentSet: MutableState<RawConstraintSet?>,
    private val appliedSet: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        // Decouple caller's mutable ConstraintSet from compose internals
        val newSet = RawConstraintSet(scope.containerObject.clone())

        // If either holder is null, both are reseeded with this snapshot instead of sending it.
        if (currentSet.value != null && appliedSet.value != null) {
            channel.trySend(newSet)
        } else {
            currentSet.value = newSet
            appliedSet.value = currentSet.value
        }
    }
}
