/*
 * Reports discovery page events through CoreStarter.trackEvent: one page exposure and a set of
 * entry clicks, each a single call with no stored state. Only selfMindfulnessPracticeClick sends a
 * params map. discoverPourOutClick passes its id and title as literals instead of constants.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

object Log176 {
    // 发现页
    const val discoveryPageExposureEvent = "discovery_page_exposure";
    const val discoveryPageExposureTitle = "发现页曝光";

    const val aiAssessmentClickEvent = "ai_assessment_click";
    const val aiAssessmentClickTitle = "AI测评-入口点击";
    const val instantConsultationClickEvent = "instant_consultation_click";
    const val instantConsultationClickTitle = "即时咨询-入口点击";

    const val intelligentConsultMatchingClickEvent = "min_consultant_matching_click";
    const val intelligentConsultMatchingClickTitle = "智能匹配咨询师-入口点击";

    const val mentalHealthCenterClickEvent = "mental_health_center_click";
    const val mentalHealthCenterClickTitle = "心理健康中心-入口点击";

    /**
     * 自主正念练习
     */
    const val selfMindfulnessPracticeClickEvent = "self_mindfulness_practice_click";
    const val selfMindfulnessPracticeClickTitle = "自主正念练习-入口点击"

    /**
     * Used only by aliClick.
     */
    const val aliClickEvent = "ali_click";
    const val aliClickTitle = "阿黎-入口点击"

    /**
     * 发现页曝光
     */
    fun discoverTabPageExpose() {
        CoreStarter.trackEvent(eventType = "expose", eventId = discoveryPageExposureEvent, eventName = discoveryPageExposureTitle);
    }

    /**
     * AI测评-入口点击
     */
    fun aiAssessmentClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = aiAssessmentClickEvent, eventName = aiAssessmentClickTitle);
    }

    /**
     * 即时咨询-入口点击
     */
    fun consultInstantConsultationClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = instantConsultationClickEvent, eventName = instantConsultationClickTitle);
    }

    /**
     * 心理健康中心-入口点击
     */
    fun intelligentPrePaymentClick() {
        // Sends the mental health center entry id and title, whatever the function name says, so
        // this event appears as mental_health_center_click.
        CoreStarter.trackEvent(eventType = "click", eventId = mentalHealthCenterClickEvent, eventName = mentalHealthCenterClickTitle);
    }

    /**
     * 智能匹配咨询师-入口点击
     */
    fun intelligentConsultmathClick() {
        // Reports min_consultant_matching_click with the consultant-matching title and no params.
        CoreStarter.trackEvent(eventType = "click", eventId = intelligentConsultMatchingClickEvent, eventName = intelligentConsultMatchingClickTitle);
    }


    fun discoverPourOutClick() {
        // This id and title exist only here, not as constants, so code that reads the constants
        // cannot refer to this event.
        CoreStarter.trackEvent(eventType = "click", eventId = "discover_pour_out_click", eventName = "发现页倾诉入口-点击");
    }

    /**
     *  自主正念练习-入口点击
     */
    fun selfMindfulnessPracticeClick(title: String) {
        // The title argument is reported under the literal key mindfulness_title, so "Breathing"
        // gives {mindfulness_title=Breathing}.
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = selfMindfulnessPracticeClickEvent,
            eventName = selfMindfulnessPracticeClickTitle,
            params = mapOf("mindfulness_title" to title)
        );
    }

    fun aliClick() {
        // Sends no params, like every other entry click here except the mindfulness one.
        CoreStarter.trackEvent(eventType = "click", eventId = aliClickEvent, eventName = aliClickTitle);
    }
}
