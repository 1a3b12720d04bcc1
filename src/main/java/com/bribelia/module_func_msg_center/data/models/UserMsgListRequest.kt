/*
 * Holds a user id plus an offset and length for paging a message list; Gson writes the paging
 * values as strings, not numbers.
 */
package com.bribelia.module_func_msg_center.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserMsgListRequest(
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("offset")
    val offset: String?,
    @SerializedName("length")
    val length: String?
)
