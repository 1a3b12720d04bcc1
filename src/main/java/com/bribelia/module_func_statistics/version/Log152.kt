/*
 * Gives each tracked screen exposure and button click of the home page and the assessment flow its
 * own method, which calls CoreStarter.uploadEvent with a fixed event type, an event ID constant
 * and its label constant. Parameters, where a method has any, become a small attribute map keyed
 * by the *_KEY constants. Methods without parameters send no map, so CoreStarter substitutes an
 * empty one. No method passes a context or a StatisticsType list, so every event here goes to all
 * reporters with the app context. The constants at the end supply every ID, label and key these
 * methods use.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

object Log152 {

    //===================首页埋点========================
    /**
     * 用户停留首页统计.
     *
     * @param homePageState 首页状态
     */
    fun homePageExpose(homePageState: String) {
        // Builds a one-entry attribute map. CoreStarter passes it to the reporters as the
        // attribute map, separate from its base parameters.
        CoreStarter.uploadEvent(
            eventType = CoreStarter.EventType.EVENT_TYPE_EXPOSE,
            eventId = HOME_PAGE_EXPOSE,
            eventName = HOME_PAGE_EXPOSE_LABEL,
            map = mapOf(HOME_PAGE_STATE_KEY to homePageState)
        )
    }

    // ############### 心理测评 开始 ###############
    /**
     * 欢迎页面曝光.
     *
     */
    fun welcomePageExpose() {
        // No map is given, so CoreStarter sends emptyMap() as the attributes and only its base
        // parameters travel with the event.
        CoreStarter.uploadEvent(
            eventType = CoreStarter.EventType.EVENT_TYPE_EXPOSE,
            eventId = WELCOME_PAGE_EXPOSE,
            eventName = WELCOME_PAGE_EXPOSE_LABEL
        )
    }

    /**
     * 首页开始评估点击.
     *
     */
    fun startAssessClick() {
        CoreStarter.uploadEvent(
            eventType = CoreStarter.EventType.EVENT_TYPE_CLICK,
            eventId = START_ASSESS_CLICK,
            eventName = START_ASSESS_CLICK_LABEL
        )
    }

    /**
     * 首页方案去选择点击
     *
     */
    fun selectClick() {
        CoreStarter.uploadEvent(
            eventType = CoreStarter.EventType.EVENT_TYPE_CLICK,
            eventId = SELECT_CLICK,
            eventName = SELECT_CLICK_LABEL
        )
    }

    /**
     * 解决方案页曝光.
     *
     * @param comeFrom 来源
     * @param planName 页面标题
     */
    fun solutionPageExpose(comeFrom: String, planName: String?) {
        // planName may be null, and mapOf keeps null values, so page_title is present with a null
        // value rather than missing. come_from is always a string.
        CoreStarter.uploadEvent(
            eventType = CoreStarter.EventType.EVENT_TYPE_EXPOSE,
            eventId = SOLUTION_PAGE_EXPOSE,
            eventName = SOLUTION_PAGE_EXPOSE_LABEL,
            map = mapOf(COME_FROM_KEY to comeFrom, PAGE_TITLE_KEY to planName)
        )
    }

    /**
     * 请求了解详情点击
     *
     */
    fun leaveForDetailClick() {
        CoreStarter.uploadEvent(
            eventType = CoreStarter.EventType.EVENT_TYPE_CLICK,
            eventId = LEAVE_FOR_DETAILS_CLICK,
            eventName = LEAVE_FOR_DETAILS_CLICK_LABEL
        )
    }

    /**
     * Unlike solutionPageExpose, planName is non-null here, so plan_name always carries a string.
     */
    fun paymentSuccessPageExpose(planName: String) {
        CoreStarter.uploadEvent(
            eventType = CoreStarter.EventType.EVENT_TYPE_EXPOSE,
            eventId = PAYMENT_SUCCESS_PAGE_EXPOSE,
            eventName = PAYMENT_SUCCESS_PAGE_EXPOSE_LABEL,
            map = mapOf(PLAN_NAME_KEY to planName)
        )
    }

    /**
     * Banner点击.
     *
     * @param banner_id bannerID
     */
    fun bannerClick(banner_id: Int? = null) {
        // With the default argument, the key is still added with a null value: bannerClick() sends
        // {banner_id=null}, not an empty map.
        CoreStarter.uploadEvent(
            eventType = CoreStarter.EventType.EVENT_TYPE_CLICK,
            eventId = BANNER_CLICK,
            eventName = BANNER_CLICK_LABEL,
            map = mapOf(BANNER_ID_KEY to banner_id)
        )
    }

    /**
     * 点击问诊购买的方案页选择答案
     *
     */
    fun answerClick() {
        CoreStarter.uploadEvent(
            eventType = CoreStarter.EventType.EVENT_TYPE_CLICK,
            eventId = ANSWER_CLICK,
            eventName = ANSWER_CLICK_LABEL
        )
    }

    /**
     * 答题页的下一题点击
     * @param pageTitle 题目的title
     */
    fun nextQuestionClick(pageTitle: String) {
        // The question title goes under page_title, the same key that solutionPageExpose and
        // submitClick use, so all three events share one attribute name for a title.
        CoreStarter.uploadEvent(
            eventType = CoreStarter.EventType.EVENT_TYPE_CLICK,
            eventId = NEXT_QUESTION_CLICK,
            eventName = NEXT_QUESTION_CLICK_LABEL,
            map = mapOf(PAGE_TITLE_KEY to pageTitle)
        )
    }

    /**
     * 点击问诊购买的方案页提交.
     *
     */
    fun submitClick(page_title: String?) {
        // page_title is nullable here, so submitClick(null) sends {page_title=null}.
        CoreStarter.uploadEvent(
            eventType = CoreStarter.EventType.EVENT_TYPE_CLICK,
            eventId = SUBMIT_CLICK,
            eventName = SUBMIT_CLICK_LABEL,
            map = mapOf(PAGE_TITLE_KEY to page_title)
        )
    }

    /**
     * 点击问诊购买的方案页 选择该方案.
     *
     */
    fun selectPlanClick() {
        CoreStarter.uploadEvent(
            eventType = CoreStarter.EventType.EVENT_TYPE_CLICK,
            eventId = SELECT_PLAN_CLICK,
            eventName = SELECT_PLAN_CLICK_LABEL
        )
    }

    /**
     * 进入专属顾问界面.
     *
     */
    fun contactConsultantClick() {
        CoreStarter.uploadEvent(
            eventType = CoreStarter.EventType.EVENT_TYPE_CLICK,
            eventId = CONTACT_CONSULTANT_CLICK,
            eventName = CONTACT_CONSULTANT_CLICK_LABEL
        )
    }

    /**
     * 点击「立即问诊/咨询/学习/查看详情」.
     * @param buttonText 按钮文字
     */
    fun bookClick(buttonText: String) {
        // The visible button text is the only attribute, so one event ID covers all the button
        // variants named in BOOK_CLICK_LABEL.
        CoreStarter.uploadEvent(
            eventType = CoreStarter.EventType.EVENT_TYPE_CLICK,
            eventId = BOOK_CLICK,
            eventName = BOOK_CLICK_LABEL,
            map = mapOf(BUTTON_TEXT_KEY to buttonText)
        )
    }

    /**
     * 点击直播封面.
     * @param liveSubject 直播主题
     */
    fun liveClick(liveSubject: String) {
        // The live subject is sent under live_subject, so the stream shown on the clicked cover is
        // recorded with the event.
        CoreStarter.uploadEvent(
            eventType = CoreStarter.EventType.EVENT_TYPE_CLICK,
            eventId = LIVE_COVER_CLICK,
            eventName = LIVE_COVER_CLICK_LABEL,
            map = mapOf(LIVE_SUBJECT_KEY to liveSubject)
        )
    }

    // ############### 心理测评 结束 ###############

    //首页埋点
    const val HOME_PAGE_EXPOSE = "home_page_expose"
    /**
     * This label is passed as eventName, next to HOME_PAGE_EXPOSE as eventId. Each *_LABEL below
     * pairs with the ID just above it in the same way.
     */
    const val HOME_PAGE_EXPOSE_LABEL = "首页曝光"
    const val HOME_PAGE_STATE_KEY = "home_page_state"

    //心理测评埋点
    const val WELCOME_PAGE_EXPOSE = "welcome_page_expose"
    const val WELCOME_PAGE_EXPOSE_LABEL = "欢迎页曝光"
    /**
     * The *_KEY constants from here through payment_state are attribute map keys, not event IDs.
     */
    const val COME_FROM_KEY = "come_from"
    const val PLAN_NAME_KEY = "plan_name"
    const val CARD_TITLE_KEY = "card_title"
    const val BANNER_ID_KEY = "banner_id"
    const val PAGE_TITLE_KEY = "page_title"
    const val BUTTON_TEXT_KEY = "button_text"
    const val LIVE_SUBJECT_KEY = "live_subject"
    const val PAYMENT_STATE_KEY = "payment_state"
    /**
     * From here on, the constants come in pairs: an event ID string followed by its label.
     */
    const val START_ASSESS_CLICK = "start_assess_click"
    const val START_ASSESS_CLICK_LABEL = "首页开始评估"
    const val SOLUTION_PAGE_EXPOSE = "solution_page_expose"
    const val SOLUTION_PAGE_EXPOSE_LABEL = "解决方案页曝光"
    const val LIST_CLICK = "list_click"
    const val LIST_CLICK_LABEL = "列表卡片点击"
    const val LEAVE_FOR_DETAILS_CLICK = "leave_for_details_click"
    const val LEAVE_FOR_DETAILS_CLICK_LABEL = "了解详情"
    const val DETAILS_PAGE_PAYMENT_CLICK = "details_page_payment_click"
    const val DETAILS_PAGE_PAYMENT_CLICK_LABEL = "详情页支付"
    const val PAYMENT_SUCCESS_PAGE_EXPOSE = "payment_success_page_expose"
    const val PAYMENT_SUCCESS_PAGE_EXPOSE_LABEL = "支付成功页曝光"
    const val CLINIC_CLICK = "clinic_click"
    const val CLINIC_CLICK_LABEL = "点击「线下诊所」"
    const val BANNER_CLICK = "banner_click"
    const val BANNER_CLICK_LABEL = "点击「banner」"
    const val ANSWER_CLICK = "answer_click"
    const val ANSWER_CLICK_LABEL = "去回答"
    const val NEXT_QUESTION_CLICK = "next_question_click"
    const val NEXT_QUESTION_CLICK_LABEL = "下一题"
    const val SUBMIT_CLICK = "submit_click"
    const val SUBMIT_CLICK_LABEL = "提交"
    const val SELECT_PLAN_CLICK = "select_plan_click"
    const val SELECT_PLAN_CLICK_LABEL = "选择该方案"
    const val CONTACT_CONSULTANT_CLICK = "contact_consultant_click"
    const val CONTACT_CONSULTANT_CLICK_LABEL = "连续专属顾问"
    const val BOOK_CLICK = "book_click"
    const val BOOK_CLICK_LABEL = "点击「立即问诊/咨询/学习/查看详情」"
    const val LIVE_COVER_CLICK = "live_cover_click"
    const val LIVE_COVER_CLICK_LABEL = "直播打点"
    const val SELECT_CLICK = "select_click"
    const val SELECT_CLICK_LABEL = "首页去选择"

    const val INQUIRY_CLICK = "inquiry_click"
    const val INQUIRY_CLICK_LABEL = "点击「医生问诊」"

    const val PSYCHOLOGICAL_TESTS_CLICK = "psychological_tests_click"
    const val PSYCHOLOGICAL_TESTS_CLICK_LABEL = "点击「心理测评」"
    const val PSYCHOLOGICAL_COUNSELING_CLICK = "psychological_counseling_click"
    const val PSYCHOLOGICAL_COUNSELING_CLICK_LABEL = "点击「心理咨询」"
}
