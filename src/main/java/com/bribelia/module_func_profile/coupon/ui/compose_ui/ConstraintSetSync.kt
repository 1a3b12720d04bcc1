/*
 * Each call copies the scope's constraint container into a new RawConstraintSet. The first call
 * writes that set into both states, and each later call hands its set to the channel.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetSync(
    private val scope: ConstraintLayoutScope,
    private val setState: MutableState<RawConstraintSet?>,
    private val mirrorState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val nextSet = RawConstraintSet(
            scope.containerObject.clone()
        )
        // Once both states hold a set, later snapshots go through the channel instead.
        if (setState.value != null && mirrorState.value != null) {
            // trySend does not suspend, and if the channel cannot take the set, that set is
            // dropped.
            channel.trySend(nextSet)
            return
        }
        setState.value = nextSet
        // Both states now point at the same set instance.
        mirrorState.value = setState.value
    }
}
