/*
 * Snapshots the constraint scope's container into a new RawConstraintSet each time it is invoked,
 * as a SideEffect after composition. Until both state slots hold a set it fills them directly;
 * after that, every new snapshot goes to the channel instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSync(
    private val composeConstrainingScope: ConstraintLayoutScope,
    private val mSet1: MutableState<RawConstraintSet?>,
    private val mSet2: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val updatedSet = RawConstraintSet(composeConstrainingScope.containerObject.clone())
        if (mSet1.value != null && mSet2.value != null) {
            // trySend never suspends; if the channel cannot take the value right now, this
            // snapshot is dropped.
            channel.trySend(updatedSet)
        } else {
            mSet1.value = updatedSet
            // Both slots end up holding the same snapshot object.
            mSet2.value = mSet1.value
        }
    }
}
