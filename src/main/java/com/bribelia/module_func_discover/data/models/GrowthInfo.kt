/*
 * Gson model of growth progress: today's experience and its daily cap, total experience, and
 * today's check-in flag, all nullable.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GrowthInfo(
    @SerializedName("daily_exp_limit") var dailyExpLimit: Int?,
    @SerializedName("daily_experience") var dailyExperience: Int?,
    @SerializedName("total_experience") var totalExperience: Int?,
    @SerializedName("checked_in_today") var checkedInToday: Boolean?
)
