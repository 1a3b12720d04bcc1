/*
 * Reports mindfulness and ADHD assessment analytics events through CoreStarter.trackEvent, with
 * one call per function and no shared state. Four functions send no parameters. The rest wrap
 * their arguments in a small map whose keys are either constants here or the literal "from".
 * Exposures use type "expose" and clicks use "click".
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

object Log174 {
    //"正念练习入口曝光"
    const val mindfulnessPracticeShowEvent = "mindfulness_practice_show";
    const val mindfulnessPracticeShowTitle = "正念练习入口曝光";
    //“自主正念页面曝光“"
    const val initiativeMindfulnessPageShowEvent = "initiative_mindfulness_page_show";
    const val initiativeMindfulnessPageShowTitle = "自主正念页面曝光";
    //“自主正念音频入口点击”
    const val initiativeMindfulnessEntryClickEvent = "initiative_mindfulness_entry_click";
    const val initiativeMindfulnessEntryClickTitle = "自主正念音频入口点击";
    //“老师带练页面曝光”
    const val teacherMindfulnessPageShowEvent = "teacher_mindfulness_page_show";
    const val teacherMindfulnessPageShowTitle = "老师带练页面曝光";

    const val unitLocationKey = "unit_location"
    //“测评按钮点击”
    const val adhdAssessmentButtonClickEvent = "service_ADHDassessment_button_click";
    const val adhdAssessmentButtonClickTitle = "测评按钮点击";
    // “添加助教按钮曝光”
    const val adhdAddAssistantButtonShowEvent = "ADHDassessment_Addassistant_button_show";
    const val adhdAddAssistantButtonShowTitle = "添加助教按钮曝光";
    //“添加助教按钮点击”
    const val adhdAddAssistantButtonClickEvent = "ADHDassessment_Addassistant_button_click";
    /**
     * Holds the same text as adhdAddAssistantButtonShowTitle, and
     * adhdAssessmentAddAssistantButtonClick does not read this constant.
     */
    const val adhdAddAssistantButtonClickTitle = "添加助教按钮曝光";

    /**
     * This key and unitLocationKey are read only by adhdAssessmentCatalogueButtonClick.
     */
    const val buttonStateKey = "button_state"
    //“完成测评按钮点击”
    const val adhdCatalogueButtonClickEvent = "ADHDassessment_catalogue_button_click";
    const val adhdCompleteButtonClickTitle = "完成测评按钮点击"




    /**
     * "正念练习入口曝光"
     */
    fun mindfulnessPracticeShow() {
        CoreStarter.trackEvent(eventType = "expose", eventId = mindfulnessPracticeShowEvent, eventName = mindfulnessPracticeShowTitle);
    }

    /**
     * “自主正念页面曝光”
     */
    fun initiativeMindfulnessPageShow(from: String?) {
        // from is nullable and goes into the map unchanged, so a null argument yields the entry
        // from=null.
        CoreStarter.trackEvent(eventType = "expose", eventId = initiativeMindfulnessPageShowEvent, eventName = initiativeMindfulnessPageShowTitle, params = mapOf("from" to from))
    }

    /**
     * “自主正念音频入口点击”
     */
    fun initiativeMindfulnessEntryClick(form: String) {
        // The form argument is reported under the literal key "from", the same key the two page
        // exposures here use.
        CoreStarter.trackEvent(eventType = "click", eventId = initiativeMindfulnessEntryClickEvent, eventName = initiativeMindfulnessEntryClickTitle, params = mapOf("from" to form))
    }

    /**
     * “老师带练页面曝光”
     */
    fun teacherMindfulnessPageShow(from: String) {
        CoreStarter.trackEvent(eventType = "expose", eventId = teacherMindfulnessPageShowEvent, eventName = teacherMindfulnessPageShowTitle, params = mapOf("from" to from))
    }

    /**
     *  “测评按钮点击”
     */
    fun serviceAdhAssessmentButtonClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = adhdAssessmentButtonClickEvent, eventName = adhdAssessmentButtonClickTitle);
    }

    /**
     * “添加助教按钮曝光”
     */
    fun adhdAssessmentAddAssistantButtonShow() {
        CoreStarter.trackEvent(eventType = "expose", eventId = adhdAddAssistantButtonShowEvent, eventName = adhdAddAssistantButtonShowTitle);
    }

    /**
     * “添加助教按钮点击”
     */
    fun adhdAssessmentAddAssistantButtonClick() {
        // Uses the exposure title as eventName, so only eventType and eventId separate this event
        // from adhdAssessmentAddAssistantButtonShow.
        CoreStarter.trackEvent(eventType = "click", eventId = adhdAddAssistantButtonClickEvent, eventName = adhdAddAssistantButtonShowTitle);
    }

    /**
     * “完成测评按钮点击”
     */
    fun adhdAssessmentCatalogueButtonClick(buttonState: String, unitLocation: String) {
        // ("done", "3") gives {button_state=done, unit_location=3}, sent with the catalogue id and
        // the complete-assessment title.
        val params = mapOf(buttonStateKey to buttonState, unitLocationKey to unitLocation);
        CoreStarter.trackEvent(eventType = "click", eventId = adhdCatalogueButtonClickEvent, eventName = adhdCompleteButtonClickTitle, params = params);
    }
}
