/*
 * Places the activity calendar item on the home page inside a full-width, top-aligned column. Both
 * view models and the city-selection callback are passed straight through to
 * HomeActivityCalendarItem.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel
import com.bribelia.module_func_home.book_store.mvvm.viewmodel.BookStoreViewModel
import com.bribelia.module_func_home.home_page_v3.compose_ui.HomeActivityCalendarItem

/**
 * Holds no state of its own; calendar content and city selection are handled by
 * HomeActivityCalendarItem and the caller's callback.
 */
@Composable
fun TodayActivityCalendar(
    modifier: Modifier = Modifier,
    calendarViewModel: CalendarViewModel,
    bookStoreViewModel: BookStoreViewModel,
    citySelectedBlock: (String) -> Unit
) {
    // fillMaxWidth is appended after the caller's modifier, so the column fills whatever width
    // remains after the caller's constraints. bottomPadding is set to 0.dp, leaving any spacing
    // below to the parent.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 活动日历
        HomeActivityCalendarItem(
            calendarViewModel = calendarViewModel,
            bookStoreViewModel = bookStoreViewModel,
            citySelectedBlock = citySelectedBlock,
            bottomPadding = 0.dp
        )
    }
}
