/*
 * Turns a tutor item into a no-argument callback: running it posts a CancelDoctorOrTutorEvent to
 * the default EventBus, and subscribers to that event do the cancelling.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import com.bribelia.module_func_service.gather_style.event.CancelDoctorOrTutorEvent
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_func_service.gather_style.mvvm.response.RoleType
import org.greenrobot.eventbus.EventBus

class CancelTutorHandler(
    private val item: HealingPlanListResponse.TutorItem
) : () -> Unit {
    override fun invoke() = onCancel()

    private fun onCancel() {
        // This is the same event type as the doctor cancel, marked apart only by the TUTOR role.
        EventBus.getDefault().post(CancelDoctorOrTutorEvent(RoleType.TUTOR, item.id.toString()))
    }
}
