/*
 * Binds the view model and one poll into a callback that takes a poll; each call passes the poll
 * given at construction, not the callback's argument, to HealingPlanViewModel.wanDianPollClick.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.viewmodel.HealingPlanViewModel

class PollClickHandler(
    private val model: HealingPlanViewModel,
    private val poll: HealingPlanListResponse.WanDianPoll
) : (HealingPlanListResponse.WanDianPoll) -> Unit {
    override fun invoke(selected: HealingPlanListResponse.WanDianPoll) = onPollClick(selected)

    private fun onPollClick(selected: HealingPlanListResponse.WanDianPoll) =
        model.wanDianPollClick(poll)
}
