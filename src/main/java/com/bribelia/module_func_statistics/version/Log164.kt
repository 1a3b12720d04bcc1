/*
 * Records click and exposure analytics events for one feature's pages, buttons, cards and share
 * actions by forwarding to CoreStarter.trackEvent. Every id/title constant pair is declared first,
 * and one function further down uses each pair. Each function sends a fixed eventType, the id as
 * eventId and the title as eventName. Only freeConsultationClick attaches a params map. The object
 * holds no state, so calls need no particular order.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

@Suppress("MemberVisibilityCanBePrivate")
object Log164 {
    /**
     * Ids are snake_case and are sent as eventId. Titles are sent verbatim as eventName, so any
     * edit, spacing included, changes the recorded value.
     */
    const val mfyzPopupExposureEvent = "mfyz_popup_exposure"
    const val mfyzPopupExposureTitle = "免费义诊_弹窗曝光"

    const val mfyzLjksClickEvent = "mfyz_ljks_button_click"
    const val mfyzLjksClickTitle = "免费义诊_立即开始_按钮点击"

    const val freeConsultationClickEvent = "free_consultation_click"  // 0元义诊_点击
    const val freeConsultationClickTitle = "0元义诊_点击"
    /**
     * This is the only parameter key in this object, and only freeConsultationClick uses it.
     */
    const val buttonNameKey = "button_name"
    /**
     * 0元义诊_点击
     *
     * @param buttonName 按钮名称
     */
    fun freeConsultationClick(buttonName: String) {
        // The event id is the same whatever button is pressed, so the buttonName value is what
        // separates presses of different buttons in the recorded data.
        CoreStarter.trackEvent(eventType = "click", eventId = freeConsultationClickEvent, eventName = freeConsultationClickTitle, params = mapOf(
                buttonNameKey to buttonName
        ))
    }

    const val mfyzPageExposureEvent = "mfyz_page_exposure"
    const val mfyzPageExposureTitle = "免费义诊_页面曝光"

    const val mfyzLjyyClickEvent = "mfyz_ljyy_click"
    const val mfyzLjyyClickTitle = "免费义诊_立即预约_点击"

    const val mfyzShareClickEvent = "mfyz_share_click"
    const val mfyzShareClickTitle = "免费义诊_分享_点击"

    const val smrzPageExposureEvent = "smrz_page_exposure"
    const val smrzPageExposureTitle = "实名认证_页面曝光"

    const val smrzLjqhClickEvent = "smrz_ljqh_button_click"
    const val smrzLjqhClickTitle = "实名认证_立即抢号_按钮点击"

    const val xzjzsjPageExposureEvent = "xzjzsj_page_exposure"
    const val xzjzsjPageExposureTitle = "选择就诊时间_页面曝光"

    const val xzjzsjLjqhClickEvent = "xzjzsj_ljqh_button_click"
    const val xzjzsjLjqhClickTitle = "选择就诊时间_立即抢号_按钮点击"



    const val yycgPageExposureEvent = "yycg_page_exposure"
    const val yycgPageExposureTitle = "预约成功_页面曝光"

    const val yycgAddClickEvent = "yycg_add_button_click"
    const val yycgAddClickTitle = "预约成功_去添加_按钮点击"

    const val yycgCkyzyyClickEvent = "yycg_ckyzyy_button_click"
    const val yycgCkyzyyClickTitle = "预约成功_查看义诊预约_按钮点击"

    const val yzjsLjgtClickEvent = "yzjs_ljgt_button_click"
    const val yzjsLjgtClickTitle = "义诊结束_立即沟通_按钮点击"

    const val myAppointmentCardExposureEvent = "my_appointment_card_exposure"
    const val myAppointmentCardExposureTitle = "我的预约_卡片曝光"

    const val myAppointmentLjjrClickEvent = "my_appointment_ljjr_button_click"
    /**
     * The title has a space after its last underscore. It is sent exactly as written, so anything
     * matching on this name must keep that space.
     */
    const val myAppointmentLjjrClickTitle = "我的预约_立即进入_ 按钮点击"

    const val freeClinicEndPageExposureEvent = "free_clinic_end_page_exposure"
    const val freeClinicEndPageExposureTitle = "义诊结束_页面曝光"

    const val mfyzForwardToFriendsClickEvent = "mfyz_forward_to_friends_button_click"
    const val mfyzForwardToFriendsClickTitle = "免费义诊_转发给朋友_按钮点击"

    const val mfyzForwardToFriendsExposureEvent = "mfyz_forward_to_friends_exposure"
    const val mfyzForwardToFriendsExposureTitle = "免费义诊_转发给朋友_曝光"


    /**
     * 免费义诊_弹窗曝光
     */
    fun mfyzPopupExposure() {
        // Exposure functions here pass eventType "expose" and click functions pass "click". Apart
        // from freeConsultationClick, none passes params, so trackEvent receives only the type, id
        // and name.
        CoreStarter.trackEvent(eventType = "expose", eventId = mfyzPopupExposureEvent, eventName = mfyzPopupExposureTitle)
    }

    /**
     * 免费义诊_立即开始_按钮点击
     */
    fun mfyzLjksButtonClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = mfyzLjksClickEvent, eventName = mfyzLjksClickTitle)
    }

    /**
     * 免费义诊_页面曝光
     */
    fun mfyzPageExposure() {
        CoreStarter.trackEvent(eventType = "expose", eventId = mfyzPageExposureEvent, eventName = mfyzPageExposureTitle)
    }

    /**
     * 免费义诊_立即预约_点击
     */
    fun mfyzLjyyClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = mfyzLjyyClickEvent, eventName = mfyzLjyyClickTitle)
    }

    /**
     * 免费义诊_分享_点击
     */
    fun mfyzShareClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = mfyzShareClickEvent, eventName = mfyzShareClickTitle)
    }

    /**
     * 实名认证_页面曝光
     */
    fun smrzPageExposure() {
        // Each page exposure is recorded only when this function is called. Calling it twice
        // records two events, since nothing here deduplicates.
        CoreStarter.trackEvent(eventType = "expose", eventId = smrzPageExposureEvent, eventName = smrzPageExposureTitle)
    }

    /**
     * 实名认证_立即抢号_按钮点击
     */
    fun smrzLjqhButtonClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = smrzLjqhClickEvent, eventName = smrzLjqhClickTitle)
    }

    /**
     * 选择就诊时间_页面曝光
     */
    fun xzjzsjPageExposure() {
        CoreStarter.trackEvent(eventType = "expose", eventId = xzjzsjPageExposureEvent, eventName = xzjzsjPageExposureTitle)
    }

    /**
     * 选择就诊时间_立即抢号_按钮点击
     */
    fun xzjzsjLjqhButtonClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = xzjzsjLjqhClickEvent, eventName = xzjzsjLjqhClickTitle)
    }

    /**
     * 预约成功_页面曝光
     */
    fun yycgPageExposure() {
        CoreStarter.trackEvent(eventType = "expose", eventId = yycgPageExposureEvent, eventName = yycgPageExposureTitle)
    }

    /**
     * 预约成功_去添加_按钮点击
     */
    fun yycgAddButtonClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = yycgAddClickEvent, eventName = yycgAddClickTitle)
    }

    /**
     * 预约成功_查看义诊预约_按钮点击
     */
    fun yycgCkyzyyButtonClick() {
        // This is one of two click events for the success page. It uses its own id and title,
        // separate from yycgAddButtonClick.
        CoreStarter.trackEvent(eventType = "click", eventId = yycgCkyzyyClickEvent, eventName = yycgCkyzyyClickTitle)
    }

    /**
     * 义诊结束_立即沟通_按钮点击
     */
    fun yzjsLjgtButtonClick() {
        CoreStarter.trackEvent(eventType = "click", eventId = yzjsLjgtClickEvent, eventName = yzjsLjgtClickTitle)
    }

    /**
     * 我的预约_卡片曝光
     */
    fun myAppointmentCardExposure() {
        CoreStarter.trackEvent(eventType = "expose", eventId = myAppointmentCardExposureEvent, eventName = myAppointmentCardExposureTitle)
    }

    /**
     * 我的预约_立即进入_ 按钮点击
     */
    fun myAppointmentLjjrButtonClick() {
        // Uses the title that contains the extra space noted at its constant.
        CoreStarter.trackEvent(eventType = "click", eventId = myAppointmentLjjrClickEvent, eventName = myAppointmentLjjrClickTitle)
    }

    /**
     * 义诊结束_页面曝光
     */
    fun freeClinicEndPageExposure() {
        CoreStarter.trackEvent(eventType = "expose", eventId = freeClinicEndPageExposureEvent, eventName = freeClinicEndPageExposureTitle)
    }

    /**
     * 免费义诊_转发给朋友_按钮点击
     */
    fun mfyzForwardToFriendsButtonClick() {
        // The forward-to-friends click and exposure use distinct ids. The two are independent
        // calls, and nothing here links an exposure to a later click.
        CoreStarter.trackEvent(eventType = "click", eventId = mfyzForwardToFriendsClickEvent, eventName = mfyzForwardToFriendsClickTitle)
    }

    /**
     * 免费义诊_转发给朋友_曝光
     */
    fun mfyzForwardToFriendsExposure() {
        CoreStarter.trackEvent(eventType = "expose", eventId = mfyzForwardToFriendsExposureEvent, eventName = mfyzForwardToFriendsExposureTitle)
    }

}
