/*
 * Runs after composition to copy the scope's current constraints into a RawConstraintSet;
 * ConstraintLayoutContent uses it this way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class NestedConstraintSetSideEffect(
    private val scope: ConstraintLayoutScope,
    private val latest: MutableState<RawConstraintSet?>,
    private val sent: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val inner: RawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // While either state is null, the copy seeds both latest and sent; once both are set, each
        // further copy goes to the channel through trySend, which does not suspend.
        if (latest.value != null && sent.value != null) {
            channel.trySend(inner)
        } else {
            latest.value = inner
            sent.value = latest.value
        }
    }
}
