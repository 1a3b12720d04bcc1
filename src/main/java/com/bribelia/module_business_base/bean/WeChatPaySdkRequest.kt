/*
 * Gson-mapped WeChat Pay SDK parameters; @SerializedName binds lowercase JSON keys like "prepayid"
 * and "package", and @Keep stops shrinking from renaming fields Gson reads reflectively.
 */
package com.bribelia.module_business_base.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WeChatPaySdkRequest(
    @SerializedName("appid")
    var appId: String? = null,
    var timestamp: Long? = null,
    var noncestr: String? = null,
    @SerializedName("prepayid")
    var prepayId: String? = null,
    var sign: String? = null,
    @SerializedName("partnerid")
    var partnerId: String? = null,
    @SerializedName("package")
    var weChatPackage: String? = null
)
