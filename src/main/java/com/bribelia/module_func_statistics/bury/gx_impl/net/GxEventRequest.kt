/*
 * Batches GxEventModel events into one JSON object, as an array under data.
 */
package com.bribelia.module_func_statistics.bury.gx_impl.net

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GxEventRequest(
    @SerializedName("data")
    val events: List<GxEventModel>,
)
