/*
 * Gson response body whose only field is a nullable id, returned by a quit call.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConversationBaseQuitResponse(
    @SerializedName("id")
    val id: Int?
)
