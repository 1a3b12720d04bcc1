/*
 * Exposes the new-bud group filter as a suspending invoke call that adds no behaviour of its own
 * and runs in the caller's coroutine.
 */
package com.bribelia.module_func_discover.ui.viewmodels

import com.bribelia.module_func_discover.data.models.NewBudTaskGroupBean

/** 以挂起函数形式引用 [filterNewBudTaskGroupsForSlideOutHidden]。 */
internal object FilterNewBudTaskGroupsReference {
    suspend operator fun invoke(
        groups: List<NewBudTaskGroupBean?>?,
        hiddenIds: Set<String>,
    ): List<NewBudTaskGroupBean?>? {
        return filterNewBudTaskGroupsForSlideOutHidden(groups, hiddenIds)
    }
}
