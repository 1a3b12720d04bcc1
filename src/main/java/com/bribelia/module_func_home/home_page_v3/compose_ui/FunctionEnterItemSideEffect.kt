/*
 * Snapshots the constraints held in a ConstraintLayoutScope into a RawConstraintSet and routes it
 * either into the shared pendingSet/sentSet state or onto the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class FunctionEnterItemSideEffect(
    private val scope: ConstraintLayoutScope,
    private val pendingSet: MutableState<RawConstraintSet?>,
    private val sentSet: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())

        // The first snapshot is stored directly; later ones are pushed through the channel.
        if (pendingSet.value == null || sentSet.value == null) {
            pendingSet.value = rawConstraintSet
            // Both states now hold the same instance, so later calls take the channel branch
            // unless one of them is set back to null.
            sentSet.value = pendingSet.value
        } else {
            channel.trySend(rawConstraintSet)

        }
    }
}
