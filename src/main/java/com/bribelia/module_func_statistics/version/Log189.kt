/*
 * Logs analytics events for a fixed AI assessment slot, the full AI assessment list, push
 * notification clicks and the device's push permission state through CoreStarter.trackEvent. The
 * push events take their ids, labels and keys from the constants declared at the top, and read the
 * current user id from AppKit on each call.
 */
package com.bribelia.module_func_statistics.version

import androidx.core.app.NotificationManagerCompat
import com.bribelia.module_base.AppKit
import com.bribelia.module_func_statistics.core.CoreStarter

object Log189 {
    const val pushClickEventName = "push_click"
    const val pushClickLabel = "点击推送通知"
    const val pushPermissionStatusLabel = "推送权限状态"

    const val pushTaskIdKey = "push_task_id"
    const val userIdKey = "user_id"
    const val targetUrlKey = "target_url"
    const val titleKey = "title"

    /**
     * Serves as the event id of pushPermissionStatus, not as a parameter key.
     */
    const val pushPermissionStatusKey = "push_permission_status"
    const val platformKey = "platform"
    const val statusKey = "status"

    fun aiAssessmentImmobilizationClickExposure(evaluationName: String) {
        CoreStarter.trackEvent(eventType = "click", eventId = "ai_assessment_immobilization_click", eventName = "AI测评-测评固定位置的点击事件", params = mapOf(
            "AI_evaluation_name=" to evaluationName
        ))
    }

    fun aiAssessmentImmobilizationExposure(evaluationName: String) {
        CoreStarter.trackEvent(eventType = "expose", eventId = "ai_assessment_immobilization_exposure", eventName = "AI测评-固定位置入口曝光", params = mapOf(
            "AI_evaluation_name=" to evaluationName
        ))
    }

    fun allAiAssessmentListClick(evaluationName: String) {
        CoreStarter.trackEvent(eventType = "click", eventId = "all_ai_assessment_list_click",
            eventName = "全部AI测评列表页-入口点击", params = mapOf(
            "AI_evaluation_name=" to evaluationName
        ))
    }

    /**
     * Sends no params map, so the event carries only its type, id and name.
     */
    fun allAiAssessmentListExpose() {
        CoreStarter.trackEvent(eventType = "expose", eventId = "all_ai_assessment_list_expose",
            eventName = "全部AI测评列表")
    }

    /**
     * A null argument, or a null AppKit.userId, is replaced by an empty string, so all four keys
     * are always sent; pushClick(taskId = "7") sends push_task_id "7" with empty target_url and
     * title.
     */
    fun pushClick(taskId: String? = null, targetUrl: String? = null, title: String? = null) {
        CoreStarter.trackEvent(eventType = "click",
            eventId = pushClickEventName,
            eventName = pushClickLabel, params = mapOf(
            pushTaskIdKey to (taskId ?: ""),
            userIdKey to (AppKit.userId ?: ""),
            targetUrlKey to (targetUrl ?: ""),
            titleKey to (title ?: ""),
        ))
    }

    /**
     * Checks the notification setting for AppKit.context at call time. status is sent as the
     * integer 1 when notifications are enabled and 0 otherwise, while the other values are
     * strings.
     */
    fun pushPermissionStatus() {
        CoreStarter.trackEvent(eventType = "expose", eventId = pushPermissionStatusKey, eventName = pushPermissionStatusLabel, params = mapOf(
            statusKey to if(NotificationManagerCompat.from(AppKit.context).areNotificationsEnabled()) 1 else 0,
            platformKey to "Android",
            userIdKey to (AppKit.userId ?: "")
        ))
    }
}
