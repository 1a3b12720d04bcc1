/*
 * Click handler: logs the text, posts an AppTabSelectEvent on the default EventBus, then runs the
 * callback.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_func_statistics.version.Log152
import org.greenrobot.eventbus.EventBus

class BookClickAction(private val text: String?, private val callback: () -> Unit) : () -> Unit {

    override fun invoke() {
        // A null text is logged as the string "null".
        Log152.bookClick(text.toString())
        EventBus.getDefault().post(AppTabSelectEvent(1, 0, true))
        callback.invoke()
    }
}
