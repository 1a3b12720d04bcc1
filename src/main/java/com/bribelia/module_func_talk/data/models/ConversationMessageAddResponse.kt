/*
 * Gson response body holding only the nullable id returned after adding a message.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConversationMessageAddResponse(
    @SerializedName("id")
    val id: Int?
)
