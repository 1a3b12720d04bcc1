/*
 * Records analytics events for the activity calendar screens by forwarding each call to
 * CoreStarter.trackEvent. Each function pairs a fixed event type, either "click" or "expose", with
 * an event-id constant and a title constant declared in this object. It then builds a params map
 * from its arguments under the shared key constants. Nothing is stored between calls, so the
 * functions can be called in any order and any number of times. The id, title and key constants
 * are public, so other code can match on the same strings.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

/**
 * Silences the IDE hint to make members private, because the constants are meant to be read from
 * outside this object.
 */
@Suppress("MemberVisibilityCanBePrivate")
object Log162 {

    /**
     * 活动日历 - 切换城市点击
     *
     * @param cityName 城市名称
     */
    fun activityCalendarSwitchCityClick(cityName: String) {
        // Sends one "click" event whose only parameter is the city, under cityNameKey. The string
        // is passed through unchanged, so an empty city name is sent as an empty value.
        CoreStarter.trackEvent(eventType = "click", eventId = activityCalendarSwitchCityClickEvent, eventName = activityCalendarSwitchCityClickTitle, params = mapOf(
            cityNameKey to cityName
        ))
    }

    /**
     * The id and title are separate strings. The title sent as eventName here lacks the list-page
     * segment that the variant below has, and that segment is the only difference between the two
     * titles.
     */
    const val activityCalendarSwitchCityClickEvent = "activity_calendar_switch_city_click"
    const val activityCalendarSwitchCityClickTitle = "活动日历 - 切换城市点击"

    /**
     * 列表页 - 切换城市点击
     */
    fun activityCalendarListSwitchCityClick(cityName: String) {
        CoreStarter.trackEvent(eventType = "click", eventId = activityCalendarListSwitchCityClickEvent, eventName = activityCalendarListSwitchCityClickTitle, params = mapOf(
            cityNameKey to cityName
        ))
    }

    const val activityCalendarListSwitchCityClickEvent = "activity_calendar_list_switch_city_click"
    const val activityCalendarListSwitchCityClickTitle = "活动日历 - 列表页 - 切换城市点击"

    const val activityCalendarSurveyShowEvent = "activity_calendar_survey_show"
    const val activityCalendarSurveyShowTitle = "活动日历 - 问卷页曝光"

    /**
     * Although it sits apart from the other parameter keys, endKey is used only by
     * activityCalendarListShow.
     */
    const val endKey = "end"
    /**
     * 活动日历 - 问卷页曝光
     */
    fun activityCalendarSurveyShow(activityName: String, activityId: String) {
        // mapOf keeps insertion order, so the name entry precedes the id entry in the params map.
        // The detail, entry card and booking functions below follow the same order.
        CoreStarter.trackEvent(eventType = "expose", eventId = activityCalendarSurveyShowEvent, eventName = activityCalendarSurveyShowTitle, params = mapOf(
            activityNameKey to activityName,
            activityIdKey to activityId
        ))
    }

    /**
     * 活动日历 - 全部活动点击
     */
    fun activityCalendarAllActivitiesClick(cityName: String) {
        CoreStarter.trackEvent(eventType = "click", eventId = activityCalendarAllActivitiesClickEvent, eventName = activityCalendarAllActivitiesClickTitle, params = mapOf(
            cityNameKey to cityName
        ))
    }

    const val activityCalendarAllActivitiesClickEvent = "activity_calendar_all_activities_click"
    const val activityCalendarAllActivitiesClickTitle = "活动日历 - 全部活动点击"



    /**
     * These keys are shared by every function here that sends params. Renaming one changes the key
     * for all events that use it.
     */
    const val activityIdKey = "activity_id"
    const val activityNameKey = "activity_name"
    const val storeNameKey = "store_name"
    const val cityNameKey = "city_name"
    const val enrollingKey = "enrolling"

    /**
     * 活动日历 - 列表页曝光
     *
     * @param enrolling 正在报名
     * @param end 已结束
     * @param cityName 城市名称
     */
    fun activityCalendarListShow(enrolling: String, end: String, cityName: String) {
        // listShowEvent and listShowTitle are declared further down. const vals in an object can
        // be referenced before their declaration. enrolling and end are sent exactly as passed,
        // with no parsing or validation.
        CoreStarter.trackEvent(eventType = "expose", eventId = listShowEvent, eventName = listShowTitle, params = mapOf(
            enrollingKey to enrolling,
            endKey to end,
            cityNameKey to cityName
        ))
    }

    /**
     * 活动日历 - 列表页 - 活动点击
     */
    fun activityCalendarListActivityClick(activityName: String,activityId: String) {
        CoreStarter.trackEvent(eventType = "click", eventId = listActivityClickEvent, eventName = listActivityClickTitle, params = mapOf(
            activityNameKey to activityName,
            activityIdKey to activityId
        ))
    }

