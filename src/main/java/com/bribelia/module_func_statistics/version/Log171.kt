/*
 * Reports AI first-visit analytics events for pop-ups, the floating window, the report entry, the
 * landing page and the audio page by handing fixed ids and titles to CoreStarter.trackEvent. Each
 * function builds at most one small map from its arguments and makes exactly one call. No state is
 * kept between calls, so they can happen in any order. Ids, titles and keys come from the
 * constants here, except in the bottom-button function, which writes its own literals.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

/**
 * Each function sends one fixed type ("expose" or "click"), event and title to CoreStarter.trackEvent.
 * Any parameters go in a map built from the constants below, so renaming a constant's value
 * changes the key or event that gets reported.
 */
object Log171 {
    //AI首访_弹窗曝光
    const val popUpExposureEvent = "AI_sf_pop_up_exposure";
    const val popUpExposureTitle = "AI 首访_弹窗曝光";
    /**
     * Read only by aiSfFloatWindowClick.
     */
    const val stateKey = "state";

    //AI首访_弹窗点击
    const val popUpClickEvent = "AI_sf_pop_up_click";
    const val popUpClickTitle = "AI 首访_弹窗点击";
    const val myReportEntryClickEvent = "AI_sf_My_bgjgrk_click";
    const val myReportEntryClickTitle = "AI首访_我的_报告结果入口_点击";

    // 浮窗点击
    const val floatWindowClickEvent = "AI_sf_float_window_click";
    const val floatWindowClickTitle = "AI 首访_浮窗点击";

    //AI首访_落地页_曝光
    const val landingPageExposureEvent = "AI_sf_landing_page_exposure";
    const val landingPageExposureTitle = "AI首访_落地页_曝光";

    //AI首访_落地页分享_点击
    const val landingPageShareClickEvent = "AI_sf_landing_page_share_click";
    const val landingPageShareClickTitle = "AI首访_落地页分享_点击";

    // 页面来源
    const val fromKey = "from";
    const val audioPageExposureEvent = "AI_sf_audio_page_exposure";
    const val audioPageExposureTitle = "AI首访_音频页面_曝光";
    const val evaluationNameKey = "AI_evaluation_name";

    fun aiSfPopUpExposure(state: String) {
        // The state argument is reported under AI_evaluation_name, so state "A" gives
        // {AI_evaluation_name=A}.
        val params = mapOf(evaluationNameKey to state)
        CoreStarter.trackEvent(eventType = "expose", eventId = popUpExposureEvent, eventName = popUpExposureTitle, params = params)
    }

    fun aiSfPopUpClick(state: String) {
        val params = mapOf(evaluationNameKey to state)
        CoreStarter.trackEvent(eventType = "click", eventId = popUpClickEvent, eventName = popUpClickTitle, params = params)
    }

    fun aiSfFloatWindowClick(state: String) {
        val params = mapOf(stateKey to state)
        CoreStarter.trackEvent(eventType = "click", eventId = floatWindowClickEvent, eventName = floatWindowClickTitle, params = params);
    }

    fun aiSfMyBgjgrkClick() {
        // No params argument is passed, so no map is built for this event here.
        CoreStarter.trackEvent(eventType = "click", eventId = myReportEntryClickEvent, eventName = myReportEntryClickTitle);
    }

    fun aiSfLandingPageExposure(from: String, evaluationName: String) {
        // mapOf keeps insertion order, so ("home", "test") gives {from=home,
        // AI_evaluation_name=test}.
        val params = mapOf(fromKey to from, evaluationNameKey to evaluationName);
        CoreStarter.trackEvent(eventType = "expose", eventId = landingPageExposureEvent, eventName = landingPageExposureTitle, params = params);
    }

    fun aiSfLandingPageShareClick(evaluationName: String) {
        val params = mapOf(evaluationNameKey to evaluationName);
        CoreStarter.trackEvent(eventType = "click", eventId = landingPageShareClickEvent, eventName = landingPageShareClickTitle, params = params);
    }

    fun aiSfLandingPageBottomButtonClick(buttonStatus: String, evaluationName: String) {
        // The button_status key, the id and the title are literals rather than constants of this
        // object, so they must be edited here directly.
        val params = mapOf("button_status" to buttonStatus, evaluationNameKey to evaluationName);
        CoreStarter.trackEvent(eventType = "click", eventId = "AI_sf_landing_page_bottom_button_click", eventName = "AI首访_落地页分享_底部按钮点击", params = params);
    }

    fun aiSfAudioPageExposure(from: String, evaluationName: String) {
        val params = mapOf(fromKey to from, evaluationNameKey to evaluationName);
        // Uses the same two keys as the landing-page exposure and differs only in its event id and
        // title.
        CoreStarter.trackEvent(eventType = "expose", eventId = audioPageExposureEvent, eventName = audioPageExposureTitle, params = params);
    }

}
