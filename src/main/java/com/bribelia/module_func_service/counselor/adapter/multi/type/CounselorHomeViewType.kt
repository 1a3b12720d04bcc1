package com.bribelia.module_func_service.counselor.adapter.multi.type

/**
 * The counselor home page's sections in screen order, one row each (the time slots are row 5);
 * type is the view type. TYPE_FOR_EMPTY is also the row of an item without a holderType.
 */
enum class CounselorHomeViewType(val type: Int) {
    TYPE_FOR_BANNER(1),
    TYPE_FOR_SIMPLE_NAME(2),
    TYPE_FOR_SIMPLE_EXP(3),
    TYPE_FOR_PACK(4),
    TYPE_FOR_ORDER_DATE(5),
    TYPE_FOR_SCHEDULE_DATE_TIME(6),
    TYPE_FOR_INTRO(7),
    TYPE_FOR_SKILL(8),
    TYPE_FOR_EDU(9),
    TYPE_FOR_BOTTOM_TIP(10),
    TYPE_FOR_EMPTY(0)
}
