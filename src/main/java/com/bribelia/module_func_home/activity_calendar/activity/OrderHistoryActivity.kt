/*
 * Hosts the booking history page, filtered by the store in storeId and given the city bean exactly
 * as it was passed in.
 */
package com.bribelia.module_func_home.activity_calendar.activity

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_business_base.activity.BaseComposeActivity
import com.bribelia.module_func_home.activity_calendar.compose_page.OrderHistoryPage
import com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCityBean
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel

/** 预约记录：已报名的活动。 */
class OrderHistoryActivity : BaseComposeActivity() {
    var storeId: String? = null
    var city: HomeCityBean? = null

    private val calendarViewModel: CalendarViewModel by lazy { ViewModelProvider(this)[CalendarViewModel::class.java] }

    @Composable
    override fun ComposeContent() {
        // Written before the page is called, on each composition of this content.
        calendarViewModel.requestStoreId = storeId
        OrderHistoryPage(calendarViewModel, city)
    }
}
