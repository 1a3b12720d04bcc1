/*
 * Carries a real-name check reply that Gson maps from snake_case keys. Every field is nullable, so
 * absent keys stay null.
 */
package com.bribelia.module_func_service.counselor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckRealNameRes(
    @SerializedName("is_realname")
    var isRealname: Boolean?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("need_realname")
    var needRealname: Boolean?,
    @SerializedName("realname_status")
    var realNameStatus: Int?
)
