/*
 * Gson request body for adding one message, carrying ids, content, role, type, a timestamp and
 * free-form metadata.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property baseId is written under the key baseID, and metaData becomes a nested JSON
 * object whose values may be of any type or null.
 */
@Keep
data class ConversationMessageAddRequest(
    @SerializedName("baseID")
    val baseId: Int?,
    @SerializedName("botID")
    val botID: String?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("chatID")
    val chatID: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("contentType")
    val contentType: String?,
    @SerializedName("conversationID")
    val conversationID: String?,
    @SerializedName("createdAt")
    val createdAt: Long?,
    @SerializedName("metaData")
    val metaData: Map<String,Any?>?,
    @SerializedName("role")
    val role: String?,
    @SerializedName("type")
    val type: String?
)
