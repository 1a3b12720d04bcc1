/*
 * Gson fills these types from the digital twin JSON: an overall ops score with its level text and
 * update label, a first-assessment flag, per-dimension radar scores, per-dimension changes and one
 * analysis block. Every field is nullable, so a missing JSON key leaves null and readers must
 * check each value. @SerializedName pins the JSON names, and @Keep keeps these classes through
 * code shrinking.
 */
package com.bribelia.module_func_profile.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 数字孪生响应数据
 * 包含运营能力评分、雷达图数据、分析结论等
 */
@Keep
data class DigitalTwinResponse(
    @SerializedName("opsScore")
    val opsScore: Int?,            // 运营能力评分
    @SerializedName("opsLevelText")
    val opsLevelText: String?,     // 运营水平文字描述
    @SerializedName("updatedAtLabel")
    val updatedAtLabel: String?,   // 更新时间标签
    @SerializedName("isInitial")
    val isInitial: Boolean?,       // 是否为首次评测数据
    @SerializedName("radar")
    val radar: List<RadarItem>?,   // 雷达图评分项列表
    @SerializedName("deltas")
    val deltas: List<DeltaItem>?,  // 评分变化增量列表
    @SerializedName("analysis")
    val analysis: Analysis?        // 分析结论
) {
    /**
     * 雷达图评分项
     */
    @Keep
    data class RadarItem(
        @SerializedName("key")
        val key: String?,  // 维度唯一标识
        @SerializedName("name")
        val name: String?, // 维度显示名称
        @SerializedName("score")
        val score: Int?    // 该维度评分
    )

    /**
     * One dimension's change in score, named by the same key and name fields as RadarItem; percent
     * holds a whole-number percentage, since it is an Int.
     */
    @Keep
    data class DeltaItem(
        @SerializedName("key")
        val key: String?,   // 维度唯一标识
        @SerializedName("name")
        val name: String?,  // 维度显示名称
        @SerializedName("percent")
        val percent: Int?   // 变化百分比
    )

    /**
     * 分析结论
     */
    @Keep
    data class Analysis(
        @SerializedName("typeKey")
        val typeKey: String?,  // 分析类型标识
        @SerializedName("title")
        val title: String?,    // 分析标题
        @SerializedName("body")
        val body: String?      // 详细分析内容
    )
}
