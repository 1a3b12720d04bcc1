/*
 * Gson-parsed SMS settings: whether an image check applies, and the URL of its file.
 */
package com.bribelia.module_func_login.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have defaults, so a no-arg constructor exists and absent keys keep false and
 * null.
 */
@Keep
data class SmsConfig(
    @SerializedName("sms_image_check")
    var useImageCheck: Boolean? = false,
    @SerializedName("sms_image_check_file")
    var imageCheckUrl: String? = null,
) : Serializable
