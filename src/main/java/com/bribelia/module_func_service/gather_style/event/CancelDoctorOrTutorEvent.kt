/*
 * Event giving the role to cancel and a nullable id to cancel.
 */
package com.bribelia.module_func_service.gather_style.event

import com.bribelia.module_func_service.gather_style.mvvm.response.RoleType

class CancelDoctorOrTutorEvent(val role: RoleType,
    val cancelId: String?
) {
}
