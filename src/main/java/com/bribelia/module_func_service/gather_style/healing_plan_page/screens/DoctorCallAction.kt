package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import com.bribelia.module_business_base.entity.RoomCallingParams
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_func_service.router.ServiceRouterHelper

class DoctorCallAction(
  private val item: HealingPlanListResponse.DoctorItem
) : () -> Unit {

  private fun routeDoctorCalling() {
    ServiceRouterHelper.routeRoomCallingPage(
      RoomCallingParams(
        startTime = item.startAt.toString(),
        endTime = item.endAt.toString(),
        id = item.workerId.toString(),
        orderId = item.id.toString(),
        teamOrTutor = "DOCTOR",
      )
    )
  }

  override fun invoke() {
    routeDoctorCalling()
  }
}
