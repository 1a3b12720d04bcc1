/*
 * Draws the calendar activity at a given index inside a fixed-size box and passes its content to
 * OnlyOneActivity with the shared view model. The list and model are captured at construction, and
 * each invoke reads one element.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarActivityInfo
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel

class HomeActivityCalendarItemMultiActivityItems4(
    private val list: List<CalendarActivityInfo>,
    private val model: CalendarViewModel
) {
    @Composable
    @JvmName("invoke")
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {

        // An index outside list throws; with makes the element the receiver, so this@with below is
        // that element.
        with(list[index]) {
            Box(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .height(104.dp)
                    .aspectRatio(298f/ 104f),
                contentAlignment = Alignment.TopStart
            ) {
                OnlyOneActivity(info = this@with, calendarViewModel = model)
            }

        }
    }
}
