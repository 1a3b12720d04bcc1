/*
 * Snapshots a ConstraintLayoutScope's container object into a RawConstraintSet on each call. While
 * either set or latestSet is null, it stores the new set in both states. Once both hold a value,
 * every later set goes to the channel instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class FreeAudioConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val set: MutableState<RawConstraintSet?>,
    private val latestSet: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val rawSet = RawConstraintSet(scope.containerObject.clone())
        if ((set.value != null) && (latestSet.value != null)) {
            // trySend never suspends and its result is ignored, so a set the channel cannot accept
            // at that moment is dropped.
            channel.trySend(rawSet)
        } else {
            set.value = rawSet
            latestSet.value = set.value
        }
    }

}
