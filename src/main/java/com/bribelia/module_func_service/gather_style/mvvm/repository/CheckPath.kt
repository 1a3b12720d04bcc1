package com.bribelia.module_func_service.gather_style.mvvm.repository

/**
 * The page whose state user-service/check/{type} is asked for; type fills the path segment.
 */
enum class CheckPath(val type: String) {
    COURSE("course"),
    PAGER("paper"),
    DOCTOR("doctor"),
    TUTOR("tutor")
}
