/*
 * Turns a list index into a content type by applying contentType to that element, and passes on a
 * null result unchanged.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarActivityInfo

class HomeActivityCalendarItemMultiActivityItems3(
    private val contentType: (CalendarActivityInfo) -> Any?,
    private val items: List<CalendarActivityInfo>
) : kotlin.jvm.functions.Function1<Int, Any?> {
    override operator fun invoke( i: Int): Any? = contentType(items[i])
}
