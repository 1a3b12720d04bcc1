/*
 * Gson reads the home page JSON into these nested data classes. The response holds three optional
 * sections, and each section wraps a list of components that share componentType and sortOrder but
 * carry a different componentData type. Every field is nullable, so a missing or null key becomes
 * null instead of failing the parse, and callers must check each level. @Keep stops shrinking from
 * removing or renaming the classes, which reflection-based parsing needs.
 */
package com.bribelia.module_func_home.home_page_v4.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// 首页结构
@Keep
data class GetHomeResponse(
    @SerializedName("entries")
    val entries: EntriesSection?,
    @SerializedName("index")
    val index: IndexSection?,
    @SerializedName("recommends")
    val recommends: RecommendsSection?
) {

    /**
     * The components list keeps its JSON order; nothing here sorts it by sortOrder.
     */
    @Keep
    data class IndexSection(
        @SerializedName("components")
        val components: List<IndexComponent>?
    )

    /**
     * componentData is always read as SoulIndexData, whatever componentType says.
     */
    @Keep
    data class IndexComponent(
        @SerializedName("componentType")
        val componentType: String?,
        @SerializedName("componentData")
        val componentData: SoulIndexData?,
        @SerializedName("sortOrder")
        val sortOrder: Int?
    )

    @Keep
    data class EntriesSection(
        @SerializedName("components")
        val components: List<EntryComponent>?
    )

    /**
     * Same shape as IndexComponent, but its data is always parsed as EntryData.
     */
    @Keep
    data class EntryComponent(
        @SerializedName("componentType")
        val componentType: String?,
        @SerializedName("componentData")
        val componentData: EntryData?,
        @SerializedName("sortOrder")
        val sortOrder: Int?
    )

    /**
     * goto and path are kept as raw strings, with no format checked at parse time.
     */
    @Keep
    data class EntryData(
        @SerializedName("entryKey")
        val entryKey: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("goto")
        val goto: String?,
        @SerializedName("path")
        val path: String?
    )

    @Keep
    data class RecommendsSection(
        @SerializedName("components")
        val components: List<RecommendComponent>?
    )

    @Keep
    data class RecommendComponent(
        @SerializedName("componentType")
        val componentType: String?,
        @SerializedName("componentData")
        val componentData: RecommendData?,
        @SerializedName("sortOrder")
        val sortOrder: Int?
    )

    @Keep
    data class RecommendData(
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("tag")
        val tag: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("goto")
        val goto: String?,
        @SerializedName("path")
        val path: String?
    )

    /**
     * A null hasData is different from false, so callers decide which default to use.
     */
    @Keep
    data class SoulIndexData(
        @SerializedName("hasData")
        val hasData: Boolean?,
        @SerializedName("totalScore")
        val totalScore: Int?,
        @SerializedName("trendPercent")
        val trendPercent: Int?,
        @SerializedName("exceedPercent")
        val exceedPercent: Int?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("metrics")
        val metrics: List<MetricData>?
    )

    /**
     * Each metric has its own hasData flag and score, separate from the parent's totalScore.
     */
    @Keep
    data class MetricData(
        @SerializedName("key")
        val key: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("score")
        val score: Int?,
        @SerializedName("sourceText")
        val sourceText: String?,
        @SerializedName("hasData")
        val hasData: Boolean?,
        @SerializedName("assessGoto")
        val assessGoto: String?
    )
}
