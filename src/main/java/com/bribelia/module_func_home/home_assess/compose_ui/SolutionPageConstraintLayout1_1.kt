/*
 * Takes a snapshot of a constraint layout scope's container as a RawConstraintSet. The first call
 * stores it in both saved states; once both are set, each later call sends the new snapshot to the
 * channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class SolutionPageConstraintLayout1_1(
    private val scope: ConstraintLayoutScope,
    private val savedOld: MutableState<RawConstraintSet?>,
    private val savedNew: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
    override operator fun invoke() {
        // The container is cloned, so the snapshot is a separate object from the scope's own
        // container.
        val new = RawConstraintSet(scope.containerObject.clone())
        val old = savedOld.value
        if (old != null && savedNew.value != null) {
            channel.trySend(new)
            return
        }
        savedOld.value = new
        // savedNew is read from savedOld, so after the first call both states hold the same
        // snapshot object.
        savedNew.value = savedOld.value
    }
}
