package com.bribelia.module_func_service.counselor.mvvm.response

/**
 * A family card's kind in the booking page's family grid; type is the view type.
 */
enum class FamilyUiType(val type: Int) {
    TYPE_FOR_NONE(0),
    TYPE_FOR_FAMILY(1),
    TYPE_FOR_ADD(2)
}
