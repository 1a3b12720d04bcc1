/*
 * Holds the psychological assessment score trend as Gson parses it from JSON, with @SerializedName
 * mapping the snake_case keys to properties. Every field is nullable and defaults to null, so a
 * missing key leaves null instead of failing the parse. The list property is a list of ScoreItem
 * lists, and both nested item types carry a paperId.
 */
package com.bribelia.module_func_estimate.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 心理评估量表分数趋势数据
 *
 */
@Keep
data class PsychologicalAssessmentTrendResponse(
    @SerializedName("list")
    val list: List<List<ScoreItem>>? = null,
    @SerializedName("paper_list")
    val paperList: List<PaperItem?>? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("title")
    val title: String? = null,
) {

    /**
     * One score record. createAt stays the raw String as received, so any date parsing is up to
     * the consumer, and rawScore and score are kept as separate values.
     */
    @Keep
    data class ScoreItem(
        @SerializedName("create_at")
        val createAt: String? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("paper_id")
        val paperId: Int? = null,
        @SerializedName("raw_score")
        val rawScore: Int? = null,
        @SerializedName("score")
        val score: Int? = null
    )

    /**
     * One entry of paper_list. The outer list allows null elements, so consumers must skip nulls
     * as well as null fields.
     */
    @Keep
    data class PaperItem(
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("paper_id")
        val paperId: Int? = null,
        @SerializedName("paper_name")
        val paperName: String? = null
    )

}
