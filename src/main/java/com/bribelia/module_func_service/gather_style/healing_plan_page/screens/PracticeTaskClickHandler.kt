/*
 * Wraps the view model as a callback that takes a practice item and sends each clicked practice
 * straight to HealingPlanViewModel.practiceTaskClick; it binds no item, so one instance can serve
 * every practice row.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.viewmodel.HealingPlanViewModel

class PracticeTaskClickHandler(
    private val model: HealingPlanViewModel
) : (HealingPlanListResponse.PracticeItem) -> Unit {
    override fun invoke(practice: HealingPlanListResponse.PracticeItem) = onPracticeClick(practice)

    private fun onPracticeClick(practice: HealingPlanListResponse.PracticeItem) =
        model.practiceTaskClick(practice)
}
