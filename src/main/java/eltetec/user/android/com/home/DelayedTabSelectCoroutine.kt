/*
 * Waits delayMs, then forwards the event to the activity on the main thread. Non-positive delays
 * return at once.
 */
package eltetec.user.android.com.home

import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import kotlinx.coroutines.delay

/**
 * 延迟Tab切换
 */
internal suspend fun delayedTabSelect(
    activity: HomeActivity,
    delayMs: Long,
    event: AppTabSelectEvent
) {
    delay(delayMs)
    dispatchMessageEvent(activity, event)
}
