/*
 * Waits 800 ms, then switches to the main dispatcher to post a service-gather tab event built from
 * the given event.
 */
package eltetec.user.android.com.home

import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 延迟服务收集
 * 用于处理服务收集事件的延迟发送
 */
internal suspend fun delayedServiceGather(event: AppTabSelectEvent) {
    delay(800)
    withContext(Dispatchers.Main) {
        serviceGatherEventPost(event)
    }
}
