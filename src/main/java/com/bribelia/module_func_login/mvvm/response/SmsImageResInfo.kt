/*
 * Gson maps an image-check result's JSON keys one-to-one onto same-named nullable fields: return
 * code, ticket, random string, ids and durations.
 */
package com.bribelia.module_func_login.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SmsImageResInfo(
    @SerializedName("actionDuration")
    var actionDuration: Int?,
    @SerializedName("appid")
    var appid: String?,
    @SerializedName("randstr")
    var randstr: String?,
    @SerializedName("ret")
    var ret: Int?,
    @SerializedName("sid")
    var sid: String?,
    @SerializedName("ticket")
    var ticket: String?,
    @SerializedName("verifyDuration")
    var verifyDuration: Int?
)
