/*
 * Gson maps the JSON keys check and days into a flag and an integer count.
 */
package com.bribelia.module_business_base.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EffectiveTimeResponse(
    @SerializedName("check")
    var check: Boolean,
    @SerializedName("days")
    var days: Int
)
