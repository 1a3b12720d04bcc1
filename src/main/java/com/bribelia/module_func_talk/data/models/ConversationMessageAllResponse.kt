/*
 * Models a response listing conversation messages plus a total count, with field names mapped
 * through Gson's SerializedName and kept from shrinking by Keep. Every field is nullable, so an
 * absent JSON key becomes null, and the nested Message type offers a completeness check.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 获取所有消息响应模型
 */
@Keep
data class ConversationMessageAllResponse(
    @SerializedName("messages")
    val messages: List<Message>?,
    @SerializedName("total")
    val total: Int?
) {
    /**
     * 会话消息模型
     */
    @Keep
    data class Message(
        @SerializedName("userID")
        val userID: Int?,
        @SerializedName("baseID")
        val baseID: String?,
        @SerializedName("uid")
        val uid: String?,
        @SerializedName("botID")
        val botID: String?,
        @SerializedName("chatID")
        val chatID: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("contentType")
        val contentType: String?,
        @SerializedName("conversationID")
        val conversationID: String?,
        @SerializedName("role")
        val role: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("eventTimeMs")
        val eventTimeMs: String?
    ) {
        /**
         * 验证消息数据的完整性
         */
        fun isValid(): Boolean {
            // Returns true only when role, type and content are all non-null and non-empty; a
            // message whose content is "" fails, and the other fields, such as conversationID, are
            // not checked.
            return !role.isNullOrEmpty() &&
                   !type.isNullOrEmpty() &&
                   !content.isNullOrEmpty()
        }
    }
}
