/*
 * Draws the poll at a given index of a lazy list as a full-width HealingPollItem; unlike the
 * doctor and tutor rows, no click callback is handed to it.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingPollItem
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse

class PollItemContent(
    private val polls: List<HealingPlanListResponse.WanDianPoll>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside polls throws, so the list's item count must come from polls.
        val poll = polls[index]
        HealingPollItem(
            poll = poll,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
