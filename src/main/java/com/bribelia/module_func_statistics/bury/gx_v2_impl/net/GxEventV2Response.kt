/*
 * Response body whose single nullable result field stays null when absent.
 */
package com.bribelia.module_func_statistics.bury.gx_v2_impl.net

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GxEventV2Response(
    @SerializedName("result")
    var result: String?
)
