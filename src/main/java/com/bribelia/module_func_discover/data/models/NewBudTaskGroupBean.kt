package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One task group of the new-bud check-in list (NewBudTaskResult.groups). Gson leaves absent keys
 * null; points is read as a number and sanitized by NewBudV2TaskGroupsUiMapper.
 */
@Keep
data class NewBudTaskGroupBean(
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("level") var level: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("tasks") var tasks: List<Task?>? = null,
) {
    @Keep
    data class Task(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("icon") var icon: String? = null,
        @SerializedName("points") var points: Int = 0,
    )
}
