/*
 * Stores or forwards a snapshot of the scope's constraints after each composition.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/** 副作用：将 ConstraintSet 保存到状态中，两者均已有值时改为通过 Channel 发送 */
internal class ConstraintSetSideEffect(
    private val scope: ConstraintLayoutScope,
    private val firstSet: MutableState<RawConstraintSet?>,
    private val secondSet: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val newSet = RawConstraintSet(scope.containerObject.clone())
        val first = firstSet.value
        val second = secondSet.value
        // On the first call both states are null, so both end up set to the new snapshot; every
        // later call finds both filled and offers the snapshot with trySend, whose result is
        // ignored, so a full channel drops it.
        if (first != null && second != null) {
            channel.trySend(newSet)
        } else {
            firstSet.value = newSet
            secondSet.value = firstSet.value
        }
    }
}
