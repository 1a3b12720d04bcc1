/*
 * Holds nullable strings that Gson fills from JSON; each field stays null when its key is absent.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImFirstInfo(
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("group_id")
    var groupId: String?,
    @SerializedName("realname")
    var realname: String?,
    @SerializedName("user_id")
    var userId: String?,
    @SerializedName("userSig")
    var userSig: String?
)
