package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 批量添加对话消息请求模型
 */
@Keep
data class ConversationMessageBatchAddRequest(
    @SerializedName("messages")
    val messages: List<ConversationMessageAddRequest>?
)
