/*
 * Carries all answers to one scale within one conversation as a single request body. Gson maps
 * each property to the JSON key named in its @SerializedName, and @Keep stops code shrinking from
 * renaming or removing these classes, so the keys stay intact.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * 问卷答案提交请求
 */
@Keep
@StabilityInferred(parameters = 0)
data class ScaleConversationAnswersBatchAddRequest(
    @SerializedName("conversationID")
    val conversationID: String?,
    // 对话ID
    @SerializedName("scaleID")
    val scaleID: Int?,
    // 量表ID
    @SerializedName("answers")
    val answers: List<Answer>?
) {
    /**
     * Holds one answer per question. Every field is nullable, and Gson by default leaves null
     * properties out when it serializes.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class Answer(
        @SerializedName("questionID")
        val questionID: Int?,
        // 题目ID
        @SerializedName("answerType")
        val answerType: String?,
        // 答案类型
        @SerializedName("textAnswer")
        val textAnswer: String?,
        // 文本答案
        @SerializedName("selectedOptions")
        val selectedOptions: String?,
        // 选中的选项
        @SerializedName("totalScore")
        val totalScore: Int?,
        // 总分
        @SerializedName("answerTime")
        val answerTime: String?
        // 答案时间
    )
}
