/*
 * Gson model of a response reporting today's check-in, a page path, total growth value and a
 * youth-rights flag, plus a nested NewBud block of task progress and the first pending task.
 * Snake_case JSON keys map to properties through SerializedName, and @Keep stops shrinking from
 * renaming the classes that Gson fills by reflection.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewBudLoginBean(
    @SerializedName("checked_in_today") var checkedInToday: Boolean?,
    @SerializedName("h5_path") var h5Path: String,
    @SerializedName("new_bud") var newBud: NewBud,
    @SerializedName("total_growth_value") var totalGrowthValue: Int,
    @SerializedName("has_youth_rights") var hasYouthRights: Boolean,
) {
    /**
     * Expected values of NewBud.status, which is a plain String, so a status outside this set
     * passes through unchecked.
     */
    companion object {
        // 在内部将所有状态定义为常量（静态常量）
        const val STATUS_ALL_COMPLETED = "all_completed"
        const val STATUS_INSUFFICIENT = "insufficient"
        const val STATUS_HAS_PENDING_TASKS = "has_pending_tasks"
        const val STATUS_NEED_SELECTION = "need_selection"
        const val STATUS_NEW_USER = "new_user"
    }
    /**
     * Counts arrive as sent; completionRate is not computed from completedTasks and totalTasks
     * here.
     */
    @Keep
    data class NewBud(
        @SerializedName("completed_tasks") var completedTasks: Int,
        @SerializedName("completion_rate") var completionRate: Int,
        @SerializedName("first_pending_task") var firstPendingTask: FirstPendingTask,
        @SerializedName("need_add_tasks") var needAddTasks: Int,
        @SerializedName("status") var status: String,
        @SerializedName("streak_days") var streakDays: Int,
        @SerializedName("total_tasks") var totalTasks: Int,
        @SerializedName("total_visit_days") var totalVisitDays: Int,
        @SerializedName("daily_exp_limit") var dailyExpLimit: Int,
        @SerializedName("daily_experience") var dailyExperience: Int,
    ) {

        /**
         * Only iconUrl is nullable here; a missing icon key yields null.
         */
        @Keep
        data class FirstPendingTask(
            @SerializedName("id") var id: String,
            @SerializedName("description") var description: String,
            @SerializedName("group_name") var groupName: String,
            @SerializedName("name") var name: String,
            @SerializedName("points") var points: Int,
             @SerializedName("icon") var iconUrl: String?
        )
    }
}
