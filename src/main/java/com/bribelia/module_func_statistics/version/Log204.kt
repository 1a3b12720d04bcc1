/*
 * Sends mindfulness-audio tracking events. The two per-audio functions, exposure and click, ignore
 * a blank id and otherwise attach the id together with an app label. The list exposure attaches
 * only the app label, under its own key. The label comes from resolveAppName on every call, so it
 * reflects AppKit.isGxMental() at the moment the event is sent.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_base.AppKit
import com.bribelia.module_func_statistics.core.CoreStarter

object Log204 {
    /** 正念页 —— 专用参数名 */
    private const val mindfulnessIdKey = "mindfulness_ID"
    private const val mindfulnessSitKey = "mindfulness_sit"

    /** 正念页 —— 事件常量 */
    private const val mindfulnessAudioViewEvent = "mindfulness_audio_view"
    private const val mindfulnessAudioViewName = "正念音频_曝光"

    private const val mindfulnessAudioClickEvent = "mindfulness_audio_click"
    private const val mindfulnessAudioClickName = "正念音频_点击"

    private const val mindfulnessAudioListViewEvent = "mindfulness_audio_list_view"
    private const val mindfulnessAudioListViewName = "正念音频列表_曝光"

    private const val mindfulnessListSitKey = "mindfulness_list_sit"

    /** app 标识 */
    private fun resolveAppName(): String {
        // Picks between two fixed label strings each time it is called, and nothing is cached.
        return if (AppKit.isGxMental()) "sample_mental_app" else "sample_main_app"
    }

    /** 音频曝光 */
    fun mindfulnessAudioView(mindfulnessId: String) {
        // A blank or whitespace-only id, such as "" or "  ", returns before trackEvent, so no
        // event is sent.
        if (mindfulnessId.isBlank()) return
        CoreStarter.trackEvent(
            eventType = "expose",
            eventId = mindfulnessAudioViewEvent,
            eventName = mindfulnessAudioViewName,
            params = mapOf(
                mindfulnessIdKey to mindfulnessId,
                mindfulnessSitKey to resolveAppName()
            )
        )
    }

    /** 音频卡片点击 */
    fun mindfulnessAudioClick(mindfulnessId: String) {
        if (mindfulnessId.isBlank()) return
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = mindfulnessAudioClickEvent,
            eventName = mindfulnessAudioClickName,
            params = mapOf(
                mindfulnessIdKey to mindfulnessId,
                mindfulnessSitKey to resolveAppName()
            )
        )
    }

    /** 正念音频列表曝光 */
    fun mindfulnessAudioListView() {
        // There is no id guard here, and the label goes under mindfulness_list_sit rather than
        // mindfulness_sit.
        CoreStarter.trackEvent(
            eventType = "expose",
            eventId = mindfulnessAudioListViewEvent,
            eventName = mindfulnessAudioListViewName,
            params = mapOf(
                mindfulnessListSitKey to resolveAppName()
            )
        )
    }
}
