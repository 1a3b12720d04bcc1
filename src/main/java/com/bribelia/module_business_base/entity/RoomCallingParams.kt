/*
 * Holds a room call's parameters for JSON conversion with Gson.
 */
package com.bribelia.module_business_base.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RoomCallingParams(
    var appointmentType: String? = null,
    @SerializedName(value = "starTime")
    val starTime: String,
    @SerializedName(value = "endTime")
    val endTime: String,
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "from")
    var from: String,
    @SerializedName(value = "userId")
    val userId: String
)
