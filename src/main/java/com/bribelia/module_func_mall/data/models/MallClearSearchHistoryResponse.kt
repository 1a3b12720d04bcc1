/*
 * Carries the clear_time value returned after history is cleared, which may be null.
 */
package com.bribelia.module_func_mall.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MallClearSearchHistoryResponse (
    @SerializedName("clear_time")
    val clearTime: String?
)
