package com.bribelia.module_func_service.doctor.adapter.multi.type

/**
 * The doctor booking page's sections in screen order, one row each: type is the view type, index
 * the row's position.
 */
enum class DoctorViewType(val type: Int, val index: Int) {
    TYPE_FOR_BANNER(1, 0),
    TYPE_FOR_DATE_AND_SCHEDULE(2, 1),
    TYPE_FOR_EQUITY(3, 2),
    TYPE_FOR_INTRO(4, 3),
    TYPE_FOR_BOTTOM(5, 4),
    TYPE_FOR_NONE(0, 5)
}
