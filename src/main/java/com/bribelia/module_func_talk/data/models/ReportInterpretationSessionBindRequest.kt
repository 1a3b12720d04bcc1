package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 报告解读AI会话绑定-请求参数.
 */
@Keep
data class ReportInterpretationSessionBindRequest(
    @SerializedName("conversationId") val conversationId: String,
    @SerializedName("sessionId") val sessionId: Int,
)
