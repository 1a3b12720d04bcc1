/*
 * Holds one daily task response as Gson reads it: each JSON key maps to a property through
 * @SerializedName, with the task groups and a nested Summary object read as child models. Every
 * property is nullable, so any key missing from the JSON leaves its property null and readers must
 * check before use.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so code holding a parsed instance can change any value after Gson fills it,
 * and data class equality compares all sixteen values.
 */
@Keep
data class NewBudTaskResult(
    @SerializedName("daily_exp_limit")
    var dailyExpLimit: Int?,
    @SerializedName("daily_experience")
    var dailyExperience: Int?,
    @SerializedName("daily_quote_message")
    var dailyQuoteMessage: String?,
    @SerializedName("date")
    var date: String?,
    @SerializedName("feedback_status")
    var feedbackStatus: Int?,
    @SerializedName("groups")
    var groups: List<NewBudTaskGroupBean?>?,
    @SerializedName("has_report")
    var hasReport: Boolean?,
    @SerializedName("is_backend")
    var isBackend: Boolean?,
    @SerializedName("is_feedback")
    var isFeedback: Boolean?,
    @SerializedName("need_add_tasks")
    var needAddTasks: Int?,
    @SerializedName("next_level_exp")
    var nextLevelExp: Int?,
    @SerializedName("penguin_message")
    var penguinMessage: String?,
    @SerializedName("pet_name")
    var petName: String?,
    @SerializedName("summary")
    var summary: Summary?,
    @SerializedName("total_experience")
    var totalExperience: Int?,
    @SerializedName("user_level")
    var userLevel: Int?
) {
    /**
     * Read from the "summary" object; if that key is absent, the outer summary property stays null
     * instead of holding an empty Summary.
     */
    @Keep
    data class Summary(
        @SerializedName("completed")
        var completed: Int?,
        @SerializedName("completion_rate")
        var completionRate: Int?,
        @SerializedName("total")
        var total: Int?,
        @SerializedName("total_visit_days")
        var totalVisitDays: Int?
    )
}
