/*
 * Holds one patientId, one uspId and several spiId values, which Gson serializes under the
 * annotated JSON keys.
 */
package com.eltetec.module_func_adhd.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserOrderAssignParam(
    @SerializedName("patientId") var patientId: Int,
    @SerializedName("uspId") var uspId: Int,
    @SerializedName("spiId") var spiId: List<Int>
)
