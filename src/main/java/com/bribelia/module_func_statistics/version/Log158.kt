/*
 * Reports assessment, report-page, login and tab-navigation events. Each function builds an
 * optional parameter map and passes it to CoreStarter.trackEvent with a fixed event type, code and
 * title. Most functions share key constants such as evaluationNameKey, so renaming one key changes
 * the field name in every event that uses it. The functions keep no state between calls and need
 * no call order. Functions without arguments leave out the params argument and rely on
 * trackEvent's default for it.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

/**
 * As a Kotlin object this is a single instance, so callers invoke it directly, for example
 * Log158.reportPageExpose(name), and it holds only constants, no mutable fields.
 */
object Log158 {

    /**
     * 报告结果页-画面曝光
     * @param evaluationName 测评名称
     */
    fun reportPageExpose(evaluationName: String) {
        // The single-entry map names its field by evaluationNameKey, not by the parameter name.
        // The value is passed through unchecked, so an empty evaluationName is reported as an
        // empty field.
        val data = mapOf(
            evaluationNameKey to evaluationName,
        )
        // An eventType of "expose" marks a page or module view, and "click" marks a user tap.
        // eventId carries the event code and eventName the readable title, both taken from the
        // constants below.
        CoreStarter.trackEvent(eventType = "expose", eventId = reportPageExposeEvent, eventName = reportPageExposeTitle, params = data)
    }

    const val reportPageExposeEvent = "report_page_expose"
    const val reportPageExposeTitle = "报告结果页曝光"
    /**
     * evaluationNameKey is the field name shared by most events in this object, so changing this
     * value renames the field in all of them at once.
     */
    const val evaluationNameKey = "evaluation_name"

    /**
     * 「立即测评」点击
     * @param evaluationName 测评名称
     */
    fun immediatelyEvaluationClick(evaluationName: String) {
        val data = mapOf(
            evaluationNameKey to evaluationName,
        )
        CoreStarter.trackEvent(eventType = "click", eventId = immediatelyEvaluationClickEvent, eventName = immediatelyEvaluationClickTitle, params = data)
    }

    const val immediatelyEvaluationClickEvent = "immediately_evaluation_click"
    const val immediatelyEvaluationClickTitle = "「立即测评」点击"

    /**
     * 所有报告页分享点击
     * @param evaluationName 测评名称
     */
    fun shareReportPageClick(evaluationName: String) {
        val data = mapOf(
            evaluationNameKey to evaluationName,
        )
        // The title constant here is allReportPageShareClickTitle, which does not follow the
        // Event/Title naming pair used elsewhere. A rename of shareReportPageClickEvent therefore
        // does not reveal this title by name.
        CoreStarter.trackEvent(eventType = "click", eventId = shareReportPageClickEvent, eventName = allReportPageShareClickTitle, params = data)
    }

    const val shareReportPageClickEvent = "share_report_page_click"
    const val allReportPageShareClickTitle = "所有报告页分享点击"

    /**
     * “再测一次”点击
     * @param evaluationName 测评名称
     */
    fun testAgainClick(evaluationName: String) {
        val data = mapOf(
            evaluationNameKey to evaluationName,
        )
        CoreStarter.trackEvent(eventType = "click", eventId = testAgainClickEvent, eventName = testAgainClickTitle, params = data)
    }

    const val testAgainClickEvent = "test_again_click"
    const val testAgainClickTitle = "「再测一次」点击"

    /**
     * 「立即解读」点击
     * @param evaluationName 测评名称
     */
    fun immediateInterpretationClick(evaluationName: String) {
        val data = mapOf(
            evaluationNameKey to evaluationName,
        )
        CoreStarter.trackEvent(eventType = "click", eventId = immediateInterpretationClickEvent, eventName = immediateInterpretationClickTitle, params = data)
    }

    const val immediateInterpretationClickEvent = "immediate_interpretation_click"
    const val immediateInterpretationClickTitle = "「立即解读」点击"

    /**
     * 已测量表页面曝光
     * @param tabName 量表名称
     */
    fun testedReportPageExpose(tabName: String) {
        // Unlike the other report events, this one keys its value with tabNameKey, declared at the
        // end of the object, instead of evaluationNameKey.
        val data = mapOf(
            tabNameKey to tabName,
        )
        CoreStarter.trackEvent(eventType = "expose", eventId = testedReportPageExposeEvent, eventName = testedReportPageExposeTitle, params = data)
    }

