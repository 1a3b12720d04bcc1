/*
 * Holds the room-creation reply that Gson fills by the serialized field names, and isEffective
 * tells whether the reply carries enough to join the room.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 报告解读AI创建房间-返回参数.
 */
@Keep
data class ReportInterpretationRoomCreateResponse(
    @SerializedName("appId") val appId: String? = null,
    @SerializedName("remainingMessages") val remainingMessages: Int? = null,
    @SerializedName("roomId") val roomId: String? = null,
    @SerializedName("sessionId") val sessionId: Int? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("sessionBindConversationId") val sessionBindConversationId: String?,
    @SerializedName("interpretationBotId") val interpretationBotId: String?
) {
    /**
     * True only if roomId, appId, token and uid are all non-null and non-empty, so an empty token
     * alone gives false; sessionId, remainingMessages and both binding fields are not checked.
     */
    fun isEffective(): Boolean = !roomId.isNullOrEmpty() && !appId.isNullOrEmpty() && !token.isNullOrEmpty() && !uid.isNullOrEmpty()
}
