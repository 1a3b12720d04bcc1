/*
 * Holds one reply item; every field is nullable, and Gson leaves any key missing from the JSON as
 * null.
 */
package com.eltetec.module_func_adhd.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserOrderAssignResponseItem(
    @SerializedName("usiId") var usiId: Int?,
    @SerializedName("userProgramId") var userProgramId: Int?,
    @SerializedName("spiId") var spiId: List<Int>?
)
