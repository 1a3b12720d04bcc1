/*
 * Turns a tutor item into a no-argument callback that passes that tutor to
 * HealingPlanViewModel.tutorRoomRouterCheck, so the target of the click is fixed when the handler
 * is built.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.viewmodel.HealingPlanViewModel

class TutorRoomClickHandler(
    private val model: HealingPlanViewModel,
    private val item: HealingPlanListResponse.TutorItem
) : () -> Unit {
    override fun invoke() = onTutorClick()
    private fun onTutorClick() = model.tutorRoomRouterCheck(item)
}
