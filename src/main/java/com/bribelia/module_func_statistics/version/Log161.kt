/*
 * Records analytics events for the kpjt banner entry and the kpjt detail page by calling
 * CoreStarter.trackEvent. Each event has an Event constant passed as eventId and a Label constant
 * passed as eventName. Every method sends eventType "expose" or "click" with a params map that
 * always holds live_id and live_name. Some methods also add button_state or status. The object
 * holds no mutable state, so callers can fire these events in any order and from any screen that
 * has the live's id and name.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

object Log161 {

    /**
     * These are the param keys for every event below; live_id and live_name appear in all twelve
     * params maps.
     */
    const val liveIdKey = "live_id"
    const val liveNameKey = "live_name"
    /**
     * This key is set only by the two order-click methods, kpjtBannerOrderClick and
     * kpjtDetailPageOrderClick.
     */
    const val buttonStateKey = "button_state"
    /**
     * This key is set only by kpjtDetailPageExpose, so the status value never travels with click
     * events.
     */
    const val statusKey = "status"

    /** 科普讲堂banner 入口曝光 */
    const val kpjtBannerExposeEvent = "kpjt_banner_expose"
    const val kpjtBannerExposeLabel = "科普讲堂banner 入口曝光"

    /** 科普讲堂banner 点击（不含「立即观看」） */
    const val kpjtBannerClickEvent = "kpjt_banner_click"
    /**
     * Per the comment above, this banner click excludes the 立即观看 button, which has its own event
     * below; reporting a tap through both would count it twice.
     */
    const val kpjtBannerClickLabel = "科普讲堂banner （排出「立即观看」）点击"

    /** 科普讲堂banner - 立即观看 */
    const val kpjtBannerButtonClickEvent = "kpjt_banner_button_click"
    const val kpjtBannerButtonClickLabel = "科普讲堂banner - 「立即观看」"

    /** 科普讲堂入口 - 分享 */
    const val kpjtBannerShareClickEvent = "kpjt_banner_share_click"
    const val kpjtBannerShareClickLabel = "科普讲堂入口 - 分享"

    /**
     * The banner expose sends only the id and name pair; unlike the detail-page expose, it carries
     * no status.
     */
    fun kpjtBannerExpose(liveId: String, liveName: String) { CoreStarter.trackEvent(eventType = "expose", eventId = kpjtBannerExposeEvent, eventName = kpjtBannerExposeLabel, params = mapOf(liveIdKey to liveId, liveNameKey to liveName)) }

    /** 科普讲堂入口 - 预约 */
    const val kpjtBannerOrderClickEvent = "kpjt_banner_order_click"
    const val kpjtBannerOrderClickLabel = "科普讲堂入口 - 预约"

    /** 科普讲堂入口 - 更多 */
    const val kpjtBannerMoreClickEvent = "kpjt_banner_more_click"
    const val kpjtBannerMoreClickLabel = "科普讲堂入口 - 更多"

    /** 科普讲堂-详情页曝光 */
    const val kpjtDetailPageExposeEvent = "kpjt_detail_page_expose"
    const val kpjtDetailPageExposeLabel = "科普讲堂详情页曝光"

    /** 科普讲堂详情页-互动点击 */
    const val kpjtDetailPageInteractionClickEvent = "kpjt_detail_page_interaction_click"
    const val kpjtDetailPageInteractionClickLabel = "科普讲堂详情页-互动点击"

    /** 科普讲堂详情页-简介点击 */
    const val kpjtDetailPageSynopsisClickEvent = "kpjt_detail_page_synopsis_click"
    const val kpjtDetailPageSynopsisClickLabel = "科普讲堂详情页-简介点击"
    /** 科普讲堂详情页「预约咨询」点击 */
    const val kpjtDetailPageOrderDoctorClickEvent = "kpjt_detail_page_order_doctor_click"
    const val kpjtDetailPageOrderDoctorClickLabel = "科普讲堂详情页「预约咨询」点击"
    /** 科普讲堂详情页「预约直播」点击 */
    const val kpjtDetailPageOrderClickEvent = "kpjt_detail_page_order_click"
    const val kpjtDetailPageOrderClickLabel = "科普讲堂详情页「预约直播」点击"
    /** 科普讲堂详情页「分享好友」点击 */
    const val kpjtDetailPageShareClickEvent = "kpjt_detail_page_share_click"
    /**
     * The detail page has its own share and order events, separate from the banner ones, so the
     * same action is recorded under a different eventId depending on where it happens.
     */
    const val kpjtDetailPageShareClickLabel = "科普讲堂详情页「分享好友」点击"


    fun kpjtDetailPageSynopsisClick(liveId: String, liveName: String) { CoreStarter.trackEvent(eventType = "click", eventId = kpjtDetailPageSynopsisClickEvent, eventName = kpjtDetailPageSynopsisClickLabel, params = mapOf(liveIdKey to liveId, liveNameKey to liveName)) }

    fun kpjtDetailPageInteractionClick(liveId: String, liveName: String) { CoreStarter.trackEvent(eventType = "click", eventId = kpjtDetailPageInteractionClickEvent, eventName = kpjtDetailPageInteractionClickLabel, params = mapOf(liveIdKey to liveId, liveNameKey to liveName)) }

    fun kpjtDetailPageOrderDoctorClick(liveId: String, liveName: String) { CoreStarter.trackEvent(eventType = "click", eventId = kpjtDetailPageOrderDoctorClickEvent, eventName = kpjtDetailPageOrderDoctorClickLabel, params = mapOf(liveIdKey to liveId, liveNameKey to liveName)) }

    fun kpjtDetailPageShareClick(liveId: String, liveName: String) { CoreStarter.trackEvent(eventType = "click", eventId = kpjtDetailPageShareClickEvent, eventName = kpjtDetailPageShareClickLabel, params = mapOf(liveIdKey to liveId, liveNameKey to liveName)) }

    /**
     * buttonState is passed through as a free-form string; this method does not check or map its
     * value.
     */
    fun kpjtDetailPageOrderClick(liveId: String, liveName: String, buttonState: String) { CoreStarter.trackEvent(eventType = "click", eventId = kpjtDetailPageOrderClickEvent, eventName = kpjtDetailPageOrderClickLabel, params = mapOf(liveIdKey to liveId, liveNameKey to liveName, buttonStateKey to buttonState)) }


    /**
     * This is the only method that sends three params with status, for example live_id "7",
     * live_name "A" and status "1", all passed through as given.
     */
    fun kpjtDetailPageExpose(liveId: String, liveName: String, status: String) { CoreStarter.trackEvent(eventType = "expose", eventId = kpjtDetailPageExposeEvent, eventName = kpjtDetailPageExposeLabel, params = mapOf(liveIdKey to liveId, liveNameKey to liveName, statusKey to status)) }

    fun kpjtBannerMoreClick(liveId: String, liveName: String) { CoreStarter.trackEvent(eventType = "click", eventId = kpjtBannerMoreClickEvent, eventName = kpjtBannerMoreClickLabel, params = mapOf(liveIdKey to liveId, liveNameKey to liveName)) }

    /**
     * This method mirrors kpjtDetailPageOrderClick with the same three keys but uses the banner
     * event id and label.
     */
    fun kpjtBannerOrderClick(liveId: String, liveName: String, buttonState: String) { CoreStarter.trackEvent(eventType = "click", eventId = kpjtBannerOrderClickEvent, eventName = kpjtBannerOrderClickLabel, params = mapOf(liveIdKey to liveId, liveNameKey to liveName, buttonStateKey to buttonState)) }

    fun kpjtBannerShareClick(liveId: String, liveName: String) { CoreStarter.trackEvent(eventType = "click", eventId = kpjtBannerShareClickEvent, eventName = kpjtBannerShareClickLabel, params = mapOf(liveIdKey to liveId, liveNameKey to liveName)) }

    /**
     * This is the 立即观看 button event; taps elsewhere on the banner go through kpjtBannerClick.
     */
    fun kpjtBannerButtonClick(liveId: String, liveName: String) { CoreStarter.trackEvent(eventType = "click", eventId = kpjtBannerButtonClickEvent, eventName = kpjtBannerButtonClickLabel, params = mapOf(liveIdKey to liveId, liveNameKey to liveName)) }

    /**
     * Only the id and name are sent; whether this event or kpjtBannerButtonClick fires depends on
     * which one the caller invokes.
     */
    fun kpjtBannerClick(liveId: String, liveName: String) { CoreStarter.trackEvent(eventType = "click", eventId = kpjtBannerClickEvent, eventName = kpjtBannerClickLabel, params = mapOf(liveIdKey to liveId, liveNameKey to liveName)) }
}
