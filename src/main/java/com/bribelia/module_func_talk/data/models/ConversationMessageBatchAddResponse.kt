package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 批量添加对话消息响应模型
 */
@Keep
data class ConversationMessageBatchAddResponse(
    @SerializedName("successCount")
    val successCount: Int?,
    @SerializedName("failedCount")
    val failedCount: Int?,
    @SerializedName("successIDs")
    val successIDs: List<Int>?,
    @SerializedName("failedItems")
    val failedItems: List<Any>?
)
