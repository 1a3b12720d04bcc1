/*
 * Holds the ids of a user message and its user, which Gson writes under snake_case JSON keys.
 */
package com.bribelia.module_func_msg_center.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserMsgDeleteRequest(
    @SerializedName("user_message_id")
    val userMessageId: String?,

    @SerializedName("user_id")
    val userId: String?,
)
