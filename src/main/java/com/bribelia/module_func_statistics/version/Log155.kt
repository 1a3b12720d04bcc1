package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

/**
 * Each function here reports one event through CoreStarter.trackEvent. The event code, title and data
 * keys are the const values declared after it, so renaming a const changes what is reported.
 */
object Log155 {

    /**
     * 点击预约按钮
     * @param consultForm 咨询页面名称
     */
    fun consultReserveClick(consultForm: String) {
        val data = mapOf(
            consultFormKey to consultForm
        )
        CoreStarter.trackEvent(eventType = "click", eventId = consultReserveClickEvent, eventName = consultReserveClickTitle, params = data)
    }

    const val consultReserveClickEvent = "consult_reserve_click"
    const val consultReserveClickTitle = "点击预约按钮"
    const val consultFormKey = "consult_form"


    /**
     * 评价相关的曝光事件有：
     * 1. 页面曝光，事件代码：evaluate_page_expose，事件名：专业度评价页面曝光
     * 2. 评价二级页曝光，事件代码：more_evaluate_page_expose，事件名：咨询师详情页-评价二级页曝光
     *
     */

    /**
     * 专业度评价页面曝光
     * @param tutorId 咨询师 ID
     */
    fun evaluatePageExpose(tutorId: String) {
        val data = mapOf(
            tutorIdKey to tutorId
        )
        CoreStarter.trackEvent(eventType = "expose", eventId = evaluatePageExposeEvent, eventName = evaluatePageExposeTitle, params = data)
    }

    const val evaluatePageExposeEvent = "evaluate_page_expose"
    const val evaluatePageExposeTitle = "专业度评价页面曝光"
    /**
     * Shared by all four tutor events in this object. Changing it renames the tutor field in every
     * one of them.
     */
    const val tutorIdKey = "tutor_id"

    /**
     * 咨询师详情页-评价二级页曝光
     * @param tutorId 咨询师 ID
     */
    fun moreEvaluatePageExpose(tutorId: String) {
        val data = mapOf(
            tutorIdKey to tutorId
        )
        CoreStarter.trackEvent(eventType = "expose", eventId = moreEvaluatePageExposeEvent, eventName = moreEvaluatePageExposeTitle, params = data)
    }

    const val moreEvaluatePageExposeEvent = "more_evaluate_page_expose"
    const val moreEvaluatePageExposeTitle = "咨询师详情页-评价二级页曝光"

    /**
     * 咨询结束页面曝光
     * @param tutorId 咨询师 ID
     * @param from 来源
     */
    fun roomEndPageExpose(tutorId: String, from: String) {
        // Both fields travel in the same event, so every room_end_page_expose carries tutor_id and
        // from together.
        val data = mapOf(
            tutorIdKey to tutorId,
            fromKey to from,
        )
        CoreStarter.trackEvent(eventType = "expose", eventId = roomEndPageExposeEvent, eventName = roomEndPageExposeTitle, params = data)
    }

    const val roomEndPageExposeEvent = "room_end_page_expose"
    const val roomEndPageExposeTitle = "咨询结束页面曝光"
    const val fromKey = "from"

    /**
     * 咨询时长模块曝光
     * @param tutorId 咨询师 ID
     */
    fun timeLengthExpose(tutorId: String) {
        val data = mapOf(
            tutorIdKey to tutorId
        )
        CoreStarter.trackEvent(eventType = "expose", eventId = timeLengthClickEvent, eventName = timeLengthExposeTitle, params = data)
    }

    const val timeLengthClickEvent = "time_length_click"
    const val timeLengthExposeTitle = "咨询时长模块曝光"
}
