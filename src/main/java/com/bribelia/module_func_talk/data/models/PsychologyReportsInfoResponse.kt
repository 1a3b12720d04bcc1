/*
 * Describes the JSON body of a psychology report detail response, which Gson fills through the
 * @SerializedName keys, while @Keep stops code shrinking from renaming these classes. Every
 * property is nullable, so an absent key leaves null instead of failing the parse. Scores, main
 * questions and unanswered items arrive as raw strings, and the nested item type pairs a title
 * with a suggestion.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 心理分析报告详细信息 API 响应。
 */
@Keep
data class PsychologyReportsInfoResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("reportStatus") val reportStatus: Int?,
    @SerializedName("reportStatusDisplay") val reportStatusDisplay: String?,
    @SerializedName("reportLevel") val reportLevel: Int?,
    @SerializedName("reportLevelDisplay") val reportLevelDisplay: String?,
    @SerializedName("type") val type: Int?,
    @SerializedName("userID") val userID: Int?,
    @SerializedName("conversationID") val conversationID: String?,
    @SerializedName("greeting") val greeting: String?,
    @SerializedName("immediateSuggestion") val immediateSuggestion: String?,
    @SerializedName("level") val level: Int?,
    @SerializedName("professionalSolutions") val professionalSolutions: String?,
    @SerializedName("mainQuestions") val mainQuestions: String?,
    @SerializedName("scores") val scores: String?,
    @SerializedName("schemeEffect") val schemeEffect: String?,
    @SerializedName("titleClassify") val titleClassify: String?,
    @SerializedName("titleSituation") val titleSituation: String?,
    @SerializedName("totalScore") val totalScore: Int?,
    @SerializedName("unansweredList") val unansweredList: String?
) {
    // 检查报告是否有效（状态为 2）
    fun isEffective(): Boolean {
        // Because reportStatus is nullable and null == 2 is false, a report with no status counts
        // as not effective: a status of 2 gives true, while 1 or null gives false.
        return reportStatus == 2
    }

    // 报告详情项
    @Keep
    data class ReportDetailItem(
        @SerializedName("suggestion") val suggestion: String?,
        @SerializedName("title") val title: String?
    )
}
