/*
 * Gson-mapped event parameter with a required des string and an optional, mutable extra string
 * that defaults to null.
 */
package com.bribelia.module_base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReasonEventParamBean(
    @SerializedName("des") val des: String,
    @SerializedName("extra") var extraJson: String? = null,
)
