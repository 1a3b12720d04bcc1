/*
 * Action that wraps a clone of the layout scope's container object in a RawConstraintSet and
 * routes it by state. While either state is null, it fills both states with that set; once both
 * hold a value, later sets go to the channel instead.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ExchangeSuccessDialogSendAction(
    private val scope: ConstraintLayoutScope,
    private val state: MutableState<RawConstraintSet?>,
    private val state1: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        if (state.value != null && state1.value != null) {
            // trySend does not suspend; if the channel cannot take the set, the returned result is
            // ignored.
            channel.trySend(set)
        } else {
            state.value = set
            state1.value = state.value
        }
    }
}
