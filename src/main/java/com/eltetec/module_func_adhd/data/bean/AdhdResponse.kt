package com.eltetec.module_func_adhd.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The ADHD service's reply envelope: code "A00200" is success, "A00400" means the token is
 * missing or expired.
 */
@Keep
data class AdhdResponse<T>(
    @SerializedName("code") var code: String?,
    @SerializedName("msg") var msg: String?,
    @SerializedName("data") var data: T?
)
