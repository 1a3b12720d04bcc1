package com.bribelia.module_func_service.gather_style.mvvm.response

/**
 * Whose application a cancel event is for: a doctor's consultation or a tutor's consult.
 */
enum class RoleType {
    DOCTOR,
    TUTOR
}
