/*
 * Captures a clone of the layout scope's container as a constraint set. While either state is
 * null, it stores the set in both states; once both are set, each later set goes to the channel
 * instead.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class QuestionCardConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val constraintSetState: MutableState<RawConstraintSet?>,
    private val tempConstraintSet: MutableState<RawConstraintSet?>,
    private val channelSet: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        if (constraintSetState.value != null && tempConstraintSet.value != null) {
            // trySend never suspends, and its result is ignored, so a set the channel refuses is
            // lost.
            channelSet.trySend(set)
        } else {
            constraintSetState.value = set
            tempConstraintSet.value = constraintSetState.value
        }
    }
}
