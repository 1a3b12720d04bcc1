/*
 * Holds one nullable date string, which Gson reads from the key date.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HealingPlanMonthCalendarResponse(
    @SerializedName("date")
    val date: String?
)
