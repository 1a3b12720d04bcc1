/*
 * Waits 4300 ms, then moves the model's pending task ID into the hidden XinYa set and refreshes
 * discover state.
 */
package com.bribelia.module_func_discover.ui.viewmodels

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * 延时后将待隐藏的任务 ID 并入隐藏集合，并刷新状态。
 */
internal class DelayedPendingIdLambda(private val model: DiscoverViewModel) {
    suspend operator fun invoke() {
        delay(4300L)
        val id = model.getPendingTaskId()
        model.setPendingTaskId(null)
        if (id != null) {
            // update reapplies the addition if the flow changes concurrently.
            model.getHiddenXinYaTaskIdsFlow().update { it + id }
        }
        model.refreshDiscoverState()
    }
}
