/*
 * Snapshots the current constraints of a ConstraintLayoutScope into a RawConstraintSet. The first
 * snapshot seeds two shared states, and later ones are queued on a channel for a consumer to pick
 * up.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater constructor(

    private val scope: ConstraintLayoutScope,

    private val primaryState: MutableState<RawConstraintSet?>,

    private val mirrorState: MutableState<RawConstraintSet?>,

    private val channel: Channel<RawConstraintSet>

) : Function0<Unit> {

    override fun invoke() {
        updateConstraints()
    }

    fun updateConstraints() {

        // Cloning keeps later changes to the scope's container from altering a snapshot that is
        // already stored or queued.
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())

        // The first set is stored directly; later ones are queued on the channel
        if (primaryState.value == null || mirrorState.value == null) {
            primaryState.value = rawConstraintSet
            // Both states end up referencing the same set instance.
            mirrorState.value = primaryState.value
        } else {
            // trySend does not suspend, so it can be called from this plain Function0.
            channel.trySend(rawConstraintSet)
        }

    }

}
