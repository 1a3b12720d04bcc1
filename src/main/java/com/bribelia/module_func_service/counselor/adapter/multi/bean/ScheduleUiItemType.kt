package com.bribelia.module_func_service.counselor.adapter.multi.bean

/**
 * A row of the time-slot grid (see WrapperTimeHelper): a morning/afternoon/evening title, a slot,
 * the separator line, or the empty hint; type is the view type.
 */
enum class ScheduleUiItemType(val type: Int) {
    TYPE_FOR_SCHEDULE_TITLE(1),
    TYPE_FOR_SCHEDULE_DATE(2),
    TYPE_FOR_SCHEDULE_LINE(3),
    TYPE_FOR_SCHEDULE_EMPTY(4)
}