    const val testedReportPageExposeEvent = "tested_report_page_expose"
    const val testedReportPageExposeTitle = "已测量表页面曝光"

    /**
     * 所有报告的入口点击
     * @param evaluationName 测评名称
     */
    fun reportEntranceClick(evaluationName: String) {
        val data = mapOf(
            evaluationNameKey to evaluationName,
        )
        CoreStarter.trackEvent(eventType = "click", eventId = reportEntranceClickEvent, eventName = reportEntranceClickTitle, params = data)
    }

    const val reportEntranceClickEvent = "report_entrance_click"
    const val reportEntranceClickTitle = "所有报告的入口点击"
    /**
     * 付费报告落地页曝光
     * @param evaluationName 测评名称
     */
    fun paidReportPageExpose(evaluationName: String) {
        val data = mapOf(
            evaluationNameKey to evaluationName,
        )
        CoreStarter.trackEvent(eventType = "expose", eventId = paidReportPageExposeEvent, eventName = paidReportPageExposeTitle, params = data)
    }

    const val paidReportPageExposeEvent = "paid_report_page_expose"
    const val paidReportPageExposeTitle = "付费报告落地页曝光"

    /**
     * 立即购买-点击
     * @param evaluationName 测评名称
     * @param buttonName 按钮名字
     */
    fun evaluationImmediatelyPayClick(evaluationName: String, buttonName: String) {
        // This event sends two fields. mapOf keeps insertion order, so a tracker that walks the
        // map sees the evaluation name before the button name.
        val data = mapOf(
            evaluationNameKey to evaluationName,
            buttonNameKey to buttonName,
        )
        CoreStarter.trackEvent(eventType = "click", eventId = evaluationImmediatelyPayClickEvent, eventName = evaluationImmediatelyPayClickTitle, params = data)
    }

    const val evaluationImmediatelyPayClickEvent = "evaluation_immediately_pay_click"
    const val evaluationImmediatelyPayClickTitle = "立即购买点击"
    /**
     * buttonNameKey is used only by evaluationImmediatelyPayClick in this object.
     */
    const val buttonNameKey = "button_name"

    /**
     * 付费报告落地页分享点击
     * @param evaluationName 测评名称
     */
    fun soperationPageShareClick(evaluationName: String) {
        val data = mapOf(
            evaluationNameKey to evaluationName,
        )
        CoreStarter.trackEvent(eventType = "click", eventId = soperationPageShareClickEvent, eventName = soperationPageShareClickTitle, params = data)
    }

    const val soperationPageShareClickEvent = "soperation_page_share_click"
    const val soperationPageShareClickTitle = "付费报告落地页分享点击"


    /**
     * 站外点击打开落地页--页面曝光
     * @param evaluationName 测评名称
     */
    fun outsideReportPageExpose(evaluationName: String) {
        val data = mapOf(
            evaluationNameKey to evaluationName,
        )
        CoreStarter.trackEvent(eventType = "expose", eventId = outsideReportPageExposeEvent, eventName = outsideReportPageExposeTitle, params = data)
    }

    const val outsideReportPageExposeEvent = "outside_report_page_expose"
    const val outsideReportPageExposeTitle = "站外点击打开落地页页面曝光"

    /**
     * 登录成功
     */
    fun loginSuccess() {
        // No params argument is passed, so only the type, code and title are reported. The event
        // type is "click" even though it records a login result rather than a tap.
        CoreStarter.trackEvent(eventType = "click", eventId = logInSuccessEvent, eventName = logInSuccessTitle)
    }

    const val logInSuccessEvent = "log_in_success"
    const val logInSuccessTitle = "登录成功"

    /**
     * 量表答题器曝光
     * @param titleNumber 标题号
     * @param evaluationName 测评名称
     * @param evaluationId 测评 ID
     */
    fun evaluationClickerExpose(titleNumber: String, evaluationName: String, evaluationId: String) {
        // All three values are Strings, so the caller must format titleNumber itself, for example
        // passing "3" for the third question.
        val data = mapOf(
            titleNumberKey to titleNumber,
            evaluationNameKey to evaluationName,
            evaluationIdKey to evaluationId,
        )
        CoreStarter.trackEvent(eventType = "expose", eventId = evaluationClickerExposeEvent, eventName = evaluationClickerExposeTitle, params = data)
    }

