/*
 * Handles a click on the home group-course feed: it records the payment source, then posts an
 * event asking the app to switch tabs.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import org.greenrobot.eventbus.EventBus

private class FeedTabSelectAction(
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        AppStorage.payLastFrom = PayLastFrom("user_feed_kc_01", "首页团体课程feed")
        // Posts on the default EventBus. The constructor's index goes in as the event's second
        // argument, next to a fixed first value and true.
        EventBus.getDefault().post(
            AppTabSelectEvent(
                3,
                index,
                true,
            ),
        )
    }
}
