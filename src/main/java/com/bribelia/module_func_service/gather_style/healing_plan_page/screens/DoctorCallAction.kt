/*
 * A no-argument callback that, when invoked, opens the room calling page for one doctor entry of
 * the healing plan list, passing that entry's times, worker and id as strings.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import com.bribelia.module_business_base.entity.RoomCallingParams
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_func_service.router.ServiceRouterHelper

class DoctorCallAction(
  private val item: HealingPlanListResponse.DoctorItem
) : () -> Unit {

  private fun routeDoctorCalling() {
    // Each value is turned into text with toString. The from value "DOCTOR" is the only field that
    // differs from TutorCallAction.
    ServiceRouterHelper.routeRoomCallingPage(
      RoomCallingParams(
        starTime = item.startAt.toString(),
        endTime = item.endAt.toString(),
        userId = item.workerId.toString(),
        id = item.id.toString(),
        from = "DOCTOR",
      )
    )
  }

  override fun invoke() {
    routeDoctorCalling()
  }
}