    const val evaluationClickerExposeEvent = "evaluation_clicker_expose"
    const val evaluationClickerExposeTitle = "量表答题器曝光"
    const val titleNumberKey = "title_number"
    /**
     * evaluationIdKey is used only by evaluationClickerExpose, alongside the shared
     * evaluationNameKey.
     */
    const val evaluationIdKey = "evaluation_id"

    /**
     * 所有量表的提交
     * @param evaluationName 测评名称
     */
    fun evaluationSubmitClick(evaluationName: String) {
        val data = mapOf(
            evaluationNameKey to evaluationName,
        )
        CoreStarter.trackEvent(eventType = "click", eventId = evaluationSubmitClickEvent, eventName = evaluationSubmitClickTitle, params = data)
    }

    const val evaluationSubmitClickEvent = "evaluation_submit_click"
    const val evaluationSubmitClickTitle = "所有量表的提交"

    /**
     * 所有量表的入口点击
     * @param evaluationName 测评名称
     */
    fun evaluationEntranceClick(evaluationName: String) {
        val data = mapOf(
            evaluationNameKey to evaluationName,
        )
        CoreStarter.trackEvent(eventType = "click", eventId = evaluationEntranceClickEvent, eventName = evaluationEntranceClickTitle, params = data)
    }

    const val evaluationEntranceClickEvent = "evaluation_entrance_click"
    const val evaluationEntranceClickTitle = "所有量表入口点击"

    /**
     * 服务页--页面曝光
     *
     */
    fun servicePageExpose() {
        // This and the tab-click functions below take no arguments. Each report differs only in
        // its fixed code and title, and there is no per-call detail.
        CoreStarter.trackEvent(eventType = "expose", eventId = servicePageExposeEvent, eventName = servicePageExposeTitle)
    }

    const val servicePageExposeEvent = "service_page_expose"
    const val servicePageExposeTitle = "服务页曝光"

    /**
     * 我的页--页面曝光
     *
     */
    fun minePageExpose() {
        CoreStarter.trackEvent(eventType = "expose", eventId = minePageExposeEvent, eventName = minePageExposeTitle)
    }

    const val minePageExposeEvent = "mine_page_expose"
    const val minePageExposeTitle = "我的页曝光"

    /**
     * 测评--页面曝光
     *
     */
    fun evaluationPageExpose() {
        CoreStarter.trackEvent(eventType = "expose", eventId = evaluationPageExposeEvent, eventName = evaluationPageExposeTitle)
    }

    const val evaluationPageExposeEvent = "evaluation_page_expose"
    const val evaluationPageExposeTitle = "测评页曝光"

    /**
     * ”服务“tab点击
     *
     */
    fun serviceTabClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = serviceTabClickEvent, eventName = serviceTabClickTitle)
    }

    const val serviceTabClickEvent = "service_tab_click"
    const val serviceTabClickTitle = "点击「服务」tab"

    /**
     * ”测评“tab点击
     *
     */
    fun evaluationTabClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = evaluationTabClickEvent, eventName = evaluationTabClickTitle)
    }

    const val evaluationTabClickEvent = "evaluation_tab_click"
    const val evaluationTabClickTitle = "点击「测评」tab"

    /**
     * ”我的“tab点击
     *
     */
    fun mineTabClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = mineTabClickEvent, eventName = mineTabClickTitle)
    }

    const val mineTabClickEvent = "mine_tab_click"
    const val mineTabClickTitle = "点击「我的」tab"

    /**
     * ”首页“tab点击
     *
     */
    fun homePageTabClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = homePageTabClickEvent, eventName = homePageTabClickTitle)
    }

    const val homePageTabClickEvent = "home_page_tab_click"
    const val homePageTabClickTitle = "点击「首页」tab"
    /**
     * tabNameKey is declared last but used by testedReportPageExpose above. Constants in a Kotlin
     * object can be referenced before their declaration.
     */
    const val tabNameKey = "tab_name"
}
