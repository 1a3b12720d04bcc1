/*
 * Holds the parsed reply of the device report request: one device type, a start and end date, and
 * a list of days, each with a score, status flags, metric values, an hourly breakdown, wear
 * sessions and a written report. Gson fills the nested classes straight from the JSON through the
 * SerializedName keys, and @Keep stops shrinking from renaming the classes or fields those keys
 * map to. No code here computes or checks anything. Every field is nullable and defaults to null,
 * so a missing key arrives as null and callers must check each level.
 */
package com.bribelia.module_func_device.data.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

//设备报告接口返回信息

@Keep
@StabilityInferred(parameters = 0)
data class GetHardwareReportsResponse(
    @SerializedName("deviceType") val deviceType: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("days") val days: List<Day>? = null
) {
    /**
     * One day of the range. The flags, the error text and the lists all arrive independently, so a
     * day may carry a score while hasData is false or metrics is null.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Day(
        @SerializedName("date") val date: String? = null,
        @SerializedName("score") val score: Int? = null,
        @SerializedName("reportStatus") val reportStatus: String? = null,
        @SerializedName("hasReport") val hasReport: Boolean? = null,
        @SerializedName("hasData") val hasData: Boolean? = null,
        @SerializedName("error") val error: String? = null,
        @SerializedName("generatedAt") val generatedAt: String? = null,
        @SerializedName("metrics") val metrics: List<Metric>? = null,
        @SerializedName("hourly") val hourly: List<Hour>? = null,
        @SerializedName("wear") val wear: Wear? = null,
        @SerializedName("report") val report: Report? = null
    )

    /**
     * One named value with its level, shared by Day and Hour, so the same shape describes both the
     * daily and the per-hour metrics.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class Metric(
        @SerializedName("key") val key: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("value") val value: Int? = null,
        @SerializedName("level") val level: String? = null,
        @SerializedName("levelLabel") val levelLabel: String? = null
    )

    /**
     * One entry of the hourly breakdown, with its own score and its own metric list in the same
     * Metric shape.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Hour(
        @SerializedName("hour") val hour: Int? = null,
        @SerializedName("score") val score: Int? = null,
        @SerializedName("metrics") val metrics: List<Metric>? = null
    )

    /**
     * The totals are taken as sent and are not derived from sessions here, so they need not match
     * the sum of the session durations.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Wear(
        @SerializedName("wearCount") val wearCount: Int? = null,
        @SerializedName("totalDurationSeconds") val totalDurationSeconds: Int? = null,
        @SerializedName("longestDurationSeconds") val longestDurationSeconds: Int? = null,
        @SerializedName("sessions") val sessions: List<WearSession>? = null
    )

    /**
     * Carries both Long startAt/endAt and String startTime/endTime, and nothing here ties them to
     * each other or to durationSeconds.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class WearSession(
        @SerializedName("wearNo") val wearNo: Int? = null,
        @SerializedName("startAt") val startAt: Long? = null,
        @SerializedName("endAt") val endAt: Long? = null,
        @SerializedName("startTime") val startTime: String? = null,
        @SerializedName("endTime") val endTime: String? = null,
        @SerializedName("durationSeconds") val durationSeconds: Int? = null,
        @SerializedName("score") val score: Int? = null
    )

    /**
     * The written report for a day, holding free text plus the structured findings, adjustments
     * and one recommendation.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Report(
        @SerializedName("summary") val summary: String? = null,
        @SerializedName("matchPercent") val matchPercent: Int? = null,
        @SerializedName("findings") val findings: Findings? = null,
        @SerializedName("adjustments") val adjustments: List<Adjustment>? = null,
        @SerializedName("recommend") val recommend: Recommend? = null
    )

    /**
     * Wraps the finding list under an "items" key rather than holding a bare list.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Findings(
        @SerializedName("items") val items: List<Finding>? = null
    )

    /**
     * One finding, with its time range as text.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class Finding(
        @SerializedName("timeRange") val timeRange: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("body") val body: String? = null
    )

    /**
     * The number field is a String, not an Int, so callers get it exactly as the JSON sends it.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class Adjustment(
        @SerializedName("number") val number: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("body") val body: String? = null
    )

    /**
     * Only strings are held, and nothing here acts on type, path or goto.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class Recommend(
        @SerializedName("type") val type: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("icon") val icon: String? = null,
        @SerializedName("path") val path: String? = null,
        @SerializedName("goto") val goto: String? = null
    )
}
