/*
 * Gson payload pairing a required unit number with a user id that may be null.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class XinYaStepValue(
    @SerializedName("unit_number")
    val unitNumber: Int,
    @SerializedName("user_id")
    val userId: Int? = null
)
