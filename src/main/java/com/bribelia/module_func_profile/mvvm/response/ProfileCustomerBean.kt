/*
 * Customer service QR code URL and mini program page URL.
 */
package com.bribelia.module_func_profile.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both parameters have defaults, so Kotlin adds a no-arg constructor and Gson leaves missing keys
 * as empty strings.
 */
@Keep
data class ProfileCustomerBean(
    @SerializedName("code_url") var codeUrl: String? = "",//客服二维码
    @SerializedName("page_url")var pageUrl: String? = ""//小程序页面
)
