/*
 * Gson model of an enrollment period: nullable start and end date strings and a total day count.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EnrollmentExpiry(
    @SerializedName("end_date") var endDate: String?,
    @SerializedName("start_date") var startDate: String?,
    @SerializedName("total_days") var totalDays: Int?
)
