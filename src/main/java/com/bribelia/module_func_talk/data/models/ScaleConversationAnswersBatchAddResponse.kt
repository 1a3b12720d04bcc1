package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * 问卷答案提交响应
 */
@Keep
@StabilityInferred(parameters = 0)
data class ScaleConversationAnswersBatchAddResponse(
    @SerializedName("successCount")
    val successCount: Int?,
    // 成功数量
    @SerializedName("failedCount")
    val failedCount: Int?,
    // 失败数量
    @SerializedName("failedItems")
    val failedItems: List<Any?>?,
    // 失败项列表
    @SerializedName("totalCount")
    val totalCount: Int?
    // 总数量
)
