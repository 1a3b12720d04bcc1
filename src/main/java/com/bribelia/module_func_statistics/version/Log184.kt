/*
 * Reports today-plan tab and button events through CoreStarter.trackEvent, with every id and title
 * written inline rather than as constants. Each function makes one call and keeps no state.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

object Log184 {
    fun tabTodayPlanExposure(userLoginStatus: String) {
        // This is the one event here with params: the login status string goes under
        // user_login_status, so "logged_in" gives {user_login_status=logged_in}.
        CoreStarter.trackEvent(eventType = "expose", eventId = "tab_today_plan_exposure", eventName = "今日计划曝光",
            params = mapOf("user_login_status" to userLoginStatus)
        )
    }

    fun tabTodayPlanClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = "tab_today_plan_click", eventName = "今日计划点击")
    }

    fun todayPlanDateClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = "today_plan_date_click", eventName = "日期切换")
    }


    fun todayPlanWeekDateClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = "today_plan_week_date_click", eventName = "本周日期切换")
    }


    fun todayPlanConsultationButtonClick() {
        // Ids are sent verbatim, including the capital C here and the hyphen in Course-TY, so
        // matching them elsewhere needs the exact string.
        CoreStarter.trackEvent(eventType = "click", eventId = "today_plan_Consultation_botton_click", eventName = "去问诊按钮")
    }

    fun todayPlanConsultButtonClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = "today_plan_Consult_botton_click", eventName = "去咨询按钮")
    }

    fun todayPlanCourseTyButtonClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = "today_plan_Course-TY_botton_click", eventName = "体验课程按钮")
    }

    fun todayPlanCourseButtonClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = "today_plan_Course_botton_click", eventName = "课程按钮")
    }
}
