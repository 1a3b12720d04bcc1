/*
 * Snapshots the scope's current constraints into a RawConstraintSet. The first call stores the
 * snapshot in both pendingSet and sentSet. Once both states hold a value, later snapshots go to
 * the channel instead.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ChatItemTypeForWxCardReceiveSet(
    private val scope: ConstraintLayoutScope,
    private val pendingSet: MutableState<RawConstraintSet?>,
    private val sentSet: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
): () -> Unit  {
    override fun invoke() {
        val constraintSet = RawConstraintSet(
            scope.containerObject.clone()
        )
        if (pendingSet.value != null && sentSet.value != null) {
            // trySend does not suspend, and its result is ignored.
            channel.trySend(constraintSet)
        } else {
            pendingSet.value = constraintSet
            // Both states now refer to the same set, so the next call takes the channel branch.
            sentSet.value = pendingSet.value
        }
    }
}
