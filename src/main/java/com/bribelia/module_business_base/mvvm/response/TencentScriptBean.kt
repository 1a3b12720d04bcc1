/*
 * Gson model for an access key, a secret and an integer sign version; only the key and the secret
 * are nullable.
 */
package com.bribelia.module_business_base.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TencentScriptBean(
    @SerializedName("accessKey")
    var accessKey: String?,
    @SerializedName("accessSecret")
    var accessSecret: String?,
    @SerializedName("signVersion")
    var signVersion: Int
)
