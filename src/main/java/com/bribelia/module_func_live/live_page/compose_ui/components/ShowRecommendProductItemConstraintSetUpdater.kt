package com.bribelia.module_func_live.live_page.compose_ui.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ShowRecommendProductItemConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val pendingSet: MutableState<RawConstraintSet?>,
    private val appliedSet: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() = updateConstraintSet()

    private fun updateConstraintSet() {
        val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // Once both states hold a set, later updates are sent through the channel;
        // until then the new set is stored directly.
        if (pendingSet.value != null && appliedSet.value != null) {
            // trySend never suspends; if the channel is full or closed, the ignored result means
            // this set is silently dropped.
            channel.trySend(newConstraintSet)
        } else {
            pendingSet.value = newConstraintSet
            // Both states now hold the same instance, so the first set counts as already applied.
            appliedSet.value = pendingSet.value
        }
    }
}
