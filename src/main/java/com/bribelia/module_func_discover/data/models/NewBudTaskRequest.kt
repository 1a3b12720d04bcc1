package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The day's new-bud task list request; a null youth flag is left out of the JSON.
 */
@Keep
data class NewBudTaskRequest(
    @SerializedName("date") var date: String,
    @SerializedName("user_id") var userId: Int,
    @SerializedName("is_youth") var isYouth: Int?,
)
