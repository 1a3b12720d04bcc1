/*
 * Carries a verification code that Gson reads from the JSON key verify_code into the property
 * code.
 */
package com.eltetec.module_func_adhd.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WjVerifyCodeResponse (
    @SerializedName("verify_code")
    var code: String?
)
