/*
 * Gson request body carrying an id, timing counters and a step for a quit call.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing the class, and SerializedName pins each JSON
 * key whatever the property name.
 */
@Keep
data class ConversationBaseQuitRequest(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("remindTime")
    val remindTime: Long?,
    @SerializedName("usageDurationSeconds")
    val usageDurationSeconds: Int?,
    @SerializedName("reportInterpretationUsageSeconds")
    val reportInterpretationUsageSeconds: Int?,
    @SerializedName("step")
    val step: Int?
)
