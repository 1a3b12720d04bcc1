package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 心理测评问卷未答问题列表响应
 */
@Keep
data class PsychologyReportsUnansweredQuestionsResponse(
    @SerializedName("questions")
    val questions: List<QuestionItem>?,
    @SerializedName("total")
    val total: Int?
) {
    /**
     * 问题项（包含问题和选项）
     */
    @Keep
    data class QuestionItem(
        @SerializedName("question")
        val question: Question?,
        @SerializedName("options")
        val options: List<QuestionOption>?
    )

    /**
     * 问题信息
     */
    @Keep
    data class Question(
        @SerializedName("id")
        val id: Int?,  // 问题ID
        @SerializedName("scaleID")
        val scaleID: Int?,  // 量表ID
        @SerializedName("questionText")
        val questionText: String?,  // 问题文本
        @SerializedName("questionTag")
        val questionTag: String?,  // 问题标签
        @SerializedName("reportModule")
        val reportModule: String?,  // 报告模块
        @SerializedName("collectPriority")
        val collectPriority: Int?,  // 收集优先级
        @SerializedName("displayPriority")
        val displayPriority: Int?,  // 显示优先级
        @SerializedName("questionOrder")
        val questionOrder: Int?  // 问题顺序
    )

    /**
     * 问题选项
     */
    @Keep
    data class QuestionOption(
        @SerializedName("id")
        val id: Int?,  // 选项ID
        @SerializedName("questionID")
        val questionID: Int?,  // 问题ID
        @SerializedName("optionText")
        val optionText: String?,  // 选项文本
        @SerializedName("optionSemantic")
        val optionSemantic: String?,  // 选项语义
        @SerializedName("optionScore")
        val optionScore: Int?,  // 选项分值
        @SerializedName("optionOrder")
        val optionOrder: Int?  // 选项顺序
    )
}
