/*
 * Shows the result of an activity booking. After the content is set, the ViewModel loads the
 * booking named by activityId and bookingId. The page's share action passes share info back, and
 * that info opens a share sheet.
 */
package com.bribelia.module_func_home.activity_calendar.activity

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bribelia.module_business_base.activity.BaseComposeActivity
import com.bribelia.module_business_base.dialog.BottomShareDialog
import com.bribelia.module_func_home.activity_calendar.compose_page.BookSuccessPage
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel

/** 活动报名成功：加载报名结果。 */
class BookSuccessActivity : BaseComposeActivity() {
    var activityId: String? = null
    var bookingId: String? = null
    var userPollId: String? = null
    var storeId: String? = null

    private val calendarViewModel: CalendarViewModel by lazy { ViewModelProvider(this)[CalendarViewModel::class.java] }

    @Composable
    override fun ComposeContent() {
        // The share sheet uses the same calendarShareInfo mapping and the same flags as the detail
        // page's.
        BookSuccessPage(calendarViewModel) { BottomShareDialog(this, lifecycleScope, calendarShareInfo(it), false, true).show() }
    }

    override fun afterSetContent(savedInstanceState: Bundle?) {
        super.afterSetContent(savedInstanceState)
        calendarViewModel.bookingSuccess(activityId, bookingId)
    }
}
