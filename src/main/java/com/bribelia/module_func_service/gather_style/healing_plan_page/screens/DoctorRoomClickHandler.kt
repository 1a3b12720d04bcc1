/*
 * Turns a doctor item into a no-argument callback that passes that doctor to
 * HealingPlanViewModel.doctorRoomRouterCheck, so the target of the click is fixed when the handler
 * is built.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.viewmodel.HealingPlanViewModel

class DoctorRoomClickHandler(
    private val model: HealingPlanViewModel,
    private val item: HealingPlanListResponse.DoctorItem
) : () -> Unit {
    override fun invoke() = onDoctorClick()

    private fun onDoctorClick() {
        model.doctorRoomRouterCheck(item)
    }
}
