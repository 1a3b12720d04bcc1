/*
 * Holds the nullable value read from a JSON reply's result key.
 */
package com.bribelia.module_func_statistics.bury.gx_impl.net

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GxResponse(
    @SerializedName("result")
    var result: String?,
)
