/*
 * Gson-mapped model for the report interpretation info response, split into nested agent, quota,
 * session and support objects. Every property is nullable with a null default, so a key missing
 * from the JSON stays null, and callers must null-check each level. @Keep and @SerializedName keep
 * the class and its JSON key mapping intact under code shrinking.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 報告詳解返回类型：
 * 包含代理信息、会话信息、配额和支持信息
 */
@Keep
data class ReportInterpretationInfoResponse(
    @SerializedName("agentInfo")
    val agentInfo: AgentInfo? = null,

    @SerializedName("quota")
    val quota: Quota? = null,

    @SerializedName("session")
    val session: Session? = null,

    @SerializedName("support")
    val support: Support? = null
) {
    /**
     * Speech rates are separate Double fields for Android and iOS, and the silence limit is a
     * Long; the text fields are plain strings taken as sent.
     */
    @Keep
    data class AgentInfo(
        @SerializedName("agentStyle")
        val agentStyle: Int? = null,

        @SerializedName("androidSpeechRate")
        val androidSpeechRate: Double? = null,

        @SerializedName("iosSpeechRate")
        val iosSpeechRate: Double? = null,

        @SerializedName("longestSilenceMs")
        val longestSilenceMs: Long? = null,

        @SerializedName("newRoomCreated")
        val newRoomCreated: String? = null,

        @SerializedName("overConversation")
        val overConversation: String? = null,

        @SerializedName("reenterConversation")
        val reenterConversation: String? = null,

        @SerializedName("roomTitle")
        val roomTitle: String? = null,

        @SerializedName("voiceID")
        val voiceID: String? = null
    )

    /**
     * remainingMessages is a var, so it can be changed in place after parsing while totalLimit and
     * usedCount keep their parsed values.
     */
    @Keep
    data class Quota(
        @SerializedName("remainingMessages")
        var remainingMessages: Int? = null,

        @SerializedName("totalLimit")
        val totalLimit: Int? = null,

        @SerializedName("usedCount")
        val usedCount: Int? = null
    )

    /**
     * botId, lastConversationId and lastSessionId are mutable, but lastBaseId is fixed once
     * parsed.
     */
    @Keep
    data class Session(
        @SerializedName("botId")
        var botId: String? = null,

        @SerializedName("lastBaseId")
        val lastBaseId: Int? = null,

        @SerializedName("lastConversationId")
        var lastConversationId: String? = null,

        @SerializedName("lastSessionId")
        var lastSessionId: Int? = null
    )

    /**
     * These flags arrive as nullable Int values, not Booleans, so callers compare numbers and must
     * handle null.
     */
    @Keep
    data class Support(
        @SerializedName("dialogAgentSupported")
        val dialogAgentSupported: Int? = null,

        @SerializedName("interpretedRounds")
        val interpretedRounds: Int? = null,

        @SerializedName("isSupported")
        val isSupported: Int? = null
    )
}
