/*
 * Sends two click analytics events through CoreStarter.trackEvent, one for an item in the
 * discovery-page psych evaluation module and one for an MBTI banner.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

object Log186 {
    fun discoveryPsychEvaluationItemClick(evaluationName: String) {
        CoreStarter.trackEvent(eventType = "click", eventId = "discovery_psych_evaluation_item_click", eventName = "发现页专业心理测评模块内测评项点击", params = mapOf(
            "evaluation_name" to evaluationName
        ))
    }

    /**
     * The argument is sent under evaluation_list_banner_id.
     */
    fun evaluationListMbtiBannerClick(bannerId: String) {
        CoreStarter.trackEvent(eventType = "click", eventId = "evaluation_list_mbti_banner_click", eventName = "测评列表页 MBTI banner 点击", params = mapOf(
            "evaluation_list_banner_id" to bannerId
        ))
    }
}
