/*
 * Captures the constraint layout scope's current container as a RawConstraintSet each time it is
 * invoked, storing the first capture in both states and sending later ones to a channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConsultImCardConstraintSetLambda(private val scope: ConstraintLayoutScope,private val state:MutableState<RawConstraintSet?>,
                                                private val lastState:MutableState<RawConstraintSet?>,
                                                private val channel:Channel<RawConstraintSet>):()->Unit {
    override fun invoke() {
        // Wraps a clone of the container object as it is at this invocation.
        val rawConstraintSet=RawConstraintSet(scope.containerObject.clone())
        // Once both states are initialised, later constraint sets go through the channel
        if (state.value!=null&&lastState.value!=null){
            // trySend never suspends; when the channel cannot accept the set, the returned failure
            // is ignored and the set is dropped.
            channel.trySend(rawConstraintSet)
        }else{
            state.value=rawConstraintSet
            // Both states now hold the same set, so later invocations take the channel branch.
            lastState.value=state.value
        }
    }
}
