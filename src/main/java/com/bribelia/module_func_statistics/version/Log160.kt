/*
 * Records analytics events for the sns list, detail and pay pages by calling
 * CoreStarter.trackEvent. Each event is a pair of constants: the Event string is passed as eventId
 * and the Label string as eventName. Each method sends eventType "expose" or "click" and, for most
 * events, a params map built from the key constants at the top. The methods keep no state and can
 * be called in any order, but snsDetailPageVideoClick sends nothing when its tutorId is null.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

object Log160 {

    /**
     * These keys are shared by every params map in this object, so renaming one changes the key
     * sent for each event that uses it.
     */
    const val tutorIdKey = "tutor_id"
    const val buttonStateKey = "button_state"
    const val productIdKey = "product_id"

    /** 少年说列表页曝光 */
    const val snsListPageExposeEvent = "sns_list_page_expose"
    /**
     * The Chinese Label values go out as eventName, so editing one changes the name recorded for
     * that event while its eventId stays the same.
     */
    const val snsListPageExposeLabel = "少年说列表页曝光"

    /** 少年说列表卡片点击 */
    const val snsListPageClickEvent = "sns_list_page_click"
    const val snsListPageClickLabel = "少年说列表卡片点击"

    /** 少年说列表页分享 */
    const val snsListPageShareClickEvent = "sns_list_page_share_click"
    const val snsListPageShareClickLabel = "少年说列表页分享"

    /** 少年说详情页曝光 */
    const val snsDetailPageExposeEvent = "sns_detail_page_expose"
    const val snsDetailPageExposeLabel = "少年说详情页曝光"

    fun snsDetailPageExpose(tutorId: String) { CoreStarter.trackEvent(eventType = "expose", eventId = snsDetailPageExposeEvent, eventName = snsDetailPageExposeLabel, params = mapOf(tutorIdKey to tutorId)) }

    /** 少年说详情页收藏按钮点击 */
    const val snsListPageCollectClickEvent = "sns_list_page_collect_click"
    const val snsListPageCollectClickLabel = "少年说详情页收藏按钮点击"

    /** 少年说详情页-分享点击 */
    const val snsDetailPageShareClickEvent = "sns_detail_page_share_click"
    const val snsDetailPageShareClickLabel = "少年说详情页分享"

    /** 少年说详情页-视频点击 */
    const val snsDetailPageVideoClickEvent = "sns_detail_page_video_click"
    const val snsDetailPageVideoClickLabel = "少年说视频播放点击"

    /**
     * This is the only method here that takes a nullable id.
     */
    fun snsDetailPageVideoClick(tutorId: String?) {
        // A null tutorId drops the event entirely instead of sending it with a missing or null
        // param.
        if (tutorId == null){
            return
        }
        CoreStarter.trackEvent(eventType = "click", eventId = snsDetailPageVideoClickEvent, eventName = snsDetailPageVideoClickLabel, params = mapOf(tutorIdKey to tutorId))
    }

    /** 少年说支付成功页-倾听师入口点击 */
    const val snsPayPageListenerClickEvent = "sns_pay_page_listener_click"
    const val snsPayPageListenerClickLabel = "少年说支付成功页-倾听师入口点击"

    fun snsDetailPageShareClick(tutorId: String) { CoreStarter.trackEvent(eventType = "click", eventId = snsDetailPageShareClickEvent, eventName = snsDetailPageShareClickLabel, params = mapOf(tutorIdKey to tutorId)) }

    /**
     * The params map has two entries, for example tutor_id to "42" and button_state to the
     * caller's string; buttonState is passed through unchanged.
     */
    fun snsListPageCollectClick(tutorId: String, buttonState: String) { CoreStarter.trackEvent(eventType = "click", eventId = snsListPageCollectClickEvent, eventName = snsListPageCollectClickLabel, params = mapOf(tutorIdKey to tutorId, buttonStateKey to buttonState)) }

    fun snsListPageClick(tutorId: String) { CoreStarter.trackEvent(eventType = "click", eventId = snsListPageClickEvent, eventName = snsListPageClickLabel, params = mapOf(tutorIdKey to tutorId)) }

    /**
     * No params argument is given, so whatever default trackEvent declares applies; this event and
     * snsListPageShareClick carry no tutor id.
     */
    fun snsListPageExpose() { CoreStarter.trackEvent(eventType = "expose", eventId = snsListPageExposeEvent, eventName = snsListPageExposeLabel) }

    fun snsListPageShareClick() { CoreStarter.trackEvent(eventType = "click", eventId = snsListPageShareClickEvent, eventName = snsListPageShareClickLabel) }

    /**
     * This method keys its value with productIdKey instead of tutorIdKey, so the pay-page event is
     * tied to a product and not a tutor.
     */
    fun snsPayPageListenerClick(productId: String) { CoreStarter.trackEvent(eventType = "click", eventId = snsPayPageListenerClickEvent, eventName = snsPayPageListenerClickLabel, params = mapOf(productIdKey to productId)) }


}
