/*
 * Records click and exposure analytics events for a home-page operation slot, an AI assessment
 * discovery entry and the app's splash-screen ad. Each pair of methods shares one parameter set.
 * Every method builds a fixed map of keys and passes it to CoreStarter.trackEvent along with the
 * event type, id and display name.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

object Log188 {
    fun adolescentMentalFamilyAssessmentClick(evaluationName: String, bannerStatus: String) {
        CoreStarter.trackEvent(eventType = "click", eventId = "adolescent_mental_family_assessment_click", eventName = "首页运营位点击", params = mapOf(
            "AI_evaluation_name=" to evaluationName,
            "banner_status" to bannerStatus
        ))
    }

    /**
     * Uses exactly the keys of the click method above, so the exposure and click events for one
     * slot differ only in type, id and name.
     */
    fun adolescentMentalFamilyAssessmentExposure(evaluationName: String, bannerStatus: String) {
        CoreStarter.trackEvent(eventType = "expose", eventId = "adolescent_mental_family_assessment_exposure", eventName = "首页运营位曝光", params = mapOf(
            "AI_evaluation_name=" to evaluationName,
            "banner_status" to bannerStatus
        ))
    }

    fun aiAssessmentClick(evaluationName: String) {
        CoreStarter.trackEvent(eventType = "click", eventId = "ai_assessment_click", eventName = "AI测评-发现页入口点击", params = mapOf(
            "AI_evaluation_name=" to evaluationName
        ))
    }

    fun aiAssessmentExposure(evaluationName: String) {
        CoreStarter.trackEvent(eventType = "expose", eventId = "ai_assessment_exposure", eventName = "AI测评-发现页入口曝光", params = mapOf(
            "AI_evaluation_name=" to evaluationName
        ))
    }

    /**
     * details is passed through as one string value; this method does no parsing or checking of
     * it.
     */
    fun screenAdClick(details: String) {
        CoreStarter.trackEvent(eventType = "click", eventId = "screen_ad_click", eventName = "APP开屏广告_点击", params = mapOf(
            "details=" to details
        ))
    }

    fun screenAdExposure(details: String) {
        CoreStarter.trackEvent(eventType = "expose", eventId = "screen_ad_exposure", eventName = "APP开屏广告_曝光", params = mapOf(
            "details=" to details
        ))
    }
}
