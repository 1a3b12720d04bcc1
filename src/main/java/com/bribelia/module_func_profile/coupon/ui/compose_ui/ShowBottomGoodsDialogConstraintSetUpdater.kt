/*
 * Snapshots the ConstraintLayout scope's current container each time it runs. While either state
 * is still null, both states are seeded with the same snapshot. Once both are set, later snapshots
 * go to the channel instead.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ShowBottomGoodsDialogConstraintSetUpdater(
	private val scope: ConstraintLayoutScope,
	private val beforeRenderRawConstraintSet: MutableState<RawConstraintSet?>,
	private val afterRenderRawConstraintSet: MutableState<RawConstraintSet?>,
	private val progressAwareConstraintSetChannel: Channel<RawConstraintSet>
) : () -> Unit {
	override fun invoke() {
		update()
	}

	fun update() {
		val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
		if (beforeRenderRawConstraintSet.value == null || afterRenderRawConstraintSet.value == null) {
			beforeRenderRawConstraintSet.value = rawConstraintSet
			afterRenderRawConstraintSet.value = beforeRenderRawConstraintSet.value
		} else {
			// trySend never suspends, and its result is ignored, so a snapshot the channel cannot
			// accept is dropped.
			progressAwareConstraintSetChannel.trySend(rawConstraintSet)
		}
	}
}
