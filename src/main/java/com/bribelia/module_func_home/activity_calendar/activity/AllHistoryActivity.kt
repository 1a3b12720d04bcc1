/*
 * Hosts the all-activities calendar page. When the content is composed, its city and store fields
 * become the ViewModel's request filters. A CalendarSuccessEvent received while the activity
 * exists resets paging and reloads the list.
 */
package com.bribelia.module_func_home.activity_calendar.activity

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_business_base.activity.BaseComposeActivity
import com.bribelia.module_business_base.eventbus.CalendarSuccessEvent
import com.bribelia.module_func_home.activity_calendar.compose_page.AllHistoryPage
import com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCityBean
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel
import com.bribelia.module_func_home.book_store.mvvm.viewmodel.BookStoreViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 全部活动：按城市（或门店）列出活动日历；报名成功后刷新列表。 */
class AllHistoryActivity : BaseComposeActivity() {
    var cityId: String? = null
    var cityName: String? = null
    var storeId: String? = null
    var city: HomeCityBean? = null

    /**
     * Both ViewModels come from the activity's ViewModelProvider on first access, so the page and
     * the event handler work on the same instances.
     */
    val calendarViewModel: CalendarViewModel by lazy { ViewModelProvider(this)[CalendarViewModel::class.java] }
    val bookStoreViewModel: BookStoreViewModel by lazy { ViewModelProvider(this)[BookStoreViewModel::class.java] }

    override fun beforeOnCreate(savedInstanceState: Bundle?) {
        super.beforeOnCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events can reach the activity for its
        // whole lifetime.
        EventBus.getDefault().register(this)
    }

    /**
     * For example, with no city bean, cityId " " and a cityName set, the request city is null;
     * with cityId "12" it becomes a bean with id "12" and that name.
     */
    @Composable
    override fun ComposeContent() {
        // A passed city wins; otherwise a non-blank cityId with its name makes the request city.
        calendarViewModel.requestCity = city ?: if (cityId.isNullOrBlank()) null else HomeCityBean(id = cityId, name = cityName)
        calendarViewModel.requestStoreId = storeId
        AllHistoryPage(calendarViewModel, bookStoreViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CalendarSuccessEvent?) {
        if (event != null) {
            // Goes back to page 1 before reloading, so the list is fetched again from its start.
            calendarViewModel.requestPage = 1
            calendarViewModel.calendarActivityList({ }, false)
        }
    }
}
