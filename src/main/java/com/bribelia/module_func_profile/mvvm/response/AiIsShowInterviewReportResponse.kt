/*
 * Response saying whether an AI interview report is shown, with its share link, report ID and
 * conversation ID.
 */
package com.bribelia.module_func_profile.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves its property null.
 */
@Keep
data class AiIsShowInterviewReportResponse(
    @SerializedName("isShow") val isShow: Boolean?,
    @SerializedName("shareUrl") val shareUrl: String?, // 分享面试结果
    @SerializedName("reportID") val reportID: Int?, // 面试报告ID
    @SerializedName("ConversationID") val conversationID: String?, // 会话ID
    @SerializedName("businessType") val businessType: Int?,
)
