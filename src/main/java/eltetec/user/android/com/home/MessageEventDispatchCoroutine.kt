/*
 * Forwards a tab-select event to the activity's onMessageEvent on the main dispatcher. The caller
 * stays suspended until the handler returns.
 */
package eltetec.user.android.com.home

import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在主线程中处理消息事件
 */
internal suspend fun dispatchMessageEvent(
    activity: HomeActivity,
    event: AppTabSelectEvent
) {
    withContext(Dispatchers.Main) {
        activity.onMessageEvent(event)
    }
}
