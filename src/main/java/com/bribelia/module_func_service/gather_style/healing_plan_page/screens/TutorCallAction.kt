/*
 * A no-argument callback that opens the room calling page for one tutor entry of the healing plan
 * list, built the same way as DoctorCallAction.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import com.bribelia.module_business_base.entity.RoomCallingParams
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_func_service.router.ServiceRouterHelper

class TutorCallAction(
    private val item: HealingPlanListResponse.TutorItem,
) : () -> Unit {

  private fun routeTutorCalling() {
    // The times and ids come from the TutorItem through toString, and the from value is "TUTOR".
    ServiceRouterHelper.routeRoomCallingPage(
      RoomCallingParams(
        starTime = item.startAt.toString(),
        endTime = item.endAt.toString(),
        userId = item.workerId.toString(),
        id = item.id.toString(),
        from = "TUTOR",
      )
    )
  }

  override fun invoke() {
    routeTutorCalling()
  }
}
