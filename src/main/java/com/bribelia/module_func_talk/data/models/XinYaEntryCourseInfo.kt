/*
 * Holds the optional work URL and refund flag, both null when Gson finds no field.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class XinYaEntryCourseInfo(
    @SerializedName("work_url")
    val workUrl: String? = null,
    @SerializedName("can_refund")
    val canRefund: Boolean? = null
)