    /**
     * 活动日历 - 列表页 - 预约记录点击
     */
    fun activityCalendarListRegisteredEntryClick() {
        // This is the only function in this object without parameters, and it passes no params map
        // to trackEvent.
        CoreStarter.trackEvent(eventType = "click", eventId = listRegisteredEntryClickEvent, eventName = listRegisteredEntryClickTitle)
    }

    /**
     * 活动日历 - 详情页曝光
     */
    fun activityCalendarDetailShow(activityName: String,activityId: String) {
        CoreStarter.trackEvent(eventType = "expose", eventId = detailShowEvent, eventName = detailShowTitle, params = mapOf(
            activityNameKey to activityName,
            activityIdKey to activityId
        ))
    }

    /**
     * 选择门店点击
     */
    fun activityCalendarDetailSelectStoreClick(activityName: String,activityId: String, storeName: String) {
        // Sends the same name and id pair as the other detail events, plus the chosen store under
        // storeNameKey.
        CoreStarter.trackEvent(eventType = "click", eventId = detailSelectStoreClickEvent, eventName = detailSelectStoreClickTitle, params = mapOf(
            activityNameKey to activityName,
            activityIdKey to activityId,
            storeNameKey to storeName
        ))
    }

    /**
     * 活动日历 - 详情页 - 「立即预约」点击
     */
    fun activityCalendarDetailBookClick(activityName: String,activityId: String) {
        CoreStarter.trackEvent(eventType = "click", eventId = detailBookClickEvent, eventName = detailBookClickTitle, params = mapOf(
            activityNameKey to activityName,
            activityIdKey to activityId
        ))
    }

    /**
     * 活动日历 - 入口卡片曝光
     */
    fun activityCalendarEntryCardShow(activityName: String,activityId: String) {
        // The entry card show and click events send identical params. They differ only in
        // eventType, eventId and eventName.
        CoreStarter.trackEvent(eventType = "expose", eventId = entryCardShowEvent, eventName = entryCardShowTitle, params = mapOf(
            activityNameKey to activityName,
            activityIdKey to activityId
        ))
    }

    /**
     * 活动日历 - 入口卡片点击
     */
    fun activityCalendarEntryCardClick(activityName: String,activityId: String) {
        CoreStarter.trackEvent(eventType = "click", eventId = entryCardClickEvent, eventName = entryCardClickTitle, params = mapOf(
            activityNameKey to activityName,
            activityIdKey to activityId
        ))
    }

    /**
     * 活动日历 - 预约成功页曝光
     */
    fun activityCalendarBookingSuccessShow(activityName: String,activityId: String) {
        // Uses bookingSuccessShowEvent and bookingSuccessShowTitle, which are declared with the
        // other trailing constants below.
        CoreStarter.trackEvent(eventType = "expose", eventId = bookingSuccessShowEvent, eventName = bookingSuccessShowTitle, params = mapOf(
            activityNameKey to activityName,
            activityIdKey to activityId
        ))
    }
    /**
     * The trailing comments repeat the text that the matching Title constants send as eventName.
     */
    const val entryCardShowEvent = "activity_calendar_entry_card_show"//活动日历-入口卡片曝光
    const val entryCardClickEvent = "activity_calendar_entry_card_click"//活动日历 - 入口卡片点击

    /**
     * Titles are sent verbatim as eventName. Any edit here, including spacing around the dashes,
     * changes the recorded name.
     */
    const val entryCardShowTitle = "活动日历-入口卡片曝光"
    const val entryCardClickTitle = "活动日历 - 入口卡片点击"

    const val listShowEvent = "activity_calendar_list_show"//活动日历 - 列表页曝光
    const val listActivityClickEvent = "activity_calendar_list_activity_click"//活动日历 - 列表页 - 活动点击
    const val listRegisteredEntryClickEvent = "activity_calendar_list_registered_entry_click"//活动日历 - 列表页 - 预约记录点击
    const val detailShowEvent = "activity_calendar_detail_show"//活动日历 - 详情页曝光
    const val detailBookClickEvent = "activity_calendar_detail_book_click"//活动日历 - 详情页 - 「立即预约」点击
    const val detailSelectStoreClickEvent = "activity_calendar_detail_select_store_click"//活动日历 - 详情页 - 选择门店点击
    const val bookingSuccessShowEvent = "activity_calendar_booking_success_show"//活动日历 - 预约成功页曝光

    /**
     * Each title is paired with the id of the same prefix above, and the pairs are used together
     * in exactly one function each.
     */
    const val listShowTitle = "活动日历 - 列表页曝光"
    const val listActivityClickTitle = "活动日历 - 列表页 - 活动点击"
    const val listRegisteredEntryClickTitle = "活动日历 - 列表页 - 预约记录点击"
    const val detailShowTitle = "活动日历 - 详情页曝光"
    const val detailBookClickTitle = "活动日历 - 详情页 - 「立即预约」点击"
    const val detailSelectStoreClickTitle = "活动日历 - 详情页 - 选择门店点击"
    const val bookingSuccessShowTitle = "活动日历 - 预约成功页曝光"
}
