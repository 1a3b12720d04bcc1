package com.bribelia.module_func_service.gather_style.todo_page.adapter.type

/**
 * The to-do list's row kinds; type is the adapter's view type.
 */
enum class ToDoPageUiType(val type: Int) {
    /**
     * There is no factory branch for this value, so it gets the none row through the else.
     */
    TYPE_FOR_NONE(0),
    TYPE_FOR_NO_DATA_PIC_HOLDER(1),
    TYPE_FOR_NO_DATA_ITEM_HOLDER(2),
    TYPE_FOR_GROUP_TITLE(3),
    TYPE_FOR_ORDER_TUTOR_MATCH(4),
    TYPE_FOR_GROUP_SUBSCRIBE_TUTOR(5),
    TYPE_FOR_GROUP_SUBSCRIBE_DOCTOR(6),
    TYPE_FOR_GROUP_DOCTOR_AND_TUTOR(7),
    TYPE_FOR_TODO_ESTIMATE(8),
    TYPE_FOR_GROUP_COURSE(9),
    TYPE_FOR_GROUP_COURSE_ADHD(10),
    TYPE_FOR_TODO_PRODUCT_CARD(11),
    TYPE_FOR_TODO_EVALUATION_ACTION_CARD(12),
    TYPE_FOR_TODO_WANDIAN_REPORT(13),
    TYPE_FOR_TODO_WANDIAN_POLL(14)
}
