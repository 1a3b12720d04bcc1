package com.bribelia.module_business_base.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 具体实体类
 */
@Keep
data class ESignStampBean(
    @SerializedName("code")
    var code: Int,
    @SerializedName("message")
    var message: String?,
    @SerializedName("url")
    var url: String?,
)
