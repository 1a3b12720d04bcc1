/*
 * Converts a tab-select event into a service-gather tab event, copying only its sub-tab index and
 * refresh flag. It posts the result on the default EventBus; delayedServiceGather calls it from
 * the main thread.
 */
package eltetec.user.android.com.home

import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_business_base.eventbus.ServiceGatherTabSelectEvent
import org.greenrobot.eventbus.EventBus

/**
 * 服务收集事件发送
 * 用于发送服务收集页面的Tab切换事件
 */
internal fun serviceGatherEventPost(event: AppTabSelectEvent) {
    EventBus.getDefault().post(
        ServiceGatherTabSelectEvent(
            event.currentTabSubIndex,
            event.needRefreshPage
        )
    )
}
