/*
 * Reports push-notification and in-app message-bar analytics by passing a fixed event type, event
 * id, display name and an optional parameter map to CoreStarter.trackEvent. Receive and view
 * methods report as "expose", and click methods report as "click". The object keeps no state, so
 * the methods can be called in any order.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

object LogPushMessage204 {

    /**
     * These keys are shared by every parameter map here, so receive, click and bar events report
     * brand, model and title under the same field names.
     */
    const val BRAND_KEY = "brand"
    const val MODEL_KEY = "model"
    const val TITLE_KEY = "title"

    /**
     * 接收到Push时打点
     */
    fun pushNotificationReceive(
        brand: String = "",
        model: String = "",
        title: String = ""
    ) {
        // Omitted brand, model or title arguments default to "", so all three keys are still sent
        // with empty values rather than left out.
        CoreStarter.trackEvent(
            eventType = "expose",
            eventId = "push_notification_receive",
            eventName = "push消息准确触达",
            params = mapOf(
                BRAND_KEY to brand,
                MODEL_KEY to model,
                TITLE_KEY to title
            )
        )
    }

    /**
     * 点击Push消息打点
     */
    fun pushNotificationClick(
        brand: String = "",
        model: String = "",
        title: String = ""
    ) {
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = "push_notification_click",
            eventName = "push消息点击",
            params = mapOf(
                BRAND_KEY to brand,
                MODEL_KEY to model,
                TITLE_KEY to title
            )
        )
    }
    /**
     * 消息顶部提示条曝光打点
     */
    fun eventTopNotificationBarView(
        title: String = ""
    ) {
        // Only the title key is sent for the top bar, and it uses the same key as the push events.
        CoreStarter.trackEvent(
            eventType = "expose",
            eventId = "event_topnotificationbar_view",
            eventName = "消息的顶部提示条的曝光",
            params = mapOf(
                TITLE_KEY to title
            ))
    }
    /**
     * 消息顶部提示条点击打点
     */
    fun eventTopNotificationBarClick(
        title: String = ""
    ) {
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = "event_topnotificationbar_click",
            eventName = "消息的顶部提示条的点击",
            params = mapOf(
                TITLE_KEY to title
            ))

    }

    /**
     * 发现页消息按钮点击打点
     */
    fun notificationButtonDiscoveryPageClick(){
        // No params argument is passed here, unlike every other method in this object.
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = "notificationbutton_discoverypage_click",
            eventName = "消息按钮点击")
    }
}
