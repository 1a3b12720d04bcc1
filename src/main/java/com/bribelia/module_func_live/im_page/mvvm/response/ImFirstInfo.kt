/*
 * Gson model with the same user and group keys as ImCheckInfo.Data's identity fields; all nullable
 * and kept from shrinking.
 */
package com.bribelia.module_func_live.im_page.mvvm.response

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
    var userSig: String?,

)
