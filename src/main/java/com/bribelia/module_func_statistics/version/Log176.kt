package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

/**
 * Exposures use type "expose" and entry points use "click". Parameters are attached only in
 * selfMindfulnessPracticeClick.
 */
object Log176 {
    // 发现页
    const val discoveryPageExposureEvent = "discovery_page_exposure";
    const val discoveryPageExposureTitle = "发现页曝光";

    const val aiAssessmentClickEvent = "ai_assessment_click";
    const val aiAssessmentClickTitle = "AI测评-入口点击";
    const val instantConsultationClickEvent = "instant_consultation_click";
    const val instantConsultationClickTitle = "即时咨询-入口点击";

    /**
     * The event string starts with "min_" and is sent exactly as written.
     */
    const val intelligentConsultMatchingClickEvent = "min_consultant_matching_click";
    const val intelligentConsultMatchingClickTitle = "智能匹配咨询师-入口点击";

    const val mentalHealthCenterClickEvent = "mental_health_center_click";
    const val mentalHealthCenterClickTitle = "心理健康中心-入口点击";

    /**
     * 自主正念练习
     */
    const val selfMindfulnessPracticeClickEvent = "self_mindfulness_practice_click";
    const val selfMindfulnessPracticeClickTitle = "自主正念练习-入口点击"

    const val aliClickEvent = "ali_click";
    const val aliClickTitle = "阿黎-入口点击"

    /**
     * 发现页曝光
     */
    fun discoverTabPageExpose() {
        CoreStarter.track(type = "expose", event = discoveryPageExposureEvent, title = discoveryPageExposureTitle);
    }

    /**
     * AI测评-入口点击
     */
    fun aiAssessmentClick() {
        CoreStarter.track(type = "click", event = aiAssessmentClickEvent, title = aiAssessmentClickTitle);
    }

    /**
     * 即时咨询-入口点击
     */
    fun consultInstantConsultationClick() {
        CoreStarter.track(type = "click", event = instantConsultationClickEvent, title = instantConsultationClickTitle);
    }

    /**
     * 心理健康中心-入口点击
     */
    fun intelligentPrePaymentClick() {
        CoreStarter.track(type = "click", event = mentalHealthCenterClickEvent, title = mentalHealthCenterClickTitle);
    }

    /**
     * 智能匹配咨询师-入口点击
     */
    fun intelligentConsultmathClick() {
        CoreStarter.track(type = "click", event = intelligentConsultMatchingClickEvent, title = intelligentConsultMatchingClickTitle);
    }


    /**
     * The event and title are inline literals, not constants in this object.
     */
    fun discoverPourOutClick() {
        CoreStarter.track(type = "click", event = "discover_pour_out_click", title = "发现页倾诉入口-点击");
    }

    /**
     *  自主正念练习-入口点击
     */
    fun selfMindfulnessPracticeClick(title: String) {
        CoreStarter.track(
            type = "click",
            event = selfMindfulnessPracticeClickEvent,
            title = selfMindfulnessPracticeClickTitle,
            params = mapOf("mindfulness_title" to title)
        );
    }

    fun aliClick() {
        CoreStarter.track(type = "click", event = aliClickEvent, title = aliClickTitle);
    }
}
