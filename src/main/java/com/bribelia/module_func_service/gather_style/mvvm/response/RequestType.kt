package com.bribelia.module_func_service.gather_style.mvvm.response

/**
 * The record tabs' filter, sent as the status query of the doctor and tutor record lists. The
 * values follow the records' own video status codes: 2 done, 3 cancelled, 4 expired; 0 asks for
 * every record.
 */
enum class RequestType(val value: Int) {
    TYPE_FOR_NONE(-1),
    TYPE_FOR_ALL(0),
    TYPE_FOR_END(2),
    TYPE_FOR_CANCEL(3),
    TYPE_FOR_FAILURE(4)
}
