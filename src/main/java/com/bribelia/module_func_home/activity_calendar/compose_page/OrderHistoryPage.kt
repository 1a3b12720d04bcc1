/*
 * Shows the reservation-record screen as a header above a TimeZoneList, with both fed by the
 * CalendarViewModel. The list shows whatever the reload started on the page's first appearance
 * loads.
 */
package com.bribelia.module_func_home.activity_calendar.compose_page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.activity_calendar.compose_widget.PageHeaderItem
import com.bribelia.module_func_home.activity_calendar.compose_widget.TimeZoneList
import com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCityBean
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel

@Composable
fun OrderHistoryPage(calendarViewModel: CalendarViewModel, bean: HomeCityBean?) {
    LaunchedEffect(Unit) {
        // Runs once on first composition; unlike the all-activities page, this reload shows the
        // loading indicator and leaves requestPage and requestCity untouched here.
        calendarViewModel.reloadCalendarPage(showLoading = true)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PageHeaderItem(pageTitle = "预约记录", rightIconRes = R.raw.icon_share_svg, rightIconClickBlock = {})
        // This list is passed true as its second argument, while the all-activities page passes
        // false to HistoryTimeZoneList.
        TimeZoneList(calendarViewModel, true)
    }
}
