/*
 * Returns a callback that, each time it is invoked, wraps a clone of scope's constraint container
 * in a RawConstraintSet and routes it by the state of firstSet and secondSet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal fun HomeClassCardConstraintLayoutCallback(
    scope: ConstraintLayoutScope,
    firstSet: MutableState<RawConstraintSet?>,
    secondSet: MutableState<RawConstraintSet?>,
    layoutChannel: Channel<RawConstraintSet>,
): () -> Unit = {
    val set = RawConstraintSet(scope.containerObject.clone())
    if (firstSet.value != null && secondSet.value != null) {
        // Once both states hold a set, each later snapshot goes to the channel without suspending,
        // and the send result is ignored.
        layoutChannel.trySend(set)
    } else {
        // This branch is reached while either state is null. Both states get the same new set, so
        // the next call takes the channel path.
        firstSet.value = set
        secondSet.value = firstSet.value
    }
}
