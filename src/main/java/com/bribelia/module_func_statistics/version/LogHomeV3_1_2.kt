/*
 * Sends tracking events for the today page and the bottom navigation. Event ids and Chinese names
 * are private constants, and each public function passes one pair to CoreStarter.trackEvent with
 * the type "expose" or "click". Four functions send no params. The other four send a single entry
 * keyed by button_name, card_name or activity_name. There is no shared state and no required call
 * order.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

object LogHomeV3_1_2 {

    /**
     * Each event id sits next to its display name, and the functions read only these constants, so
     * editing one changes what that event sends.
     */
    private const val todayPageviewEvent = "today_pageview"
    private const val todayPageviewName = "今日页面曝光"

    private const val bottomTabClickEvent = "button_bottomTab_click"
    private const val bottomTabClickName = "底部导航点击"

    private const val todayHelpClickEvent = "button_todayHelp_click"
    private const val todayHelpClickName = "求助入口点击"

    private const val todayConnectClickEvent = "button_todayConnect_click"
    private const val todayConnectClickName = "设备连接入口点击"

    private const val todayDimensionClickEvent = "button_todayDimension_click"
    private const val todayDimensionClickName = "维度测评入口点击"

    private const val todayBrainViewEvent = "button_todayBrain_view"
    private const val todayBrainViewName = "脑波图曝光"

    private const val todayActivityClickEvent = "button_todayActivity_click"
    private const val todayActivityClickName = "活动卡片点击"

    private const val todayAllActivitiesClickEvent = "button_todayAllActivities_click"
    private const val todayAllActivitiesClickName = "全部活动入口点击"

    private const val buttonNameKey = "button_name"
    private const val cardNameKey = "card_name"
    private const val activityNameKey = "activity_name"


    fun todayPageview(
        ) {
        CoreStarter.trackEvent(eventType = "expose", eventId = todayPageviewEvent, eventName = todayPageviewName)
    }

    /**
     * buttonName is nullable and goes straight into the map, so the param value may be null;
     * nothing is filtered here.
     */
    fun bottomTabClick(buttonName: String?) {
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = bottomTabClickEvent,
            eventName = bottomTabClickName,
            params = mapOf(buttonNameKey to buttonName)
        )
    }

    fun todayHelpClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = todayHelpClickEvent, eventName = todayHelpClickName)
    }

    fun todayConnectClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = todayConnectClickEvent, eventName = todayConnectClickName)
    }

    /**
     * Reuses button_name as its key, so dimension clicks and tab clicks carry the same param name
     * under different event ids.
     */
    fun todayDimensionClick(buttonName: String?) {
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = todayDimensionClickEvent,
            eventName = todayDimensionClickName,
            params = mapOf(buttonNameKey to buttonName)
        )
    }

    /**
     * Sent as "expose" even though its id has the button_ prefix, and it takes a non-null card
     * name.
     */
    fun todayBrainView(cardName: String) {
        CoreStarter.trackEvent(
            eventType = "expose",
            eventId = todayBrainViewEvent,
            eventName = todayBrainViewName,
            params = mapOf(cardNameKey to cardName)
        )
    }

    fun todayActivityClick(activityName: String) {
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = todayActivityClickEvent,
            eventName = todayActivityClickName,
            params = mapOf(activityNameKey to activityName)
        )
    }

    fun todayAllActivitiesClick() {
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = todayAllActivitiesClickEvent,
            eventName = todayAllActivitiesClickName
        )
    }
}
