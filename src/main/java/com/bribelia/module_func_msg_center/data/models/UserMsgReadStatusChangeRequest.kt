package com.bribelia.module_func_msg_center.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserMsgReadStatusChangeRequest(
    @SerializedName("user_message_id")
    val userMessageId: Int?,
    @SerializedName("message_id")
    val messageId: String?,
    @SerializedName("user_id")
    val userId: Int?
) {

}
