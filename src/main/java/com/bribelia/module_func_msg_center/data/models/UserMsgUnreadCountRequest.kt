package com.bribelia.module_func_msg_center.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserMsgUnreadCountRequest(
    @SerializedName("user_id")
    val userId: String?
) {

}
