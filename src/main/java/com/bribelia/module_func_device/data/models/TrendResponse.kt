/*
 * Holds the trend endpoint's JSON response as Gson-mapped data classes, each property bound by
 * @SerializedName to its JSON key. Every field is nullable, so absent keys come through as null
 * and callers must check them. @Keep stops code shrinking from renaming these classes, which
 * reflection-based Gson needs to match the names.
 */
package com.bribelia.module_func_device.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 趋势接口返回模型
 */
@Keep
data class TrendResponse(
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("recordedDays")
    val recordedDays: Int?,
    @SerializedName("ready")
    val ready: Boolean?,
    @SerializedName("summary")
    val summary: Summary?,
    @SerializedName("scores")
    val scores: List<ScoreItem>?,
    @SerializedName("stageStatus")
    val stageStatus: StageStatus?,
    @SerializedName("todayBaseline")
    val todayBaseline: TodayBaseline?,
    @SerializedName("suggestion")
    val suggestion: Suggestion?
) {
    /**
     * Trend and dominantStatus arrive as raw strings alongside their display texts; no enum
     * mapping happens here.
     */
    @Keep
    data class Summary(
        @SerializedName("averageScore")
        val averageScore: Int?,
        @SerializedName("trend")
        val trend: String?,
        @SerializedName("trendLabel")
        val trendLabel: String?,
        @SerializedName("dominantStatus")
        val dominantStatus: String?,
        @SerializedName("dominantStatusText")
        val dominantStatusText: String?
    )

    /**
     * Date stays an unparsed server string, and score may be null.
     */
    @Keep
    data class ScoreItem(
        @SerializedName("date")
        val date: String?,
        @SerializedName("score")
        val score: Int?
    )

    /**
     * Shares its four keys with TodayBaseline, but as a separate type one can't be passed for the
     * other.
     */
    @Keep
    data class StageStatus(
        @SerializedName("tone")
        val tone: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?
    )

    /**
     * BaselineMean and deviationSd are Double, so decimal values keep their fractions, while
     * todayScore is Int.
     */
    @Keep
    data class TodayBaseline(
        @SerializedName("tone")
        val tone: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("todayScore")
        val todayScore: Int?,
        @SerializedName("baselineMean")
        val baselineMean: Double?,
        @SerializedName("deviationSd")
        val deviationSd: Double?
    )

    /**
     * Items stays null, not empty, when the key is absent.
     */
    @Keep
    data class Suggestion(
        @SerializedName("summary")
        val summary: String?,
        @SerializedName("items")
        val items: List<String>?
    )
}
