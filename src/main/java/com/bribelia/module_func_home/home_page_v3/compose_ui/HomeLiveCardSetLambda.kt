/*
 * Captures the live card's current constraints as a RawConstraintSet on each call. Until both
 * states hold a set, the new set is written into both states. After that, each new set is offered
 * to the channel instead, and the states are left unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class HomeLiveCardSetLambda(
    private val scope: ConstraintLayoutScope,
    private val firstState: MutableState<RawConstraintSet?>,
    private val secondState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val newSet = RawConstraintSet(scope.containerObject.clone())
        if (firstState.value != null && secondState.value != null) {
            channel.trySend(newSet)
        } else {
            firstState.value = newSet
            // Both states end up referring to the same set object.
            secondState.value = firstState.value
        }
    }
}
