/*
 * Holds the result of completing a task, read from JSON: levels before and after, growth counts, a
 * nested reward and a nested progress summary. Each SerializedName binds a property to its
 * snake_case key.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing these fields, because Gson reads and writes
 * them by reflection.
 */
@Keep
data class NewBudCompleteResultBean(
    @SerializedName("after_level") var afterLevel: Int,
    @SerializedName("before_level") var beforeLevel: Int,
    @SerializedName("completed_at") var completedAt: String,
    @SerializedName("current_value") var currentValue: Int,
    @SerializedName("id") var id: Int,
    @SerializedName("is_completed") var isCompleted: Boolean,
    @SerializedName("is_level_up") var isLevelUp: Boolean,
    @SerializedName("message") var message: String,
    @SerializedName("name") var name: String,
    @SerializedName("reward") var reward: Reward,
    @SerializedName("summary") var summary: Summary,
    @SerializedName("total_growth") var totalGrowth: Int,
) {
    /**
     * Reward details under the reward key, such as the task sequence number and a bonus flag.
     */
    @Keep
    data class Reward(
        @SerializedName("growth_earned") var growthEarned: Int,
        @SerializedName("is_bonus") var isBonus: Boolean,
        @SerializedName("message") var message: String,
        @SerializedName("task_sequence") var taskSequence: Int,
        @SerializedName("total_growth_value") var totalGrowthValue: Int,
    )

    /**
     * Progress counts under the summary key. completionRate is taken as sent and is not computed
     * here from completed and total.
     */
    @Keep
    data class Summary(
        @SerializedName("completed") var completed: Int,
        @SerializedName("completion_rate") var completionRate: Double,
        @SerializedName("total") var total: Int,
        @SerializedName("total_visit_days") var totalVisitDays: Int,
    )
}
