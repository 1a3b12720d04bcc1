/*
 * Renders the all-activities screen: a header, a tab row with an optional city selector, and a
 * time-zoned activity list, all driven by CalendarViewModel and BookStoreViewModel. On first
 * appearance it resets paging, reloads the calendar, loads the store city list and scrolls to the
 * city already requested. The header's right icon opens the order page with the current store id.
 * Picking a city in the tabs only moves the scroll target and does not re-request data.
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
import com.bribelia.module_func_home.activity_calendar.compose_widget.HistoryTimeZoneList
import com.bribelia.module_func_home.activity_calendar.compose_widget.PageHeaderItem
import com.bribelia.module_func_home.activity_calendar.compose_widget.TabPreview
import com.bribelia.module_func_home.activity_calendar.event.HomeCalendarRefreshEvent
import com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCityBean
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel
import com.bribelia.module_func_home.book_store.mvvm.viewmodel.BookStoreViewModel
import com.bribelia.module_func_statistics.version.Log162
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus

@Composable
fun AllHistoryPage(calendarViewModel: CalendarViewModel, bookStoreViewModel: BookStoreViewModel) {
    // Read on each recomposition; the header click lambda and the city selector flag both capture
    // this value.
    val storeId = calendarViewModel.requestStoreId
    // Keyed on Unit, this block runs once when the page enters composition and does not rerun on
    // recomposition.
    LaunchedEffect(Unit) {
        // requestCity is read once at launch, and both the scroll and the log below use that
        // value.
        val cityRequest = calendarViewModel.requestCity
        calendarViewModel.requestPage = 1
        calendarViewModel.requestCalendar(showLoading = false)
        bookStoreViewModel.storeCityList(null, null)
        // With no requested city there is nothing to scroll to, and the log then records the text
        // "null", because toString is called on a null name.
        cityRequest?.let { calendarViewModel.updateScrollToCity(it) }
        Log162.activityCalendarListShow("报名中", "", cityRequest?.name.toString())
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PageHeaderItem(pageTitle = "全部活动", rightIconRes = R.raw.icon_svg_calendar, rightIconClickBlock = { openOrderPage(storeId) })
        // The city selector is shown only when storeId is null or blank; a selection is routed to
        // scrollToCity.
        TabPreview(
            calendarViewModel,
            bookStoreViewModel,
            citySelectedBlock = { name, code ->
                scrollToCity(calendarViewModel, name, code)
            },
            showCitySelector = storeId.isNullOrBlank()
        )
        HistoryTimeZoneList(calendarViewModel, false)
    }
}

// 已报名活动，进入报名列表页面
private fun openOrderPage(storeId: String?) {
    Log162.activityCalendarListRegisteredEntryClick()
    // storeId may be null and is passed under the key storeId, the same key that the
    // OrderHistoryActivity injection looks up.
    TheRouter.build("/home/calendar_order_path").withString("storeId", storeId).navigation()
}

// 设置城市并刷新
private fun setCityAndRefresh(calendarViewModel: CalendarViewModel, cityName: String?, cityCode: String?) {
    calendarViewModel.requestCity = HomeCityBean(name = cityName, cityCode = cityCode)
    calendarViewModel.requestPage = 1
    calendarViewModel.requestCalendar(showLoading = false)
    EventBus.getDefault().post(HomeCalendarRefreshEvent(cityName, cityCode))
}

// 城市点击滚动
private fun scrollToCity(calendarViewModel: CalendarViewModel, cityName: String?, cityCode: String?) {
    // Only the scroll target changes; requestCity, requestPage and the loaded list are left as
    // they are.
    calendarViewModel.updateScrollToCity(HomeCityBean(name = cityName, cityCode = cityCode))
}
