/*
 * Tracks clicks and exposures for a marketing ad popup and for an ad slot on the "my" page, plus a
 * close action on that slot, all through CoreStarter.trackEvent.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

object Log202 {
    // 营销广告弹窗
    fun adMarketingPopupClick(popupId: String, popupPosition: String, popupSit: String) {
        // The click and view methods send identical keys, so a click can be joined to its exposure
        // by popup_ID, popup_position and popup_sit.
        CoreStarter.trackEvent(eventType = "click", eventId = "ad_marketing_popup_click", eventName = "营销广告弹窗_点击", params = mapOf(
            "popup_ID" to popupId,
            "popup_position" to popupPosition,
            "popup_sit" to popupSit
        ))
    }

    fun adMarketingPopupView(popupId: String, popupPosition: String, popupSit: String) {
        CoreStarter.trackEvent(eventType = "expose", eventId = "ad_marketing_popup_view", eventName = "营销广告弹窗_曝光", params = mapOf(
            "popup_ID" to popupId,
            "popup_position" to popupPosition,
            "popup_sit" to popupSit
        ))
    }

    // 我的页面广告
    fun myPageAdClick(evaluationName: String) {
        CoreStarter.trackEvent(eventType = "click", eventId = "my_page_ad_click", eventName = "我的页广告位点击", params = mapOf(
            "AI_evaluation_name=" to evaluationName
        ))
    }

    fun myPageAdClose() {
        // Logged with type "click" and no params, so closing the slot records no evaluation name.
        CoreStarter.trackEvent(eventType = "click", eventId = "my_page_ad_close", eventName = "我的页广告位关闭")
    }

    fun myPageAdExposure(evaluationName: String) {
        CoreStarter.trackEvent(eventType = "expose", eventId = "my_page_ad_exposure", eventName = "我的页广告位曝光", params = mapOf(
            "AI_evaluation_name=" to evaluationName
        ))
    }
}
