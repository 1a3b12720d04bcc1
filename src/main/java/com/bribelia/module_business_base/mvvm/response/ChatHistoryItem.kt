package com.bribelia.module_business_base.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 聊天历史项实体
 */
@Keep
data class ChatHistoryItem(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("sessionID")
    val sessionID: String? = null,
    @SerializedName("userID")
    val userID: Long = 0,
    @SerializedName("conversationID")
    val conversationID: String? = null,
    @SerializedName("chatID")
    val chatID: String? = null,
    @SerializedName("botID")
    val botID: String? = null,
    @SerializedName("role")
    val role: String? = null,
    @SerializedName("contentType")
    val contentType: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("multimodalData")
    val multimodalData: String? = null,
    @SerializedName("reasoningContent")
    val reasoningContent: String? = null,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("errorMsg")
    val errorMsg: String? = null,
    @SerializedName("processingTime")
    val processingTime: Long = 0,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("feedback")
    val feedback: Int = 0,
    @SerializedName("feedbackTime")
    val feedbackTime: String? = null,
    @SerializedName("imMessageID")
    val imMessageID: String? = null,
)
