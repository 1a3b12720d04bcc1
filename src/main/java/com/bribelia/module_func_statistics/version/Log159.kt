/*
 * Reports login-page, home-screen login guide, newcomer gift, gift and banner events through
 * CoreStarter.trackEvent, keeping no state and needing no call order. Two functions reshape their
 * input before sending. giftClickExpose turns a zero-based index into a one-based label, and
 * bannerExposeExpose sends its id as an Int, not a String.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

object Log159 {

    /**
     * 登录页-页面曝光
     */
    fun loginPageExpose() {
        CoreStarter.trackEvent(eventType = "expose", eventId = logInPageExposeEvent, eventName = logInPageExposeTitle)
    }

    const val logInPageExposeEvent = "log_in_page_expose"
    const val logInPageExposeTitle = "登录页曝光"


    /**
     * 首页吸底登录引导点击
     */
    fun homeBottomGiftClick() {
        // The function name homeBottomGiftClick does not match the constants it reports,
        // bottomInquiryClickEvent and bottomInquiryClickTitle. To trace a reported code, search by
        // the constant, not the function.
        CoreStarter.trackEvent(eventType = "click", eventId = bottomInquiryClickEvent, eventName = bottomInquiryClickTitle)
    }

    const val bottomInquiryClickEvent = "bottom_inquiry_click"
    const val bottomInquiryClickTitle = "首页吸底登录引导点击"


    /**
     * 新人礼曝光
     * @param collectionStatus 收藏状态
     */
    fun newcomerGiftExpose(collectionStatus: String) {
        val data = mapOf(
            collectionStatusKey to collectionStatus
        )
        CoreStarter.trackEvent(eventType = "expose", eventId = newcomerGiftExposeEvent, eventName = newcomerGiftExposeTitle, params = data)
    }

    const val newcomerGiftExposeEvent = "newcomer_gift_expose"
    const val newcomerGiftExposeTitle = "新人礼曝光"
    const val collectionStatusKey = "collection_status"


    /**
     * 「好礼」点击
     * @param index 位置序号，上报时从 1 开始计
     */
    fun giftClickExpose(index: Int) {
        // The location field holds a text label, not a number. It is built from index + 1, so
        // index 0 produces a label ending in 1 and index 2 one ending in 3. Negative indices are
        // not rejected.
        val data = mapOf(
            locationKey to "「好礼${index + 1}"
        )
        CoreStarter.trackEvent(eventType = "click", eventId = giftClickEvent, eventName = giftClickTitle, params = data)
    }

    const val giftClickEvent = "gift_click"
    const val giftClickTitle = "「好礼」点击"
    const val locationKey = "location"

    /**
     * banner曝光
     * @param bannerId banner id
     */
    fun bannerExposeExpose(bannerId: Int) {
        // The map value is an Int, unlike the String-valued maps elsewhere. This compiles only
        // because trackEvent's params type accepts Int values.
        val data = mapOf(
            bannerIdKey to bannerId
        )
        CoreStarter.trackEvent(eventType = "expose", eventId = bannerExposeEvent, eventName = bannerExposeTitle, params = data)
    }

    const val bannerExposeEvent = "banner_expose"
    const val bannerExposeTitle = "banner曝光"
    const val bannerIdKey = "banner_id"

}
