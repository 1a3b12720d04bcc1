package com.bribelia.module_func_msg_center.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserMsgUnreadCountResponse(
    @SerializedName("count")
    val count: Int?
) {

}
