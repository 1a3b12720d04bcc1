/*
 * Captures the current constraints of constraintScope as a new RawConstraintSet and routes it: the
 * first capture seeds both cachedSet and pendingSet with the same instance, later ones go to
 * channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConsultImCardFirstLayoutSync(
    private val constraintScope: ConstraintLayoutScope,
    private val cachedSet: MutableState<RawConstraintSet?>,
    private val pendingSet: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val newSet = RawConstraintSet(constraintScope.containerObject.clone())

        // trySend never suspends, and its result is not checked.
        if (cachedSet.value != null && pendingSet.value != null) {
            channel.trySend(newSet)
        } else {
            cachedSet.value = newSet
            pendingSet.value = cachedSet.value
        }
    }
}
