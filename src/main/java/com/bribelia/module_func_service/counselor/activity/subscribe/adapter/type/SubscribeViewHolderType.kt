package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.type

/**
 * The booking page's sections in screen order, one row each. type and position are handed out in
 * declaration order from the counters in SubscribeViewHolderTypeKt (types from 0, positions from
 * 0); position is the section's row index.
 */
enum class SubscribeViewHolderType(
    val type: Int = SubscribeViewHolderTypeKt.typeStart++,
    val position: Int = ++SubscribeViewHolderTypeKt.positionStart
) {
    TYPE_FOR_INFO_HEADER,
    TYPE_FOR_INTRO,
    TYPE_FOR_SKILL,
    TYPE_FOR_EDU,
    TYPE_FOR_TUTOR_COMMENT,
    TYPE_FOR_DATE_SCHEDULE,
    TYPE_FOR_FAMILY,
    TYPE_FOR_CONSULT_ORDER,
    TYPE_FOR_BOTTOM,
    TYPE_FOR_NONE
}
