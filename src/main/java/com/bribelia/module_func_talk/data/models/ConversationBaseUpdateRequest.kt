/*
 * Gson request body pairing a numeric id with a string conversationID, both nullable.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConversationBaseUpdateRequest(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("conversationID")
    val conversationID: String?
)
