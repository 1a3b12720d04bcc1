/*
 * Gson-bound data classes describe the JSON body of a home-page metric response. It holds an
 * optional metric summary with per-hardware entries and an optional list of recommendation
 * components. Every property is nullable, so a missing or null key arrives as null and callers
 * must check each field before use.
 */
package com.bribelia.module_func_home.home_page_v4.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming these classes and fields, which Gson finds by reflection and
 * matches through SerializedName.
 */
@Keep
data class GetHomeIndexMetricResponse(
    @SerializedName("metric") val metric: Metric?,
    @SerializedName("recommends") val recommends: RecommendsSection?
) {
    @Keep
    data class Metric(
        @SerializedName("statDate") val statDate: String?,
        @SerializedName("score") val score: Int?,
        @SerializedName("statusText") val statusText: String?,
        @SerializedName("statusDescription") val statusDescription: String?,
        @SerializedName("sourceText") val sourceText: String?,
        @SerializedName("scaleRaw") val scaleRaw: Int?,
        @SerializedName("scaleMax") val scaleMax: Int?,
        @SerializedName("scaleTimeLabel") val scaleTimeLabel: String?,
        @SerializedName("assessGoto") val assessGoto: String?,
        @SerializedName("assessPath") val assessPath: String?,
        @SerializedName("hardwareScore") val hardwareScore: Int?,
        @SerializedName("hardwareTimeLabel") val hardwareTimeLabel: String?,
        @SerializedName("hardwares") val hardwares: List<Hardware>?
    )

    /**
     * Unlike the other classes here, every parameter has a default, so Kotlin also emits a
     * no-argument constructor.
     */
    @Keep
    data class Hardware(
        @SerializedName("key") val key: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("hardwareScore") val hardwareScore: Int? = null,
        @SerializedName("hardwareTimeLabel") val hardwareTimeLabel: String? = null
    )

    @Keep
    data class RecommendsSection(
        @SerializedName("components") val components: List<RecommendComponent>?
    )

    /**
     * sortOrder is carried as received, and no sorting happens in this model.
     */
    @Keep
    data class RecommendComponent(
        @SerializedName("componentType") val componentType: String?,
        @SerializedName("componentData") val componentData: RecommendData?,
        @SerializedName("sortOrder") val sortOrder: Int?
    )

    /**
     * goto and path stay plain strings, with no parsing or validation here.
     */
    @Keep
    data class RecommendData(
        @SerializedName("icon") val icon: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("tag") val tag: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("goto") val goto: String?,
        @SerializedName("path") val path: String?
    )
}
