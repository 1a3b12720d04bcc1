/*
 * Side effect that snapshots the scope's constraints and then either seeds two states with the
 * snapshot or sends it over a channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSideEffect(
    private val scope: ConstraintLayoutScope,
    private val latest: MutableState<RawConstraintSet?>,
    private val sent: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // The container is cloned so later edits to the scope don't change this snapshot.
        val inner: RawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // On the first run, with either state null, both states get the snapshot; later runs use
        // trySend, which never suspends.
        if (latest.value != null && sent.value != null) {
            channel.trySend(inner)
        } else {
            latest.value = inner
            sent.value = latest.value
        }
    }
}
