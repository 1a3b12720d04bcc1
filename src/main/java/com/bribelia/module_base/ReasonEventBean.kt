/*
 * Gson-mapped event holding its event_type string and a list of ReasonEventParamBean parameters.
 */
package com.bribelia.module_base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReasonEventBean(@SerializedName("event_type") val eventType: String, @SerializedName("params") val params: List<ReasonEventParamBean>)
