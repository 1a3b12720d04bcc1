package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 获取对话相关报告展示版本响应模型
 */
@Keep
data class ConversationReportDisplayVersionResponse(
    @SerializedName("userID")
    val userID: Int?,
    
    @SerializedName("conversationID")
    val conversationID: String?,
    
    @SerializedName("relatedReport")
    val relatedReport: RelatedReport?
) {
    /**
     * 关联报告信息模型
     */
    @Keep
    data class RelatedReport(
        @SerializedName("id")
        val id: Int?,
        
        @SerializedName("displayVersion")
        val displayVersion: String?,
        
        @SerializedName("status")
        val status: Int?
    )
}
